/*
 * Wraps the image-cropping layout, rooted at a RelativeLayout, in an object holding typed
 * references to the crop view and the cancel and save text views. Callers either inflate the
 * layout through an inflate overload, which always ends in bind, or call bind on a view tree they
 * already have. bind resolves each child by ID in a fixed order and throws if any one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.isseiaoki.simplecropview.CropImageView;
import com.papa888.R;

import util.ViewFinder;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityImageCroppingBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  public ActivityImageCroppingBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached to one.
   */
  @NonNull
  public static ActivityImageCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it; attaching is done
    // explicitly below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_cropping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCroppingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = (CropImageView) ViewFinder.findChildViewById(R.id.cropImageView, rootView);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvSave, rootView);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ActivityImageCroppingBinding((RelativeLayout) rootView, cropImageView, tvCancel,
          tvSave);
    }
    // Example: if cropImageView is found but tvCancel is not, id was set to R.id.tvCancel just
    // before the break, so the message ends with a name of the form package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
