/*
 * Binds the upload progress dialog layout: a progress bar and a text view under a
 * LinearLayoutCompat root. inflate builds R.layout.dialog_upload_progress, and bind looks up both
 * views. bind then either returns the binding or throws a NullPointerException whose message names
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class UploadProgressDialogBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  public UploadProgressDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false leaves attaching to the code below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadProgressDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // For example, a layout with progressBar but no tvProgress breaks with id set to
    // R.id.tvProgress.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progressText = ViewFinder.findChildViewById(id, rootView);
      if (progressText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new UploadProgressDialogBinding((LinearLayoutCompat) rootView, progressBar,
          progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
