/*
 * Binds a row layout that holds a LinearLayoutCompat container and two TextViews, kept as
 * gameTypeLayout, gameName and newLabel. inflate creates the row and bind resolves the three
 * children in that order. bind returns a holder with the root, or throws with the name of the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class HomeTypeOfGameBinding {
  @NonNull 
  public final LinearLayoutCompat root;

  /**
   * Holds the view found by R.id.llMainGameType, while root holds the view passed to bind, cast to
   * the same type.
   */
  @NonNull 
  public final LinearLayoutCompat gameTypeLayout;

  @NonNull 
  public final TextView gameName;

  @NonNull 
  public final TextView newLabel;

  public HomeTypeOfGameBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat gameTypeLayout, @NonNull TextView gameName,
      @NonNull TextView newLabel) {
    this.root = root;
    this.gameTypeLayout = gameTypeLayout;
    this.gameName = gameName;
    this.newLabel = newLabel;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static HomeTypeOfGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeOfGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root comes back even when a parent is given; the parent
    // only sets layout params.
    View root = inflater.inflate(R.layout.raw_home_type_of_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeOfGameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks with id at its own value; a row missing only tvNewLabel fails with
    // id = R.id.tvNewLabel after both earlier lookups succeeded.
    missingId: {
      id = R.id.llMainGameType;
      LinearLayoutCompat gameTypeLayout = (LinearLayoutCompat) util.ViewFinder.findView(id, rootView);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView gameName = (TextView) util.ViewFinder.findView(id, rootView);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tvNewLabel;
      TextView newLabel = (TextView) util.ViewFinder.findView(id, rootView);
      if (newLabel == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only once all three children were found.
      return new HomeTypeOfGameBinding((LinearLayoutCompat) rootView, gameTypeLayout, gameName,
          newLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
