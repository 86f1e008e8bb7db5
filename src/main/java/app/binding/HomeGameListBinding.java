/*
 * Binds one row of the raw_home_game_list layout: an AppCompatImageView, LinearLayoutCompat
 * containers and eight TextViews under a LinearLayoutCompat root. Both inflate overloads route
 * through bind. bind resolves twelve ids in a fixed order and either returns a holder with eleven
 * child references or throws with the resource name of the first id not found. The public
 * constructor skips these checks and just stores its arguments.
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

public final class HomeGameListBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivGameInfo;

  @NonNull
  public final LinearLayoutCompat llPlayGame;

  @NonNull
  public final LinearLayoutCompat llProviderGame;

  @NonNull
  public final TextView tvCloseBids;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameResult;

  @NonNull
  public final TextView tvGameStatus;

  @NonNull
  public final TextView tvOpenBids;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPlayGame;

  /**
   * Takes every view already resolved and stores it as given. It is called by bind and performs no
   * null or type checks itself.
   */
  public HomeGameListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivGameInfo, @NonNull LinearLayoutCompat llPlayGame,
      @NonNull LinearLayoutCompat llProviderGame, @NonNull TextView tvCloseBids,
      @NonNull TextView tvCloseTime, @NonNull TextView tvGameName, @NonNull TextView tvGameResult,
      @NonNull TextView tvGameStatus, @NonNull TextView tvOpenBids, @NonNull TextView tvOpenTime,
      @NonNull TextView tvPlayGame) {
    this.rootView = rootView;
    this.ivGameInfo = ivGameInfo;
    this.llPlayGame = llPlayGame;
    this.llProviderGame = llProviderGame;
    this.tvCloseBids = tvCloseBids;
    this.tvCloseTime = tvCloseTime;
    this.tvGameName = tvGameName;
    this.tvGameResult = tvGameResult;
    this.tvGameStatus = tvGameStatus;
    this.tvOpenBids = tvOpenBids;
    this.tvOpenTime = tvOpenTime;
    this.tvPlayGame = tvPlayGame;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, using the parent only for layout params. With attachToParent
    // true it is added explicitly, so a null parent then fails in addView.
    View root = inflater.inflate(R.layout.raw_home_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGameListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the failing view.
    // For example, a layout lacking both tvGameStatus and tvOpenBids reports only tvGameStatus,
    // because lookups stop at the first null.
    missingId: {
      id = R.id.ivGameInfo;
      // The cast requires the ivGameInfo view to be an AppCompatImageView; otherwise a
      // ClassCastException is thrown.
      AppCompatImageView ivGameInfo = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivGameInfo, rootView);
      if (ivGameInfo == null) {
        break missingId;
      }

      // A missing llLine makes bind throw just as any stored view would, so removing it from the
      // layout breaks binding.
      id = R.id.llLine;
      LinearLayoutCompat llLine = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llLine, rootView);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llPlayGame;
      LinearLayoutCompat llPlayGame = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llPlayGame, rootView);
      if (llPlayGame == null) {
        break missingId;
      }

      id = R.id.llProviderGame;
      LinearLayoutCompat llProviderGame = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llProviderGame, rootView);
      if (llProviderGame == null) {
        break missingId;
      }

      id = R.id.tvCloseBids;
      TextView tvCloseBids = (TextView) ViewFinder.findChildViewById(R.id.tvCloseBids, rootView);
      if (tvCloseBids == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = (TextView) ViewFinder.findChildViewById(R.id.tvCloseTime, rootView);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findChildViewById(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameResult;
      TextView tvGameResult = (TextView) ViewFinder.findChildViewById(R.id.tvGameResult, rootView);
      if (tvGameResult == null) {
        break missingId;
      }

      id = R.id.tvGameStatus;
      TextView tvGameStatus = (TextView) ViewFinder.findChildViewById(R.id.tvGameStatus, rootView);
      if (tvGameStatus == null) {
        break missingId;
      }

      id = R.id.tvOpenBids;
      TextView tvOpenBids = (TextView) ViewFinder.findChildViewById(R.id.tvOpenBids, rootView);
      if (tvOpenBids == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = (TextView) ViewFinder.findChildViewById(R.id.tvOpenTime, rootView);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvPlayGame;
      TextView tvPlayGame = (TextView) ViewFinder.findChildViewById(R.id.tvPlayGame, rootView);
      if (tvPlayGame == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several parameters share the TextView type, so
      // a reordering mistake here would compile and silently swap which view each field points to.
      return new HomeGameListBinding((LinearLayoutCompat) rootView, ivGameInfo, llPlayGame,
          llProviderGame, tvCloseBids, tvCloseTime, tvGameName, tvGameResult, tvGameStatus,
          tvOpenBids, tvOpenTime, tvPlayGame);
    }
    // getResourceName turns the integer id into its package:type/name form for the message. An id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
