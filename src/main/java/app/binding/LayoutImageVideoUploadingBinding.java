/*
 * Resolves the progress bar and progress text of one inflated layout into typed fields under a
 * RelativeLayout root. inflate builds the view tree from the layout resource and passes the root
 * to bind. bind checks both ids and builds the holder only when both are present. If either is
 * absent, bind throws a NullPointerException naming the first one it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.papa888.R;

public final class LayoutImageVideoUploadingBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  public LayoutImageVideoUploadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageVideoUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageVideoUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_video_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageVideoUploadingBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when both child ids would be found.
    RelativeLayout root = (RelativeLayout) rootView;
    // Set before each lookup, so after a break it holds the id that returned null.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) util.ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      return new LayoutImageVideoUploadingBinding(root, progressBar, tvProgress);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
