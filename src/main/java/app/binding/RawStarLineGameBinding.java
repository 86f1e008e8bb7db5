/*
 * Binds the raw_star_line_game row: an animated arrow, a game logo, a game container and a name
 * text. inflate builds the tree, and bind looks up the four children by id in that order. It stops
 * at the first one missing, and otherwise stores all four with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.papa888.R;

public final class RawStarLineGameBinding {
  public final LinearLayoutCompat rootView;

  /**
   * A Lottie animation view. The binding only holds it, so starting, stopping or loading the
   * animation is left to the caller or to the layout's attributes.
   */
  public final LottieAnimationView arrowAnimation;

  public final AppCompatImageView ivGameLogo;

  public final LinearLayoutCompat llGame;

  public final TextView tvGameName;

  public RawStarLineGameBinding(LinearLayoutCompat rootView,
      LottieAnimationView arrowAnimation, AppCompatImageView ivGameLogo,
      LinearLayoutCompat llGame, TextView tvGameName) {
    this.rootView = rootView;
    this.arrowAnimation = arrowAnimation;
    this.ivGameLogo = ivGameLogo;
    this.llGame = llGame;
    this.tvGameName = tvGameName;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static RawStarLineGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawStarLineGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. addView attaches when asked, so a true flag with a
    // null parent throws.
    View root = inflater.inflate(R.layout.raw_star_line_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because arrowAnimation is searched first, a layout missing both it and tvGameName reports
   * arrowAnimation.
   */
  public static RawStarLineGameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrowAnimation;
      LottieAnimationView arrowAnimation = (LottieAnimationView) util.ViewFinder.findChildViewById(id, rootView);
      if (arrowAnimation == null) {
        break missingId;
      }

      id = R.id.ivGameLogo;
      AppCompatImageView ivGameLogo = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (ivGameLogo == null) {
        break missingId;
      }

      id = R.id.llGame;
      LinearLayoutCompat llGame = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // The root cast runs after all four lookups, so a wrong root type gives a ClassCastException
      // rather than a missing-id message.
      return new RawStarLineGameBinding((LinearLayoutCompat) rootView, arrowAnimation, ivGameLogo,
          llGame, tvGameName);
    }
    // For example, a layout missing only llGame yields a message ending in ":id/llGame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
