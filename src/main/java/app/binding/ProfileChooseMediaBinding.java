/*
 * Binds a media-choice row layout with a LinearLayoutCompat root containing a logo icon, the
 * llChooseMedia container and a menu label. inflate builds the tree, and bind resolves the three
 * children in order. It constructs the binding only when all are found; the first missing id ends
 * in a NullPointerException that names it. Every looked-up view is kept in a field.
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

public final class ProfileChooseMediaBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMediaLogo;

  @NonNull
  public final LinearLayoutCompat llChooseMedia;

  @NonNull
  public final TextView tvMenuName;

  public ProfileChooseMediaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivMediaLogo, @NonNull LinearLayoutCompat llChooseMedia,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMediaLogo = ivMediaLogo;
    this.llChooseMedia = llChooseMedia;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. addView below adds the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_profile_choose_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChooseMediaBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first null result, so a missing logo is reported even if the later
      // views are also absent.
      id = R.id.ivMediaLogo;
      AppCompatImageView ivMediaLogo = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivMediaLogo == null) {
        break missingId;
      }

      id = R.id.llChooseMedia;
      LinearLayoutCompat llChooseMedia = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (llChooseMedia == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = (TextView) ViewFinder.findView(id, rootView);
      if (tvMenuName == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException rather than the missing-view error.
      return new ProfileChooseMediaBinding((LinearLayoutCompat) rootView, ivMediaLogo,
          llChooseMedia, tvMenuName);
    }
    // Only a break reaches here; id names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
