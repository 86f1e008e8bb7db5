/*
 * Binds the digit-entry layout built around a PinView. inflate creates it from
 * layout_otp_view_for_digit and passes the root to bind. bind requires the firstPinView id and a
 * LinearLayout root. ChangeMpinBinding reuses this binding for each of its two included entry
 * blocks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chaos.view.PinView;
import com.papa888.R;

import util.ViewFinder;

public final class OtpViewForDigitBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The PinView type comes from the com.chaos.view library. The cast in bind throws if the view
   * with this id is of another type.
   */
  @NonNull
  public final PinView firstPinView;

  public OtpViewForDigitBinding(@NonNull LinearLayout rootView, @NonNull PinView firstPinView) {
    this.rootView = rootView;
    this.firstPinView = firstPinView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpViewForDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpViewForDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_otp_view_for_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpViewForDigitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstPinView;
      // The only required child. A null result sends control to the exception below, naming
      // firstPinView.
      PinView firstPinView = (PinView) ViewFinder.find(R.id.firstPinView, rootView);
      if (firstPinView == null) {
        break missingId;
      }

      // The root is not kept, but it must still be a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new OtpViewForDigitBinding(rootLayout, firstPinView);
    }
    // Reached only from the break, so id is always R.id.firstPinView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
