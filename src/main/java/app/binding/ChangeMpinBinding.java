/*
 * Builds a view holder for the change-MPIN screen. inflate creates the view tree from
 * activity_change_mpin and hands its root to bind, which finds four included sub-layouts by id and
 * wraps each one in its own nested binding. The result holds the LinearLayoutCompat root, a
 * toolbar, a submit button and two separate digit-entry blocks that share one layout type. If any
 * include is missing, binding stops with an exception that names the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChangeMpinBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarBinding back;

  @NonNull
  public final SubmitButtonBinding button;

  /**
   * Bound from the incMPin include. renterMPin below has the same binding type but comes from the
   * incRenterMPin include, so the two fields never share views.
   */
  @NonNull
  public final OtpViewForDigitBinding mPin;

  @NonNull
  public final OtpViewForDigitBinding renterMPin;

  public ChangeMpinBinding(@NonNull LinearLayoutCompat rootView, @NonNull ToolbarBinding back,
      @NonNull SubmitButtonBinding button, @NonNull OtpViewForDigitBinding mPin,
      @NonNull OtpViewForDigitBinding renterMPin) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.mPin = mPin;
    this.renterMPin = renterMPin;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done in the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_change_mpin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeMpinBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found, and
    // the message below names that view. A nested binding is created as soon as its include is
    // found, before any later id is checked.
    missingId: {
      id = R.id.incBack;
      View incBack = ViewFinder.find(R.id.incBack, rootView);
      if (incBack == null) {
        break missingId;
      }
      ToolbarBinding binding_back = ToolbarBinding.bind(incBack);

      id = R.id.incButton;
      View incButton = ViewFinder.find(R.id.incButton, rootView);
      if (incButton == null) {
        break missingId;
      }
      SubmitButtonBinding binding_button = SubmitButtonBinding.bind(incButton);

      id = R.id.incMPin;
      View incMPin = ViewFinder.find(R.id.incMPin, rootView);
      if (incMPin == null) {
        break missingId;
      }
      OtpViewForDigitBinding binding_mPin = OtpViewForDigitBinding.bind(incMPin);

      id = R.id.incRenterMPin;
      View incRenterMPin = ViewFinder.find(R.id.incRenterMPin, rootView);
      if (incRenterMPin == null) {
        break missingId;
      }
      OtpViewForDigitBinding binding_renterMPin = OtpViewForDigitBinding.bind(incRenterMPin);

      return new ChangeMpinBinding((LinearLayoutCompat) rootView, binding_back, binding_button,
          binding_mPin, binding_renterMPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
