/*
 * Binds one game-rates title row. The parts are an expand icon, two LinearLayoutCompat containers,
 * a RecyclerView for sub-games and two text views, with no included sub-layouts. inflate builds
 * the row and calls bind. bind looks each view up directly in field order and ends with a
 * NullPointerException naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class GamesRatesTitleBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivExpandAllGame;

  @NonNull
  public final LinearLayoutCompat llGameRates;

  @NonNull
  public final LinearLayoutCompat llSubGame;

  @NonNull
  public final RecyclerView rvSubGame;

  @NonNull
  public final TextView tvGameMessage;

  @NonNull
  public final TextView tvGameName;

  public GamesRatesTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivExpandAllGame, @NonNull LinearLayoutCompat llGameRates,
      @NonNull LinearLayoutCompat llSubGame, @NonNull RecyclerView rvSubGame,
      @NonNull TextView tvGameMessage, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivExpandAllGame = ivExpandAllGame;
    this.llGameRates = llGameRates;
    this.llSubGame = llSubGame;
    this.rvSubGame = rvSubGame;
    this.tvGameMessage = tvGameMessage;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesRatesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesRatesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is a separate addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_games_rates_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesRatesTitleBinding bind(@NonNull View rootView) {
    // The current id is saved before each lookup so that the shared throw at the end can report
    // it.
    int id;
    missingId: {
      id = R.id.ivExpandAllGame;
      // The result is cast before the null check. A non-AppCompatImageView under this id therefore
      // throws ClassCastException rather than the missing-view error.
      AppCompatImageView ivExpandAllGame = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivExpandAllGame, rootView);
      if (ivExpandAllGame == null) {
        break missingId;
      }

      id = R.id.llGameRates;
      LinearLayoutCompat llGameRates = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameRates, rootView);
      if (llGameRates == null) {
        break missingId;
      }

      id = R.id.llSubGame;
      LinearLayoutCompat llSubGame = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llSubGame, rootView);
      if (llSubGame == null) {
        break missingId;
      }

      id = R.id.rvSubGame;
      // The nested RecyclerView must sit inside the same root as the other views; only descendants
      // of rootView are searched.
      RecyclerView rvSubGame = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSubGame, rootView);
      if (rvSubGame == null) {
        break missingId;
      }

      id = R.id.tvGameMessage;
      TextView tvGameMessage = (TextView) ViewFinder.findChildViewById(R.id.tvGameMessage, rootView);
      if (tvGameMessage == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findChildViewById(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. The only remaining failure is the root cast,
      // which throws if the row's root is not a LinearLayoutCompat.
      return new GamesRatesTitleBinding((LinearLayoutCompat) rootView, ivExpandAllGame, llGameRates,
          llSubGame, rvSubGame, tvGameMessage, tvGameName);
    }
    // Example: with tvGameMessage absent, id was last set to R.id.tvGameMessage, and tvGameName is
    // never looked up. The message ends with the full resource name of tvGameMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
