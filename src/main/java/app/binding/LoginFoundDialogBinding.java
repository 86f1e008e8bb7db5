/*
 * Collects the views of the dialog_login_found layout, whose root is a RelativeLayout, into public
 * final fields. inflate creates the layout and forwards its root to bind. bind looks up the
 * included action button and five image and text views by id, wraps the include with
 * SubmitButtonBinding, and constructs the object only if every lookup returned a view. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.papa888.R;

import util.ViewFinder;

public final class LoginFoundDialogBinding {
  /**
   * Typed RelativeLayout, so getRoot returns a RelativeLayout and bind requires a root of that
   * class.
   */
  public final RelativeLayout rootView;

  public final SubmitButtonBinding incAlertAction;

  public final AppCompatImageView ivAlertStatus;

  public final AppCompatImageView ivClose;

  public final TextView tvAlertTitle;

  public final TextView tvCustomerId;

  public final TextView tvMobileNumber;

  public LoginFoundDialogBinding(RelativeLayout rootView,
      SubmitButtonBinding incAlertAction, AppCompatImageView ivAlertStatus,
      AppCompatImageView ivClose, TextView tvAlertTitle,
      TextView tvCustomerId, TextView tvMobileNumber) {
    this.rootView = rootView;
    this.incAlertAction = incAlertAction;
    this.ivAlertStatus = ivAlertStatus;
    this.ivClose = ivClose;
    this.tvAlertTitle = tvAlertTitle;
    this.tvCustomerId = tvCustomerId;
    this.tvMobileNumber = tvMobileNumber;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LoginFoundDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's own layout params from the layout file
    // and attaches nothing.
    return inflate(inflater, null, false);
  }

  public static LoginFoundDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginFoundDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.incAlertAction;
      View incAlertAction = ViewFinder.findChildViewById(id, rootView);
      if (incAlertAction == null) {
        break missingId;
      }
      // The include is bound here, before ivAlertStatus is checked, so any exception from
      // SubmitButtonBinding.bind is what surfaces, even if later views are also absent.
      SubmitButtonBinding binding_incAlertAction = SubmitButtonBinding.bind(incAlertAction);

      id = R.id.ivAlertStatus;
      AppCompatImageView ivAlertStatus = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCustomerId == null) {
        break missingId;
      }

      // This is the last lookup: if only tvMobileNumber is missing, five views were found and the
      // call still throws with its name.
      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMobileNumber == null) {
        break missingId;
      }

      return new LoginFoundDialogBinding((RelativeLayout) rootView, binding_incAlertAction,
          ivAlertStatus, ivClose, tvAlertTitle, tvCustomerId, tvMobileNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
