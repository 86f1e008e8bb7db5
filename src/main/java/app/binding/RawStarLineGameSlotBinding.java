/*
 * Gives typed access to one star line game slot row from R.layout.raw_star_line_game_slot. inflate
 * builds the tree, and bind checks eight ids in alphabetical order. bind keeps seven of the found
 * views as final fields and throws a NullPointerException with the resource name of the first id
 * that cannot be found. getRoot returns the LinearLayoutCompat the row was bound from.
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

public final class RawStarLineGameSlotBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Resource ids are shared by name across layouts, so R.id.ivGameInfo here is the same constant
   * other layouts use; each lookup is passed this row's rootView to search from.
   */
  @NonNull
  public final AppCompatImageView gameInfoIcon;

  @NonNull
  public final LinearLayoutCompat playGameLayout;

  @NonNull
  public final LinearLayoutCompat providerGameLayout;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView gameNoText;

  @NonNull
  public final TextView gameStatusText;

  @NonNull
  public final TextView playGameText;

  /**
   * Four TextView parameters sit next to each other and are positional, so their order must match
   * the return in bind: gameNameText, gameNoText, gameStatusText, playGameText.
   */
  public RawStarLineGameSlotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView gameInfoIcon, @NonNull LinearLayoutCompat playGameLayout,
      @NonNull LinearLayoutCompat providerGameLayout, @NonNull TextView gameNameText,
      @NonNull TextView gameNoText, @NonNull TextView gameStatusText,
      @NonNull TextView playGameText) {
    this.rootView = rootView;
    this.gameInfoIcon = gameInfoIcon;
    this.playGameLayout = playGameLayout;
    this.providerGameLayout = providerGameLayout;
    this.gameNameText = gameNameText;
    this.gameNoText = gameNoText;
    this.gameStatusText = gameStatusText;
    this.playGameText = playGameText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawStarLineGameSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawStarLineGameSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_star_line_game_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawStarLineGameSlotBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups follow alphabetical id order. With both tvGameNo and llPlayGame absent, llPlayGame
    // is checked first and is the id reported.
    missingId: {
      id = R.id.ivGameInfo;
      AppCompatImageView gameInfoIcon = util.ViewFinder.findChildViewById(R.id.ivGameInfo, rootView);
      if (gameInfoIcon == null) {
        break missingId;
      }

      // ivGameStatus is checked for presence only: bind fails without it, but no field keeps it.
      // The status image therefore cannot be reached through this binding, while the status text
      // can, through gameStatusText.
      id = R.id.ivGameStatus;
      AppCompatImageView ivGameStatus = util.ViewFinder.findChildViewById(R.id.ivGameStatus, rootView);
      if (ivGameStatus == null) {
        break missingId;
      }

      id = R.id.llPlayGame;
      LinearLayoutCompat playGameLayout = util.ViewFinder.findChildViewById(R.id.llPlayGame, rootView);
      if (playGameLayout == null) {
        break missingId;
      }

      id = R.id.llProviderGame;
      LinearLayoutCompat providerGameLayout = util.ViewFinder.findChildViewById(R.id.llProviderGame, rootView);
      if (providerGameLayout == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView gameNameText = util.ViewFinder.findChildViewById(R.id.tvGameName, rootView);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tvGameNo;
      TextView gameNoText = util.ViewFinder.findChildViewById(R.id.tvGameNo, rootView);
      if (gameNoText == null) {
        break missingId;
      }

      id = R.id.tvGameStatus;
      TextView gameStatusText = util.ViewFinder.findChildViewById(R.id.tvGameStatus, rootView);
      if (gameStatusText == null) {
        break missingId;
      }

      id = R.id.tvPlayGame;
      TextView playGameText = util.ViewFinder.findChildViewById(R.id.tvPlayGame, rootView);
      if (playGameText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; the cast runs only after all eight lookups succeed.
      return new RawStarLineGameSlotBinding((LinearLayoutCompat) rootView, gameInfoIcon,
          playGameLayout, providerGameLayout, gameNameText, gameNoText, gameStatusText,
          playGameText);
    }
    // getResourceName expands id into package:type/entry form, so the message names the failed
    // lookup's entry, such as tvGameNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
