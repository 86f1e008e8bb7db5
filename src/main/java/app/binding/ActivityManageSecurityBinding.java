/*
 * Holds typed references to the views of the manage-security activity layout, whose root is a
 * LinearLayoutCompat. inflate builds the layout and hands its root to bind, and bind can also be
 * called on an already built view tree. bind looks up each required child by id in a fixed order
 * and throws on the first one it cannot find, so a binding that is returned has every field set.
 * The included toolbar is kept as its own nested binding, not as a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ActivityManageSecurityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnSaveAndContinue;

  /**
   * Nested binding made by ToolbarWithTitleBinding.bind from the included toolbar view; the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarWithTitleBinding toolbarBinding;

  @NonNull
  public final AppCompatImageView ivTouchIdSwitch;

  @NonNull
  public final LinearLayoutCompat llFrequency;

  @NonNull
  public final LinearLayoutCompat llTouchIdDone;

  @NonNull
  public final LinearLayoutCompat llTouchIdSetups;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only stores the given views and does no lookup or checking, so a direct caller must pass views
   * taken from one inflated layout.
   */
  public ActivityManageSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnSaveAndContinue, @NonNull ToolbarWithTitleBinding toolbarBinding,
      @NonNull AppCompatImageView ivTouchIdSwitch, @NonNull LinearLayoutCompat llFrequency,
      @NonNull LinearLayoutCompat llTouchIdDone, @NonNull LinearLayoutCompat llTouchIdSetups,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSaveAndContinue = btnSaveAndContinue;
    this.toolbarBinding = toolbarBinding;
    this.ivTouchIdSwitch = ivTouchIdSwitch;
    this.llFrequency = llFrequency;
    this.llTouchIdDone = llTouchIdDone;
    this.llTouchIdSetups = llTouchIdSetups;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and attaching the
    // root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the parent, if any, only supplies layout parameters; the root is
    // attached to it on the next lines only when asked.
    View root = inflater.inflate(R.layout.activity_manage_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSecurityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a check breaks out of the labeled block the failure path
    // still knows which id came back null.
    int id;
    missingId: {
      id = R.id.btnSaveAndContinue;
      TextView btnSaveAndContinue = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSaveAndContinue == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // Runs only after the include has been found.
      ToolbarWithTitleBinding toolbarBinding = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.ivExpandAllGame;
      AppCompatImageView ivExpandAllGame = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivExpandAllGame == null) {
        break missingId;
      }

      id = R.id.ivTouchIdSwitch;
      AppCompatImageView ivTouchIdSwitch = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTouchIdSwitch == null) {
        break missingId;
      }

      id = R.id.llFrequency;
      LinearLayoutCompat llFrequency = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.llTouchIdDone;
      LinearLayoutCompat llTouchIdDone = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llTouchIdDone == null) {
        break missingId;
      }

      id = R.id.llTouchIdSetups;
      LinearLayoutCompat llTouchIdSetups = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llTouchIdSetups == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      // Casts the root, so bind throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new ActivityManageSecurityBinding((LinearLayoutCompat) rootView, btnSaveAndContinue,
          toolbarBinding, ivTouchIdSwitch, llFrequency, llTouchIdDone, llTouchIdSetups, tvStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/tvStatus when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
