/*
 * Binds the dialog_account_balance_is_low layout and exposes its action area, wrapped in
 * SubmitButtonBinding, along with its close image. inflate creates the layout and passes the root
 * to bind. bind checks for five children in order (action area, status image, close image, message
 * and title) and throws on the first that is absent. The holder it returns keeps the action
 * wrapper and the close image.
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

public final class LowBalanceDialogBinding {
  public final RelativeLayout rootView;

  public final SubmitButtonBinding alertAction;

  public final AppCompatImageView closeImage;

  public LowBalanceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButtonBinding alertAction, @NonNull AppCompatImageView closeImage) {
    this.rootView = rootView;
    this.alertAction = alertAction;
    this.closeImage = closeImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowBalanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowBalanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_account_balance_is_low, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowBalanceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incAlertAction;
      // The include is looked up as a plain View and null-checked before SubmitButtonBinding binds
      // its children.
      View alertAction = util.ViewFinder.findChildViewById(id, rootView);
      if (alertAction == null) {
        break missingId;
      }
      SubmitButtonBinding binding_alertAction = SubmitButtonBinding.bind(alertAction);

      // This ID, tvAlertMessage and tvAlertTitle must all exist for binding to succeed. Removing
      // any of them from the layout makes bind throw, even though the holder keeps no reference to
      // them.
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

      return new LowBalanceDialogBinding((RelativeLayout) rootView, binding_alertAction,
          closeImage);
    }
    // The message names the first ID in the sequence above whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
