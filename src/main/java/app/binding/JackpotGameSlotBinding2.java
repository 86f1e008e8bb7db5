/*
 * Binds one jackpot game slot row. It holds a game info icon, play and provider containers, and
 * four text views for name, number, status and play label. inflate builds
 * R.layout.raw_jackpot_game_slot, and bind runs eight lookups in order, throwing with the resource
 * name of the first absent one. Two ids share the status name: an image at ivGameStatus and text
 * at tvGameStatus. Both must exist, but only the text view is stored.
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

public final class JackpotGameSlotBinding2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView gameInfo;

  @NonNull
  public final LinearLayoutCompat playGame;

  @NonNull
  public final LinearLayoutCompat providerGame;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameNo;

  /**
   * Filled from the tvGameStatus text view, not from the ivGameStatus image.
   */
  @NonNull
  public final TextView gameStatus;

  @NonNull
  public final TextView playGameText;

  public JackpotGameSlotBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView gameInfo, @NonNull LinearLayoutCompat playGame,
      @NonNull LinearLayoutCompat providerGame, @NonNull TextView gameName,
      @NonNull TextView gameNo, @NonNull TextView gameStatus, @NonNull TextView playGameText) {
    this.rootView = rootView;
    this.gameInfo = gameInfo;
    this.playGame = playGame;
    this.providerGame = providerGame;
    this.gameName = gameName;
    this.gameNo = gameNo;
    this.gameStatus = gameStatus;
    this.playGameText = playGameText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotGameSlotBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackpotGameSlotBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching, if asked, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.raw_jackpot_game_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackpotGameSlotBinding2 bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each id is set before its search, so the break carries the exact view that was missing.
    missingId: {
      id = R.id.ivGameInfo;
      AppCompatImageView gameInfo = ViewFinder.findChildViewById(id, rootView);
      if (gameInfo == null) {
        break missingId;
      }

      // This local holds the image under ivGameStatus. It must be present for bind to succeed, but
      // it is not passed to the constructor.
      id = R.id.ivGameStatus;
      AppCompatImageView gameStatus = ViewFinder.findChildViewById(id, rootView);
      if (gameStatus == null) {
        break missingId;
      }

      id = R.id.llPlayGame;
      LinearLayoutCompat playGame = ViewFinder.findChildViewById(id, rootView);
      if (playGame == null) {
        break missingId;
      }

      id = R.id.llProviderGame;
      LinearLayoutCompat providerGame = ViewFinder.findChildViewById(id, rootView);
      if (providerGame == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView gameName = ViewFinder.findChildViewById(id, rootView);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tvGameNo;
      TextView gameNo = ViewFinder.findChildViewById(id, rootView);
      if (gameNo == null) {
        break missingId;
      }

      id = R.id.tvGameStatus;
      // The trailing underscore keeps this name apart from the image local above. This text view
      // is what becomes the gameStatus field.
      TextView gameStatus_ = ViewFinder.findChildViewById(id, rootView);
      if (gameStatus_ == null) {
        break missingId;
      }

      id = R.id.tvPlayGame;
      TextView playGameText = ViewFinder.findChildViewById(id, rootView);
      if (playGameText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new JackpotGameSlotBinding2((LinearLayoutCompat) rootView, gameInfo, playGame,
          providerGame, gameName, gameNo, gameStatus_, playGameText);
    }
    // The message names the view whose lookup caused the break, for example tvPlayGame if only
    // that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
