/*
 * Holds the close image and the zoomable preview image of the activity_promo_image layout. inflate
 * creates the layout and passes the root to bind. bind requires ivClose, ivImagePreview and
 * tvTitle, in that order, and throws naming the first that is absent. The returned holder keeps
 * the two image views.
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

import com.bratelin.views.imageview.ZoomImageViewClass;
import com.papa888.R;

public final class PromoImageBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView closeImage;

  public final ZoomImageViewClass imagePreview;

  public PromoImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeImage, @NonNull ZoomImageViewClass imagePreview) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.imagePreview = imagePreview;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root, which bind then checks.
    View root = inflater.inflate(R.layout.activity_promo_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeImage = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivImagePreview;
      // The preview must be a ZoomImageViewClass. Another view type under this ID throws
      // ClassCastException.
      ZoomImageViewClass imagePreview = (ZoomImageViewClass) util.ViewFinder.findChildViewById(id, rootView);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      // A missing title fails binding the same way as a missing image, even though the holder does
      // not keep it.
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new PromoImageBinding((LinearLayoutCompat) rootView, closeImage, imagePreview);
    }
    // Reached only after a break, with id holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
