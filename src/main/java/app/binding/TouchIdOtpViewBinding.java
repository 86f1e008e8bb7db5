/*
 * Binds the layout_touch_id_otp_view_for_digit layout, whose root is a plain LinearLayout holding
 * one PinView. inflate builds the tree, and bind requires the pin view by id before wrapping both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chaos.view.PinView;
import com.papa888.R;

public final class TouchIdOtpViewBinding {
  public final LinearLayout rootView;

  /**
   * A PinView from the com.chaos.view library. Its digit count and input behaviour come from the
   * layout or the caller, not from this class.
   */
  public final PinView firstPinView;

  public TouchIdOtpViewBinding(LinearLayout rootView, PinView firstPinView) {
    this.rootView = rootView;
    this.firstPinView = firstPinView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TouchIdOtpViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TouchIdOtpViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by addView, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_touch_id_otp_view_for_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is a single lookup, so any missing-view error here names firstPinView.
   */
  public static TouchIdOtpViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.firstPinView;
      PinView firstPinView = (PinView) util.ViewFinder.findChildViewById(id, rootView);
      if (firstPinView == null) {
        break missingId;
      }

      // The root must still be a LinearLayout, even though it is not kept.
      LinearLayout root = (LinearLayout) rootView;
      return new TouchIdOtpViewBinding(root, firstPinView);
    }
    // The message ends in ":id/firstPinView", in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
