/*
 * Gives typed access to the views of the dialog_enter_amount_alert layout: an action area bound
 * through SubmitButtonBinding, a status image, a close image, and message and title texts. Callers
 * either inflate the layout, which hands the new root to bind, or call bind on an existing root.
 * bind checks the five IDs in a fixed order, throws on the first one that is absent, and otherwise
 * returns a holder with all references filled in.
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

public final class EnterAmountDialogBinding {
  public final RelativeLayout rootView;

  public final SubmitButtonBinding alertAction;

  public final AppCompatImageView alertStatusImage;

  public final AppCompatImageView closeImage;

  public final TextView alertMessage;

  public final TextView alertTitle;

  public EnterAmountDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButtonBinding alertAction, @NonNull AppCompatImageView alertStatusImage,
      @NonNull AppCompatImageView closeImage, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertAction = alertAction;
    this.alertStatusImage = alertStatusImage;
    this.closeImage = closeImage;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout parameters, and attachToParent alone decides
    // whether the view is added.
    View root = inflater.inflate(R.layout.dialog_enter_amount_alert, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAmountDialogBinding bind(@NonNull View rootView) {
    // Records which lookup is current, so the exception after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.incAlertAction;
      // The included action area is fetched as a plain View so its presence can be checked before
      // its own children are bound.
      View alertAction = util.ViewFinder.findChildViewById(id, rootView);
      if (alertAction == null) {
        break missingId;
      }
      // SubmitButtonBinding.bind binds the children inside the included view. The holder stores
      // this wrapper, not the raw view.
      SubmitButtonBinding binding_alertAction = SubmitButtonBinding.bind(alertAction);

      id = R.id.ivAlertStatus;
      AppCompatImageView alertStatusImage = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (alertStatusImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeImage = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView alertMessage = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView alertTitle = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (alertTitle == null) {
        break missingId;
      }

      return new EnterAmountDialogBinding((RelativeLayout) rootView, binding_alertAction,
          alertStatusImage, closeImage, alertMessage, alertTitle);
    }
    // Reached only through a break, with id naming the first lookup that returned null. For
    // example, if tvAlertMessage is missing, the incAlertAction, ivAlertStatus and ivClose steps
    // have already passed and the message names tvAlertMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
