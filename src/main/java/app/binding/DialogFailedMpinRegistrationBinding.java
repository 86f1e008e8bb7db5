/*
 * Wraps the failed MPIN registration dialog layout: a RelativeLayout root, a close image, a
 * message text, and an included submit-button layout exposed as its own SubmitButtonBinding. bind
 * resolves the include first and binds it through SubmitButtonBinding.bind, then looks up the
 * remaining children. It throws a NullPointerException with the resource name of the first missing
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.papa888.R;

import util.ViewFinder;

public final class DialogFailedMpinRegistrationBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included button layout; its views are reached through this object.
   */
  @NonNull
  public final SubmitButtonBinding incButton;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  public DialogFailedMpinRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButtonBinding incButton, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.incButton = incButton;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailedMpinRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailedMpinRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is explicit below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_failed_mpin_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailedMpinRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.incButton;
      // Found as a plain View and then bound as the included layout on the next step.
      View incButton = ViewFinder.findChildViewById(R.id.incButton, rootView);
      if (incButton == null) {
        break missingId;
      }
      // A view missing inside the included button layout fails in SubmitButtonBinding.bind before
      // ivClose or tvMessage are even looked up.
      SubmitButtonBinding incButtonBinding = SubmitButtonBinding.bind(incButton);

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewFinder.findChildViewById(R.id.tvMessage, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogFailedMpinRegistrationBinding((RelativeLayout) rootView, incButtonBinding,
          ivClose, tvMessage);
    }
    // Example: if incButton and ivClose are found but tvMessage is not, id was last set to
    // R.id.tvMessage and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
