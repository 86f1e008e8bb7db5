/*
 * Holds typed references to the views of the account-blocked alert dialog layout: an action
 * button, a status image, a close image, and message and title texts under a RelativeLayout root.
 * inflate builds the view tree from the layout resource and passes it to bind. bind resolves each
 * required child by ID in a fixed order and builds the binding, or throws a NullPointerException
 * naming the first ID it cannot find.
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

/**
 * Fields are public and final, so they are read directly and each refers to one view for the life
 * of the binding.
 */
public final class DialogAlertAccountBlockedBinding {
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
   * Stores the views as given, without checks; bind is the path that locates them before calling
   * this.
   */
  public DialogAlertAccountBlockedBinding(@NonNull RelativeLayout rootView,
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
  public static DialogAlertAccountBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertAccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_alert_account_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertAccountBlockedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // The block is left by break on the first null lookup; falling out of it means a view was
    // absent, while the success path returns from inside.
    missingId: {
      id = R.id.btnAction;
      // The cast assumes this ID names a TextView or subclass; a view of another type fails with
      // ClassCastException instead of the missing-view error.
      TextView btnAction = (TextView) ViewFinder.findChildViewById(R.id.btnAction, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivAlertStatus;
      AppCompatImageView ivAlertStatus = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivAlertStatus, rootView);
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayoutCompat llClose = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llClose, rootView);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = (TextView) ViewFinder.findChildViewById(R.id.tvAlertMessage, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) ViewFinder.findChildViewById(R.id.tvAlertTitle, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // Only the root's type is checked here, through a cast that throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogAlertAccountBlockedBinding((RelativeLayout) rootView, btnAction,
          ivAlertStatus, ivClose, tvAlertMessage, tvAlertTitle);
    }
    // Example: if btnAction exists but ivAlertStatus does not, id holds R.id.ivAlertStatus at the
    // break and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
