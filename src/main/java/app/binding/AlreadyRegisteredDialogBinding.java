/*
 * Binds the views of a dialog with a title, a status icon, a close icon and an action button
 * supplied by an included layout. bind checks each view in turn and throws on the first missing
 * one. The inflate overloads inflate the dialog layout and pass its root to bind.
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

public final class AlreadyRegisteredDialogBinding {
  public final RelativeLayout root;

  public final SubmitButtonBinding alertAction;

  public final AppCompatImageView alertStatusIcon;

  public final AppCompatImageView closeIcon;

  public final TextView alertTitle;

  public AlreadyRegisteredDialogBinding(final RelativeLayout root, final SubmitButtonBinding alertAction,
      final AppCompatImageView alertStatusIcon, final AppCompatImageView closeIcon,
      final TextView alertTitle) {
    this.root = root;
    this.alertAction = alertAction;
    this.alertStatusIcon = alertStatusIcon;
    this.closeIcon = closeIcon;
    this.alertTitle = alertTitle;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Checks four IDs in order, with id updated before each lookup so the failure message names the
   * view that was not found. For example, if ivAlertStatus is present but ivClose is not, the
   * error names ivClose and tvAlertTitle is never looked up.
   */
  public static AlreadyRegisteredDialogBinding bind(final View rootView) {
    int id;
    id = R.id.incAlertAction;
    View incAlertAction = ViewFinder.find(id, rootView);
    if (incAlertAction != null) {
      // The action button comes from an included layout, so it is wrapped by
      // SubmitButtonBinding.bind. Any missing view inside that include is reported by that call.
      SubmitButtonBinding alertAction = SubmitButtonBinding.bind(incAlertAction);
      id = R.id.ivAlertStatus;
      AppCompatImageView alertStatusIcon = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (alertStatusIcon != null) {
        id = R.id.ivClose;
        AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.find(id, rootView);
        if (closeIcon != null) {
          id = R.id.tvAlertTitle;
          TextView alertTitle = (TextView) ViewFinder.find(id, rootView);
          if (alertTitle != null) {
            // The root must be a RelativeLayout, or the cast throws before the holder is built.
            return new AlreadyRegisteredDialogBinding((RelativeLayout) rootView, alertAction, alertStatusIcon, closeIcon, alertTitle);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AlreadyRegisteredDialogBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only shapes layout params, then attaches with
   * addView when asked. That path requires parent to be non-null.
   */
  public static AlreadyRegisteredDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_already_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
