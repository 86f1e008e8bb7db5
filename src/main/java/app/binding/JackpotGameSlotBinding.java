/*
 * Binds the jackpot game slot screen: a toolbar, an empty-state controller, a game-info container,
 * two lists and a swipe-to-refresh wrapper. bind resolves the two included layouts into their own
 * bindings and checks the remaining four views. It constructs the binding only when every lookup
 * succeeds. The inflate overloads create the tree, attach it if asked, and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.papa888.R;

import util.ViewFinder;

public final class JackpotGameSlotBinding {
  /**
   * The root view of the layout.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The view named 'incEmptyController'.
   */
  public final EmptyControllerBinding incEmptyController;

  /**
   * The view named 'incToolbar'.
   */
  public final ToolbarWithTitleBinding incToolbar;

  /**
   * The view named 'llGameInfo'.
   */
  public final LinearLayoutCompat llGameInfo;

  /**
   * The view named 'rvGameRatesInfo'.
   */
  public final RecyclerView rvGameRatesInfo;

  /**
   * The view named 'rvStarLineGame'.
   */
  public final RecyclerView rvStarLineGame;

  /**
   * The view named 'swipeRefreshLayout'.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes the nested bindings rather than raw views, so incEmptyController and incToolbar give
   * direct access to the views inside those included layouts.
   */
  public JackpotGameSlotBinding(LinearLayoutCompat rootView,
      EmptyControllerBinding incEmptyController, ToolbarWithTitleBinding incToolbar,
      LinearLayoutCompat llGameInfo, RecyclerView rvGameRatesInfo, RecyclerView rvStarLineGame,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.incEmptyController = incEmptyController;
    this.incToolbar = incToolbar;
    this.llGameInfo = llGameInfo;
    this.rvGameRatesInfo = rvGameRatesInfo;
    this.rvStarLineGame = rvStarLineGame;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static JackpotGameSlotBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // An included layout is found by the id set on its include, which here becomes the id of the
      // included root.
      View incEmptyController = ViewFinder.findChildViewById(id = R.id.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }

      // The nested bind runs right after its null check, before the later children are looked up.
      EmptyControllerBinding _incEmptyController = EmptyControllerBinding.bind(incEmptyController);

      View incToolbar = ViewFinder.findChildViewById(id = R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }

      // Same pattern as the empty controller: the raw toolbar root is wrapped in
      // ToolbarWithTitleBinding before it is stored.
      ToolbarWithTitleBinding _incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      LinearLayoutCompat llGameInfo = (LinearLayoutCompat) ViewFinder.findChildViewById(id = R.id.llGameInfo, rootView);
      if (llGameInfo == null) {
        break missingId;
      }

      RecyclerView rvGameRatesInfo = (RecyclerView) ViewFinder.findChildViewById(id = R.id.rvGameRatesInfo, rootView);
      if (rvGameRatesInfo == null) {
        break missingId;
      }

      RecyclerView rvStarLineGame = (RecyclerView) ViewFinder.findChildViewById(id = R.id.rvStarLineGame, rootView);
      if (rvStarLineGame == null) {
        break missingId;
      }

      // swipeRefreshLayout is looked up as a child of the root, so the refresh wrapper sits below
      // the root rather than being the root itself.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(id = R.id.swipeRefreshLayout, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the two RecyclerViews share a
      // type, so swapping them would still compile.
      return new JackpotGameSlotBinding((LinearLayoutCompat) rootView, _incEmptyController,
          _incToolbar, llGameInfo, rvGameRatesInfo, rvStarLineGame, swipeRefreshLayout);
    }
    // Only the id of the first failed lookup survives, since each lookup overwrites id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static JackpotGameSlotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JackpotGameSlotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The result of inflate is always bound, so a layout edit that drops a required id surfaces as
    // an exception at inflate time.
    View root = inflater.inflate(R.layout.activity_jackpot_game_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
