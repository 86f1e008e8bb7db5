/*
 * Holds a layout whose one required child is a PinView. bind finds it under the root, casts the
 * root to LinearLayout and builds the holder, or throws naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chaos.view.PinView;
import com.papa888.R;

import util.ViewFinder;

public final class LayoutOtpViewBinding {
  /**
   * This field is named rootView rather than root, and getRoot returns it.
   */
  public final LinearLayout rootView;

  public final PinView pinView;

  public LayoutOtpViewBinding(LinearLayout rootView, final PinView pinView) {
    this.rootView = rootView;
    this.pinView = pinView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only one lookup runs, so a failure always names firstPinView.
   */
  public static LayoutOtpViewBinding bind(final View rootView) {
    int id;
    id = R.id.firstPinView;
    PinView pinView = (PinView) ViewFinder.find(id, rootView);
    if (pinView != null) {
      final LinearLayout root = (LinearLayout) rootView;
      return new LayoutOtpViewBinding(root, pinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutOtpViewBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutOtpViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params, and
    // the view is added by hand when asked.
    View root = inflater.inflate(R.layout.layout_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
