/*
 * Holds the launch screen's views. bind finds the logo, animation image and version text under a
 * root, and the inflate overloads inflate the launch layout and pass its root to bind. Lookup
 * stops at the first view that comes back null and throws with that view's resource name.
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

public final class ActivityLaunchAppBinding {
  public final RelativeLayout root;

  public final AppCompatImageView zenAnimation;

  public final TextView appVersion;

  public ActivityLaunchAppBinding(final RelativeLayout root, final AppCompatImageView zenAnimation,
      final TextView appVersion) {
    this.root = root;
    this.zenAnimation = zenAnimation;
    this.appVersion = appVersion;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static ActivityLaunchAppBinding bind(final View rootView) {
    int id;
    // No field keeps the logo, but bind still requires it. If the logo is missing, the exception
    // names ivAppLogo and the other two views are not searched.
    id = R.id.ivAppLogo;
    AppCompatImageView ivAppLogo = (AppCompatImageView) ViewFinder.find(id, rootView);
    if (ivAppLogo != null) {
      id = R.id.ivGameZenAnimation;
      AppCompatImageView zenAnimation = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (zenAnimation != null) {
        id = R.id.tvAppVersion;
        TextView appVersion = (TextView) ViewFinder.find(id, rootView);
        if (appVersion != null) {
          return new ActivityLaunchAppBinding((RelativeLayout) rootView, zenAnimation, appVersion);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout_ attributes get no
   * parent to produce layout params from.
   */
  public static ActivityLaunchAppBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLaunchAppBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflation passes false for attachToRoot, and attaching is done by the addView call below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
