/*
 * Binds the layout_toolbar layout: a LinearLayoutCompat root containing one llBack layout. bind
 * checks the child first, throws naming llBack if it is absent, then casts the root. inflate
 * builds the layout and delegates to bind. MpinRegistrationBinding reuses this bind on its incBack
 * include.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;
import util.ViewFinder;

public final class ToolbarBinding {
    public final LinearLayoutCompat rootView;

    /**
     * LinearLayoutCompat found by llBack.
     */
    public final LinearLayoutCompat back;

    public ToolbarBinding(LinearLayoutCompat rootView, LinearLayoutCompat back) {
        this.rootView = rootView;
        this.back = back;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View view) {
        // With only one required child, the id is written directly into the message instead of
        // being tracked in a variable.
        LinearLayoutCompat ll = (LinearLayoutCompat) ViewFinder.findView(R.id.llBack, view);
        if (ll == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.llBack)));
        // Fails fast if the root is not a LinearLayoutCompat
        LinearLayoutCompat layoutCompat = (LinearLayoutCompat) view;
        return new ToolbarBinding(layoutCompat, ll);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is false, so the parent only supplies layout parameters. The toolbar is
        // added with addView when attach is true.
        View view = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }
}
