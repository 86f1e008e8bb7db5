/*
 * Wraps the views of a permission dialog: two text buttons, a close icon, a logo, a message and a
 * title. bind looks each one up under the given root, stops at the first that comes back null, and
 * throws with its resource name. The inflate overloads create the dialog layout and then hand its
 * root to bind, so both paths share the same checks.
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

public final class DialogAppPermissionBinding {
  public final RelativeLayout root;

  public final TextView allowButton;

  public final TextView denyButton;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView permissionLogo;

  public final TextView alertMessage;

  public final TextView alertTitle;

  public DialogAppPermissionBinding(final RelativeLayout root, final TextView allowButton,
      final TextView denyButton, final AppCompatImageView closeIcon,
      final AppCompatImageView permissionLogo, final TextView alertMessage,
      final TextView alertTitle) {
    this.root = root;
    this.allowButton = allowButton;
    this.denyButton = denyButton;
    this.closeIcon = closeIcon;
    this.permissionLogo = permissionLogo;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Six lookups run in a fixed order, and id is updated before each one, so the exception message
   * names the first view not found. For example, with btnAllow and btnDonNotAllow present but
   * ivClose missing, the message names ivClose and the remaining three are skipped.
   */
  public static DialogAppPermissionBinding bind(final View rootView) {
    int id;
    id = R.id.btnAllow;
    TextView btnAllow = (TextView) ViewFinder.find(id, rootView);
    if (btnAllow != null) {
      // The view under btnDonNotAllow is stored in the denyButton field.
      id = R.id.btnDonNotAllow;
      TextView btnDonNotAllow = (TextView) ViewFinder.find(id, rootView);
      if (btnDonNotAllow != null) {
        id = R.id.ivClose;
        AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.find(id, rootView);
        if (closeIcon != null) {
          id = R.id.ivPermissionLogo;
          AppCompatImageView permissionLogo = (AppCompatImageView) ViewFinder.find(id, rootView);
          if (permissionLogo != null) {
            id = R.id.tvAlertMessage;
            TextView alertMessage = (TextView) ViewFinder.find(id, rootView);
            if (alertMessage != null) {
              id = R.id.tvAlertTitle;
              TextView alertTitle = (TextView) ViewFinder.find(id, rootView);
              if (alertTitle != null) {
                // Arguments must follow the constructor's order: allow before deny, then close,
                // logo, message, title. Swapping the two buttons would compile, because both are
                // TextView.
                return new DialogAppPermissionBinding((RelativeLayout) rootView, btnAllow, btnDonNotAllow, closeIcon, permissionLogo, alertMessage, alertTitle);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogAppPermissionBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the view
   * manually. Passing attachToParent true with a null parent fails at addView.
   */
  public static DialogAppPermissionBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
