/*
 * Binds the image chat message layout: a shapeable image and its caption under a
 * LinearLayoutCompat root. inflate builds the layout and passes it to bind, which requires both
 * children and reports the first one missing by its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.papa888.R;

import util.ViewFinder;

public final class ChatTypeImageBinding {
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView caption;

    /**
     * The constructor takes the image before the root, unlike the field-order pattern of the other
     * bindings, so direct callers must keep this argument order.
     */
    public ChatTypeImageBinding(@NonNull ShapeableImageView image, @NonNull LinearLayoutCompat rootView, @NonNull TextView caption) {
        this.image = image;
        this.rootView = rootView;
        this.caption = caption;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatTypeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching, if asked, happens through addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_chat_type_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatTypeImageBinding bind(@NonNull View rootView) {
        int id = R.id.ivImage;
        ShapeableImageView image = (ShapeableImageView) ViewFinder.findChildViewById(id, rootView);
        if (image != null) {
            // The root cast sits between the two lookups, so a wrong root type raises
            // ClassCastException before the caption is checked, while a missing image still gives
            // the NullPointerException.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;
            id = R.id.tvCaption;
            TextView caption = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (caption != null) {
                return new ChatTypeImageBinding(image, root, caption);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
