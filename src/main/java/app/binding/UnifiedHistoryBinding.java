/*
 * Binds the raw_unified_history layout: copy and share images, a default-marker container, and the
 * unified ID text. inflate creates the layout and passes the root to bind. bind looks up five
 * children in order and throws on the first that is absent. The holder it returns keeps four of
 * them along with the root.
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

public final class UnifiedHistoryBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView copyImage;

  public final AppCompatImageView shareImage;

  public final LinearLayoutCompat defaultLayout;

  public final TextView unifiedIdText;

  public UnifiedHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView copyImage, @NonNull AppCompatImageView shareImage,
      @NonNull LinearLayoutCompat defaultLayout, @NonNull TextView unifiedIdText) {
    this.rootView = rootView;
    this.copyImage = copyImage;
    this.shareImage = shareImage;
    this.defaultLayout = defaultLayout;
    this.unifiedIdText = unifiedIdText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.raw_unified_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error after the block names the failed child.
    int id;
    missingId: {
      id = R.id.ivCopy;
      AppCompatImageView copyImage = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView shareImage = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayoutCompat defaultLayout = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (defaultLayout == null) {
        break missingId;
      }

      // tvIsDefault must be present for bind to succeed, although the holder does not keep it.
      id = R.id.tvIsDefault;
      TextView isDefault = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.tvUnifiedId;
      TextView unifiedIdText = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (unifiedIdText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Arguments follow constructor order: copy, share,
      // default container, ID text.
      return new UnifiedHistoryBinding((LinearLayoutCompat) rootView, copyImage, shareImage,
          defaultLayout, unifiedIdText);
    }
    // For example, if llDefault is missing, the ivCopy and ivShare steps have passed and the
    // message names llDefault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
