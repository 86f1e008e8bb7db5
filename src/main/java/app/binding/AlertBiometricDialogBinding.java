/*
 * Binds the biometric alert dialog's views to typed fields. inflate creates the tree, and bind
 * validates it and constructs the binding. bind requires the included action button,
 * ivAlertStatus, ivClose and tvAlertMessage. The first one it cannot find stops construction with
 * a NullPointerException carrying that view's resource name.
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

public final class AlertBiometricDialogBinding {
  /**
   * The root view of the layout.
   */
  public final RelativeLayout rootView;

  /**
   * The view named 'incAlertAction'.
   */
  public final SubmitButtonBinding incAlertAction;

  /**
   * The view named 'ivClose'.
   */
  public final AppCompatImageView ivClose;

  /**
   * The view named 'tvAlertMessage'.
   */
  public final TextView tvAlertMessage;

  public AlertBiometricDialogBinding(RelativeLayout rootView, SubmitButtonBinding incAlertAction,
      AppCompatImageView ivClose, TextView tvAlertMessage) {
    this.rootView = rootView;
    this.incAlertAction = incAlertAction;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AlertBiometricDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // incAlertAction is fetched as a plain View because it is the root of an included layout,
      // which SubmitButtonBinding.bind then takes over.
      View incAlertAction = ViewFinder.findChildViewById(id = R.id.incAlertAction, rootView);
      if (incAlertAction == null) {
        break missingId;
      }

      SubmitButtonBinding _incAlertAction = SubmitButtonBinding.bind(incAlertAction);

      // Requiring ivAlertStatus means a layout variant without it cannot be bound, even though the
      // binding has no field for it.
      AppCompatImageView ivAlertStatus = (AppCompatImageView) ViewFinder.findChildViewById(id = R.id.ivAlertStatus, rootView);
      if (ivAlertStatus == null) {
        break missingId;
      }

      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id = R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      TextView tvAlertMessage = (TextView) ViewFinder.findChildViewById(id = R.id.tvAlertMessage, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      return new AlertBiometricDialogBinding((RelativeLayout) rootView, _incAlertAction, ivClose,
          tvAlertMessage);
    }
    // getResourceName turns the integer id back into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AlertBiometricDialogBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the inflater cannot apply the root's layout_ attributes, so the
    // view gets default layout params when added later.
    return inflate(inflater, null, false);
  }

  public static AlertBiometricDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
