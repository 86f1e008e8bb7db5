/*
 * Binds a fragment layout that shows a game list. bind finds an empty-state include, an info row,
 * two lists and a refresh layout, wraps the include in its own binding, and builds the holder.
 * Lookups run in order and stop at the first null result, which is reported by resource name. The
 * inflate overloads inflate the fragment layout and then defer to bind.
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

public final class FragmentGameStarLineBinding {
  public final LinearLayoutCompat root;

  public final EmptyControllerBinding emptyController;

  public final LinearLayoutCompat gameInfo;

  public final RecyclerView gameRatesList;

  public final RecyclerView starLineList;

  public final SwipeRefreshLayout refreshLayout;

  public FragmentGameStarLineBinding(final LinearLayoutCompat root,
      final EmptyControllerBinding emptyController, final LinearLayoutCompat gameInfo,
      final RecyclerView gameRatesList, final RecyclerView starLineList,
      final SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.emptyController = emptyController;
    this.gameInfo = gameInfo;
    this.gameRatesList = gameRatesList;
    this.starLineList = starLineList;
    this.refreshLayout = refreshLayout;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Five views are checked in order, and id tracks the current one, so the thrown message names
   * the view that was missing. For example, if rvGameRatesInfo is found but rvStarLineGame is not,
   * the message names rvStarLineGame and swipeRefreshLayout is never searched.
   */
  public static FragmentGameStarLineBinding bind(final View rootView) {
    int id;
    id = R.id.incEmptyController;
    View incEmptyController = ViewFinder.find(id, rootView);
    if (incEmptyController != null) {
      // The empty-state include is bound as soon as it is found, before the later lookups. Any
      // missing child inside it fails in EmptyControllerBinding.bind.
      EmptyControllerBinding emptyController = EmptyControllerBinding.bind(incEmptyController);
      id = R.id.llGameInfo;
      LinearLayoutCompat gameInfo = (LinearLayoutCompat) ViewFinder.find(id, rootView);
      if (gameInfo != null) {
        id = R.id.rvGameRatesInfo;
        RecyclerView gameRatesList = (RecyclerView) ViewFinder.find(id, rootView);
        if (gameRatesList != null) {
          id = R.id.rvStarLineGame;
          RecyclerView starLineList = (RecyclerView) ViewFinder.find(id, rootView);
          if (starLineList != null) {
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.find(id, rootView);
            if (refreshLayout != null) {
              // The two RecyclerView arguments are distinguished only by position: the rates list
              // comes before the game list. The root must be a LinearLayoutCompat.
              return new FragmentGameStarLineBinding((LinearLayoutCompat) rootView, emptyController, gameInfo, gameRatesList, starLineList, refreshLayout);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentGameStarLineBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only provides layout params, then attaches
   * through addView. This requires a non-null parent when attachToParent is true.
   */
  public static FragmentGameStarLineBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_star_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
