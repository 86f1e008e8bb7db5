/*
 * Gives typed access to the views of the confirmation dialog built from
 * R.layout.dialog_pg_test_confirmation. inflate creates the tree, and bind resolves six ids in
 * turn. bind keeps four of the found views as final fields and throws a NullPointerException with
 * the resource name of the first id it cannot find. The root is a RelativeLayout, so getRoot
 * returns that type.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class DialogPgTestConfirmationBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView updateNowButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView alertMessage;

  public DialogPgTestConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView skipButton, @NonNull TextView updateNowButton,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView alertMessage) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.updateNowButton = updateNowButton;
    this.closeIcon = closeIcon;
    this.alertMessage = alertMessage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPgTestConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPgTestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends LayoutParams to the inflated root; attaching is done by the
    // explicit addView below, before bind runs.
    View root = inflater.inflate(R.layout.dialog_pg_test_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPgTestConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Six lookups guard this block, and the first null breaks to the throw. For example, with both
    // llSkip and tvAlertMessage absent, only llSkip is named, because it is checked first.
    missingId: {
      id = R.id.btnSkip;
      TextView skipButton = util.ViewFinder.findChildViewById(R.id.btnSkip, rootView);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      TextView updateNowButton = util.ViewFinder.findChildViewById(R.id.btnUpdateNow, rootView);
      if (updateNowButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeIcon = util.ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      // ivPermissionLogo and llSkip are checked for presence only: no field keeps them, so bind
      // fails if either is removed from the layout, even though callers cannot reach them through
      // this class.
      id = R.id.ivPermissionLogo;
      AppCompatImageView ivPermissionLogo = util.ViewFinder.findChildViewById(R.id.ivPermissionLogo, rootView);
      if (ivPermissionLogo == null) {
        break missingId;
      }

      id = R.id.llSkip;
      LinearLayoutCompat llSkip = util.ViewFinder.findChildViewById(R.id.llSkip, rootView);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView alertMessage = util.ViewFinder.findChildViewById(R.id.tvAlertMessage, rootView);
      if (alertMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type throws
      // ClassCastException here, after every child was found.
      return new DialogPgTestConfirmationBinding((RelativeLayout) rootView, skipButton, updateNowButton,
          closeIcon, alertMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
