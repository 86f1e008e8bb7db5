/*
 * Maps the app-update alert dialog layout onto a binding with a RelativeLayout root, an action
 * button, a close image and a message text. Both inflate overloads inflate the layout and delegate
 * to bind. bind checks the required children one by one and either returns the filled binding or
 * throws a NullPointerException carrying the missing view's resource name.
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

public final class DialogAlertAppUpdateBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAlertMessage;

  /**
   * Fields are assigned in parameter order with no checks, so a binding built directly skips the
   * lookups that bind performs.
   */
  public DialogAlertAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAction,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvAlertMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.tvAlertMessage = tvAlertMessage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attaching.
   */
  @NonNull
  public static DialogAlertAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, happens below via addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_alert_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Control leaves this block either by returning the binding or by break, and after a break id
    // holds the failing ID.
    missingId: {
      id = R.id.btnAction;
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

      // Reaching here means every lookup returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogAlertAppUpdateBinding((RelativeLayout) rootView, btnAction, ivClose,
          tvAlertMessage);
    }
    // getResourceName turns the integer ID into a readable name such as package:id/tvAlertMessage
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
