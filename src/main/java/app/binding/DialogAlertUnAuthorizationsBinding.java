/*
 * Resolves the views of one inflated layout into typed final fields. inflate turns the layout
 * resource into a view tree and passes the root to bind. bind checks each required id in order and
 * builds the holder only when all are present. Otherwise it throws a NullPointerException that
 * names the first id that came back null.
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

import com.papa888.R;

public final class DialogAlertUnAuthorizationsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertTitle;

  public DialogAlertUnAuthorizationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAction, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertUnAuthorizationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertUnAuthorizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be built from it; attaching is done
    // by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_un_authorizations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertUnAuthorizationsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the break leaves it on the id that failed.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivAlertStatus;
      AppCompatImageView ivAlertStatus = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new DialogAlertUnAuthorizationsBinding((RelativeLayout) rootView, btnAction,
          tvAlertMessage, tvAlertTitle);
    }
    // Reports the missing view by its full resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
