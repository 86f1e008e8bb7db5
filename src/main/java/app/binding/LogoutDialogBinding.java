/*
 * Wraps the dialog_logout_app layout: a title, a message and two text views with yes and no action
 * ids. bind looks up the four text views in the order no, yes, title, message, and throws at the
 * first one missing. inflate only creates the tree and optionally attaches it before calling bind.
 * The root cast means the layout must have a LinearLayoutCompat at its top.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class LogoutDialogBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView actionNo;

  @NonNull
  public final TextView actionYes;

  @NonNull
  public final TextView logOutTitle;

  @NonNull
  public final TextView logoutMessage;

  public LogoutDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView actionNo,
      @NonNull TextView actionYes, @NonNull TextView logOutTitle,
      @NonNull TextView logoutMessage) {
    this.rootView = rootView;
    this.actionNo = actionNo;
    this.actionYes = actionYes;
    this.logOutTitle = logOutTitle;
    this.logoutMessage = logoutMessage;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached to nothing, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. Attaching, if requested, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tvActionNo;
      TextView actionNo = (TextView) ViewFinder.find(R.id.tvActionNo, rootView);
      if (actionNo == null) {
        break missingId;
      }

      id = R.id.tvActionYes;
      TextView actionYes = (TextView) ViewFinder.find(R.id.tvActionYes, rootView);
      if (actionYes == null) {
        break missingId;
      }

      id = R.id.tvLogOutTitle;
      TextView logOutTitle = (TextView) ViewFinder.find(R.id.tvLogOutTitle, rootView);
      if (logOutTitle == null) {
        break missingId;
      }

      id = R.id.tvLogoutMessage;
      TextView logoutMessage = (TextView) ViewFinder.find(R.id.tvLogoutMessage, rootView);
      if (logoutMessage == null) {
        break missingId;
      }

      return new LogoutDialogBinding((LinearLayoutCompat) rootView, actionNo, actionYes, logOutTitle,
          logoutMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
