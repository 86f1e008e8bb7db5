/*
 * Binds the views of the app-under-maintenance dialog layout, rooted in a RelativeLayout, to final
 * fields. inflate creates the layout from its resource and delegates to bind. bind searches the
 * root for each required id in order and stops at the first absent one with a NullPointerException
 * that names it.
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

import util.ViewFinder;

public final class DialogAppUnderMaintainsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final AppCompatImageView ivAlertStatus;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Takes views that bind has already found; rootView must be the dialog layout's RelativeLayout.
   */
  public DialogAppUnderMaintainsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAction, @NonNull AppCompatImageView ivAlertStatus,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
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
  public static DialogAppUnderMaintainsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUnderMaintainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's LayoutParams here; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.dialog_app_under_maintains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUnderMaintainsBinding bind(@NonNull View rootView) {
    // Holds whichever id is being checked, so the code after the labeled block can name the
    // missing one.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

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

      id = R.id.llClose;
      LinearLayoutCompat llClose = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other class throws
      // ClassCastException.
      return new DialogAppUnderMaintainsBinding((RelativeLayout) rootView, btnAction, ivAlertStatus,
          ivClose, tvAlertMessage, tvAlertTitle);
    }
    // getResourceName yields the full package:type/entry form of the id that failed, and that name
    // is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
