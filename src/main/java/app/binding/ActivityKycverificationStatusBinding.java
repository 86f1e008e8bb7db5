/*
 * Holds typed references to the views of one inflated layout. Calling inflate turns the layout
 * resource into a view tree and passes its root to bind. bind resolves each required child by id
 * in a fixed order, binds the included toolbar through its own binding class, and creates the
 * holder only after every lookup returns a view. A null lookup breaks out of the labelled block,
 * and the method throws with the resource name of the id that failed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

public final class ActivityKycverificationStatusBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from the view whose id is incToolbar, not from an id matching this field's name, so
   * that is the id the layout must keep.
   */
  @NonNull
  public final ToolbarWithTitleBinding incKycToolbar;

  @NonNull
  public final AppCompatImageView ivKycStatus;

  @NonNull
  public final RelativeLayout rlRound;

  @NonNull
  public final RecyclerView rvKycStatus;

  @NonNull
  public final TextView tvKycMessage;

  @NonNull
  public final TextView tvKycTitle;

  public ActivityKycverificationStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithTitleBinding incKycToolbar, @NonNull AppCompatImageView ivKycStatus,
      @NonNull RelativeLayout rlRound, @NonNull RecyclerView rvKycStatus,
      @NonNull TextView tvKycMessage, @NonNull TextView tvKycTitle) {
    this.rootView = rootView;
    this.incKycToolbar = incKycToolbar;
    this.ivKycStatus = ivKycStatus;
    this.rlRound = rlRound;
    this.rvKycStatus = rvKycStatus;
    this.tvKycMessage = tvKycMessage;
    this.tvKycTitle = tvKycTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycverificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and gives it no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycverificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach lets the root's layout params
    // come from the parent; attaching is then done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kycverification_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycverificationStatusBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the break it still holds the id that returned null.
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incKycToolbar = util.ViewFinder.findChildViewById(id, rootView);
      if (incKycToolbar == null) {
        break missingId;
      }
      // A missing view inside the included toolbar layout makes this call throw its own exception,
      // and the remaining ids here are never checked.
      ToolbarWithTitleBinding binding_incKycToolbar = ToolbarWithTitleBinding.bind(incKycToolbar);

      id = R.id.ivKycStatus;
      AppCompatImageView ivKycStatus = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (ivKycStatus == null) {
        break missingId;
      }

      id = R.id.rlRound;
      RelativeLayout rlRound = (RelativeLayout) util.ViewFinder.findChildViewById(id, rootView);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.rvKycStatus;
      RecyclerView rvKycStatus = (RecyclerView) util.ViewFinder.findChildViewById(id, rootView);
      if (rvKycStatus == null) {
        break missingId;
      }

      id = R.id.tvKycMessage;
      TextView tvKycMessage = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvKycMessage == null) {
        break missingId;
      }

      id = R.id.tvKycTitle;
      TextView tvKycTitle = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvKycTitle == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point; the cast to LinearLayoutCompat assumes the
      // layout's top element has that type.
      return new ActivityKycverificationStatusBinding((LinearLayoutCompat) rootView,
          binding_incKycToolbar, ivKycStatus, rlRound, rvKycStatus, tvKycMessage, tvKycTitle);
    }
    // Builds the message from the full resource name of the failing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
