/*
 * Gives typed access to the dialog_alert_message tree: an included action section, a status image,
 * a close image, and title and message text views under a RelativeLayout root. inflate always
 * inflates detached and optionally adds the root to the parent afterwards, then delegates to bind.
 * bind either returns a fully populated binding or throws, naming the first required view it could
 * not find. No partially filled binding can exist.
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

public final class AlertMessageDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SubmitButtonBinding incAlertAction;

  @NonNull
  public final AppCompatImageView ivAlertStatus;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertTitle;

  public AlertMessageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButtonBinding incAlertAction, @NonNull AppCompatImageView ivAlertStatus,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.incAlertAction = incAlertAction;
    this.ivAlertStatus = ivAlertStatus;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent is not supported here, because addView is then called
   * on null.
   */
  @NonNull
  public static AlertMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the explicit addView so that bind always gets the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: action, status icon, close, message, title. The id left in
    // the variable when a break happens decides which name the exception reports. Reordering these
    // steps changes which missing view is named when several are absent.
    missingId: {
      id = R.id.incAlertAction;
      View incAlertAction = ViewFinder.findChildView(id, rootView);
      if (incAlertAction == null) {
        break missingId;
      }
      // The included action section is bound before any other lookup, so if its own bind throws,
      // the missing views checked after it here are never reported.
      SubmitButtonBinding binding_incAlertAction = SubmitButtonBinding.bind(incAlertAction);

      id = R.id.ivAlertStatus;
      // The cast fails with ClassCastException, rather than the missing-view exception, if a view
      // with this id exists but is not an AppCompatImageView.
      AppCompatImageView ivAlertStatus = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout. A different root
      // type throws ClassCastException only after all five children have been found.
      return new AlertMessageDialogBinding((RelativeLayout) rootView, binding_incAlertAction,
          ivAlertStatus, ivClose, tvAlertMessage, tvAlertTitle);
    }
    // This line is reached only through a break, so id always holds the id of a view that was
    // searched for and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
