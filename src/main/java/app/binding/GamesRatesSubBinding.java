/*
 * Wraps the raw_games_rates_sub layout, exposing a logo image and two text views for a game's type
 * and price. inflate creates the view detached, optionally attaches it, and passes it to bind.
 * bind requires four children, including the llGame container, and throws naming the first one
 * missing.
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

public final class GamesRatesSubBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView gameLogo;

  @NonNull
  public final TextView gamePrice;

  @NonNull
  public final TextView gameType;

  /**
   * Arguments come in a different order from the fields: gamePrice, gameType, gameLogo, and
   * rootView last, which is how bind passes them.
   */
  public GamesRatesSubBinding(@NonNull TextView gamePrice, @NonNull TextView gameType,
      @NonNull AppCompatImageView gameLogo, @NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.gameLogo = gameLogo;
    this.gamePrice = gamePrice;
    this.gameType = gameType;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesRatesSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesRatesSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps the view detached and returns this layout's own root. If attachToParent
    // is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.raw_games_rates_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesRatesSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivGameLogo;
      AppCompatImageView gameLogo = (AppCompatImageView) ViewFinder.find(R.id.ivGameLogo, rootView);
      if (gameLogo == null) {
        break missingId;
      }

      // llGame is checked like the other views, so a layout that lacks it fails to bind.
      id = R.id.llGame;
      LinearLayoutCompat llGame = (LinearLayoutCompat) ViewFinder.find(R.id.llGame, rootView);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.tvGamePrice;
      TextView gamePrice = (TextView) ViewFinder.find(R.id.tvGamePrice, rootView);
      if (gamePrice == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView gameType = (TextView) ViewFinder.find(R.id.tvGameType, rootView);
      if (gameType == null) {
        break missingId;
      }

      return new GamesRatesSubBinding(gamePrice, gameType, gameLogo, (LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
