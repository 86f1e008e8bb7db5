/*
 * Gives typed access to the twenty-one views of one home game list row built from
 * R.layout.raw_home_game_cb_list: three image views, five LinearLayoutCompat containers and
 * thirteen TextViews. inflate creates the tree, and bind resolves twenty-two ids in alphabetical
 * order of their names, passing the found views positionally to the constructor. The first id that
 * cannot be found is named in a NullPointerException, so a layout change that drops any of these
 * ids breaks bind for the whole row.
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

public final class RawHomeGameCbListBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Field names differ from the ids they come from: gameInfoIcon is found under R.id.ivGameInfo,
   * and teamALogo and teamBLogo under ivTeamALogo and ivTeamBLogo.
   */
  @NonNull
  public final AppCompatImageView gameInfoIcon;

  @NonNull
  public final AppCompatImageView teamALogo;

  @NonNull
  public final AppCompatImageView teamBLogo;

  /**
   * The five container fields come from llMatchLive, llPlayGame, llProviderGame, llProviderName
   * and llScoreInfo; llLine is looked up too but kept nowhere.
   */
  @NonNull
  public final LinearLayoutCompat matchLiveLayout;

  @NonNull
  public final LinearLayoutCompat playGameLayout;

  @NonNull
  public final LinearLayoutCompat providerGameLayout;

  @NonNull
  public final LinearLayoutCompat providerNameLayout;

  @NonNull
  public final LinearLayoutCompat scoreInfoLayout;

  /**
   * The thirteen TextView fields run in alphabetical order of their ids, tvCloseBids through
   * tvTeamBName, matching the order of the lookups and of the constructor parameters.
   */
  @NonNull
  public final TextView closeBidsText;

  @NonNull
  public final TextView closeTimeText;

  @NonNull
  public final TextView gameResultText;

  @NonNull
  public final TextView gameStatusText;

  @NonNull
  public final TextView liveScoreText;

  @NonNull
  public final TextView matchStartTimeText;

  @NonNull
  public final TextView matchStatusLiveText;

  @NonNull
  public final TextView matchStatusMessageText;

  @NonNull
  public final TextView openBidsText;

  @NonNull
  public final TextView openTimeText;

  @NonNull
  public final TextView playGameText;

  @NonNull
  public final TextView teamANameText;

  @NonNull
  public final TextView teamBNameText;

  /**
   * Every argument is positional, and most share a type: thirteen are TextViews and five are
   * LinearLayoutCompats. Swapping two of them still compiles but stores the wrong view in a field.
   * The return at the end of bind passes them in this exact order and must be kept in step with
   * this signature.
   */
  public RawHomeGameCbListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView gameInfoIcon, @NonNull AppCompatImageView teamALogo,
      @NonNull AppCompatImageView teamBLogo, @NonNull LinearLayoutCompat matchLiveLayout,
      @NonNull LinearLayoutCompat playGameLayout, @NonNull LinearLayoutCompat providerGameLayout,
      @NonNull LinearLayoutCompat providerNameLayout,
      @NonNull LinearLayoutCompat scoreInfoLayout, @NonNull TextView closeBidsText,
      @NonNull TextView closeTimeText, @NonNull TextView gameResultText,
      @NonNull TextView gameStatusText, @NonNull TextView liveScoreText,
      @NonNull TextView matchStartTimeText, @NonNull TextView matchStatusLiveText,
      @NonNull TextView matchStatusMessageText, @NonNull TextView openBidsText,
      @NonNull TextView openTimeText, @NonNull TextView playGameText,
      @NonNull TextView teamANameText, @NonNull TextView teamBNameText) {
    this.rootView = rootView;
    this.gameInfoIcon = gameInfoIcon;
    this.teamALogo = teamALogo;
    this.teamBLogo = teamBLogo;
    this.matchLiveLayout = matchLiveLayout;
    this.playGameLayout = playGameLayout;
    this.providerGameLayout = providerGameLayout;
    this.providerNameLayout = providerNameLayout;
    this.scoreInfoLayout = scoreInfoLayout;
    this.closeBidsText = closeBidsText;
    this.closeTimeText = closeTimeText;
    this.gameResultText = gameResultText;
    this.gameStatusText = gameStatusText;
    this.liveScoreText = liveScoreText;
    this.matchStartTimeText = matchStartTimeText;
    this.matchStatusLiveText = matchStatusLiveText;
    this.matchStatusMessageText = matchStatusMessageText;
    this.openBidsText = openBidsText;
    this.openTimeText = openTimeText;
    this.playGameText = playGameText;
    this.teamANameText = teamANameText;
    this.teamBNameText = teamBNameText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHomeGameCbListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHomeGameCbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only sets LayoutParams; the addView below
    // attaches when asked, before bind runs.
    View root = inflater.inflate(R.layout.raw_home_game_cb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHomeGameCbListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The twenty-two lookups are ordered alphabetically by id name, and the first null breaks to
    // the throw. For example, with both tvOpenTime and tvCloseBids absent, tvCloseBids is checked
    // first and becomes the reported id, while tvOpenTime is never reached.
    missingId: {
      id = R.id.ivGameInfo;
      AppCompatImageView gameInfoIcon = util.ViewFinder.findChildViewById(R.id.ivGameInfo, rootView);
      if (gameInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivTeamALogo;
      AppCompatImageView teamALogo = util.ViewFinder.findChildViewById(R.id.ivTeamALogo, rootView);
      if (teamALogo == null) {
        break missingId;
      }

      id = R.id.ivTeamBLogo;
      AppCompatImageView teamBLogo = util.ViewFinder.findChildViewById(R.id.ivTeamBLogo, rootView);
      if (teamBLogo == null) {
        break missingId;
      }

      // llLine is checked for presence only. bind fails if it is absent, but no field keeps it and
      // the constructor has no parameter for it, so it cannot be reached through this binding.
      id = R.id.llLine;
      LinearLayoutCompat llLine = util.ViewFinder.findChildViewById(R.id.llLine, rootView);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llMatchLive;
      LinearLayoutCompat matchLiveLayout = util.ViewFinder.findChildViewById(R.id.llMatchLive, rootView);
      if (matchLiveLayout == null) {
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

      id = R.id.llProviderName;
      LinearLayoutCompat providerNameLayout = util.ViewFinder.findChildViewById(R.id.llProviderName, rootView);
      if (providerNameLayout == null) {
        break missingId;
      }

      id = R.id.llScoreInfo;
      LinearLayoutCompat scoreInfoLayout = util.ViewFinder.findChildViewById(R.id.llScoreInfo, rootView);
      if (scoreInfoLayout == null) {
        break missingId;
      }

      // From here all lookups are TextViews; their local variables carry the field names rather
      // than the ids.
      id = R.id.tvCloseBids;
      TextView closeBidsText = util.ViewFinder.findChildViewById(R.id.tvCloseBids, rootView);
      if (closeBidsText == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView closeTimeText = util.ViewFinder.findChildViewById(R.id.tvCloseTime, rootView);
      if (closeTimeText == null) {
        break missingId;
      }

      id = R.id.tvGameResult;
      TextView gameResultText = util.ViewFinder.findChildViewById(R.id.tvGameResult, rootView);
      if (gameResultText == null) {
        break missingId;
      }

      id = R.id.tvGameStatus;
      TextView gameStatusText = util.ViewFinder.findChildViewById(R.id.tvGameStatus, rootView);
      if (gameStatusText == null) {
        break missingId;
      }

      id = R.id.tvLiveScore;
      TextView liveScoreText = util.ViewFinder.findChildViewById(R.id.tvLiveScore, rootView);
      if (liveScoreText == null) {
        break missingId;
      }

      id = R.id.tvMatchStartTime;
      TextView matchStartTimeText = util.ViewFinder.findChildViewById(R.id.tvMatchStartTime, rootView);
      if (matchStartTimeText == null) {
        break missingId;
      }

      id = R.id.tvMatchStatusLive;
      TextView matchStatusLiveText = util.ViewFinder.findChildViewById(R.id.tvMatchStatusLive, rootView);
      if (matchStatusLiveText == null) {
        break missingId;
      }

      id = R.id.tvMatchStatusMessage;
      TextView matchStatusMessageText = util.ViewFinder.findChildViewById(R.id.tvMatchStatusMessage, rootView);
      if (matchStatusMessageText == null) {
        break missingId;
      }

      id = R.id.tvOpenBids;
      TextView openBidsText = util.ViewFinder.findChildViewById(R.id.tvOpenBids, rootView);
      if (openBidsText == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView openTimeText = util.ViewFinder.findChildViewById(R.id.tvOpenTime, rootView);
      if (openTimeText == null) {
        break missingId;
      }

      id = R.id.tvPlayGame;
      TextView playGameText = util.ViewFinder.findChildViewById(R.id.tvPlayGame, rootView);
      if (playGameText == null) {
        break missingId;
      }

      id = R.id.tvTeamAName;
      TextView teamANameText = util.ViewFinder.findChildViewById(R.id.tvTeamAName, rootView);
      if (teamANameText == null) {
        break missingId;
      }

      id = R.id.tvTeamBName;
      TextView teamBNameText = util.ViewFinder.findChildViewById(R.id.tvTeamBName, rootView);
      if (teamBNameText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root is cast to LinearLayoutCompat,
      // so a layout with another root type throws ClassCastException here even though every child
      // was found.
      return new RawHomeGameCbListBinding((LinearLayoutCompat) rootView, gameInfoIcon, teamALogo,
          teamBLogo, matchLiveLayout, playGameLayout, providerGameLayout, providerNameLayout,
          scoreInfoLayout, closeBidsText, closeTimeText, gameResultText, gameStatusText,
          liveScoreText, matchStartTimeText, matchStatusLiveText, matchStatusMessageText,
          openBidsText, openTimeText, playGameText, teamANameText, teamBNameText);
    }
    // id holds the last id assigned before the break; getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
