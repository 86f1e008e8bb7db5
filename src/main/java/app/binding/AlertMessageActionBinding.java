/*
 * Gives typed access to the views of the dialog_alert_message_action layout, whose root is a
 * RelativeLayout. inflate creates the layout without attaching it, adds it to a parent if asked,
 * and hands it to bind; a caller can also call bind directly on an existing root. bind looks up
 * five required views in order and binds the incAlertAction include through SubmitButtonBinding.
 * It throws a NullPointerException naming the first id it cannot find.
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

public final class AlertMessageActionBinding {
  /**
   * Root of the dialog layout. Unlike the other bindings here it is typed as RelativeLayout, and
   * bind casts rootView to that type.
   */
  public final RelativeLayout llRoot;

  /**
   * Nested binding for the action button include; its inner views are reached through this field.
   */
  public final SubmitButtonBinding incAlertAction;

  public final AppCompatImageView ivAlertStatus;

  public final AppCompatImageView ivClose;

  public final TextView tvAlertMessage;

  public final TextView tvAlertTitle;

  public AlertMessageActionBinding(RelativeLayout llRoot,
      SubmitButtonBinding incAlertAction, AppCompatImageView ivAlertStatus,
      AppCompatImageView ivClose, TextView tvAlertMessage,
      TextView tvAlertTitle) {
    this.llRoot = llRoot;
    this.incAlertAction = incAlertAction;
    this.ivAlertStatus = ivAlertStatus;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  public RelativeLayout getRoot() {
    return llRoot;
  }

  public static AlertMessageActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertMessageActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_alert_message_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is incAlertAction, ivAlertStatus, ivClose, tvAlertMessage, tvAlertTitle. If both
   * ivClose and tvAlertTitle are missing, only ivClose is reported, because the block exits at the
   * first null.
   */
  public static AlertMessageActionBinding bind(View rootView) {
    // id holds the view being looked up; it is named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.incAlertAction;
      View incAlertAction = ViewFinder.findView(R.id.incAlertAction, rootView);
      if (incAlertAction == null) {
        break missingId;
      }
      SubmitButtonBinding binding_incAlertAction = SubmitButtonBinding.bind(incAlertAction);

      id = R.id.ivAlertStatus;
      AppCompatImageView ivAlertStatus = (AppCompatImageView) ViewFinder.findView(R.id.ivAlertStatus, rootView);
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findView(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = (TextView) ViewFinder.findView(R.id.tvAlertMessage, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) ViewFinder.findView(R.id.tvAlertTitle, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root of the wrong type raises
      // ClassCastException only when every child was found.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new AlertMessageActionBinding(rootView2, binding_incAlertAction, ivAlertStatus, ivClose,
          tvAlertMessage, tvAlertTitle);
    }
    // Reached only through a break, so id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
