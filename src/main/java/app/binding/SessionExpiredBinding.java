/*
 * Binds a dialog layout whose root is a RelativeLayout holding a Lottie animation view, an action
 * TextView and title and message TextViews. bind checks the four children in order, animation
 * first. It returns a holder with the root and the three text views. The animation view must
 * exist, but the holder has no field for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.papa888.R;

public final class SessionExpiredBinding {
  @NonNull 
  public final RelativeLayout root;

  @NonNull 
  public final TextView action;

  @NonNull 
  public final TextView alertMessage;

  @NonNull 
  public final TextView alertTitle;

  /**
   * The text view parameters follow the lookup order: action, message, title.
   */
  public SessionExpiredBinding(@NonNull RelativeLayout root, @NonNull TextView action,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle) {
    this.root = root;
    this.action = action;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root that bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_session_expired_please_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionExpiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking animation_view fails here before any text view is
      // looked up, and the message names animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) util.ViewFinder.findView(id, rootView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnAction;
      TextView action = (TextView) util.ViewFinder.findView(id, rootView);
      if (action == null) {
        break missingId;
      }

      // id keeps moving forward with each lookup; a dialog missing only tvAlertTitle gets through
      // this check and fails at the last one.
      id = R.id.tvAlertMessage;
      TextView alertMessage = (TextView) util.ViewFinder.findView(id, rootView);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView alertTitle = (TextView) util.ViewFinder.findView(id, rootView);
      if (alertTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayoutCompat roots of the other bindings here, this root is cast to
      // RelativeLayout, so the dialog's top element must be one.
      return new SessionExpiredBinding((RelativeLayout) rootView, action, alertMessage, alertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
