/*
 * Binds the layout_chat_type_video layout. inflate builds the layout and bind pulls out the image,
 * the play icon and the caption by id. If any of these is absent, bind fails with a
 * NullPointerException that names the first missing one, checked in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.papa888.R;

import util.ViewFinder;

public final class ChatTypeVideoBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView videoPlay;

  /**
   * Parameters follow the order of the lookups in bind, not the field order. Direct callers must
   * pass image, play icon, root and then caption.
   */
  public ChatTypeVideoBinding(@NonNull ShapeableImageView image,
      @NonNull AppCompatImageView videoPlay, @NonNull LinearLayoutCompat rootView,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.caption = caption;
    this.image = image;
    this.videoPlay = videoPlay;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // A break skips the return, so the throw below reports whichever id was being looked up at
    // that point.
    missingId: {
      id = R.id.ivImage;
      ShapeableImageView image = (ShapeableImageView) ViewFinder.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      AppCompatImageView videoPlay = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (videoPlay == null) {
        break missingId;
      }

      // The root itself is the outer container. Because the cast happens before the caption
      // lookup, a root of the wrong type raises ClassCastException even when the caption exists.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      id = R.id.tvCaption;
      TextView caption = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (caption == null) {
        break missingId;
      }

      // Only three lookups stand between entry and this return; the root needs no lookup.
      return new ChatTypeVideoBinding(image, videoPlay, rootView1, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
