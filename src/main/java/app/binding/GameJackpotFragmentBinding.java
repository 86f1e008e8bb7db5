/*
 * Holds typed references for the fragment_game_jackpot layout: an included empty-state section, an
 * info container, two RecyclerViews and a SwipeRefreshLayout, all under a LinearLayoutCompat root.
 * inflate creates the tree detached and hands it to bind. bind finds each child in a fixed order,
 * wraps the included section in its own binding, and either returns a complete holder or throws
 * for the first missing view. The fields are final, so callers can keep the binding as long as the
 * views live.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.papa888.R;

import util.ViewFinder;

public final class GameJackpotFragmentBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyControllerBinding incEmptyController;

  @NonNull
  public final LinearLayoutCompat llGameInfo;

  @NonNull
  public final RecyclerView rvGameRatesInfo;

  @NonNull
  public final RecyclerView rvJackpot;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public GameJackpotFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding incEmptyController, @NonNull LinearLayoutCompat llGameInfo,
      @NonNull RecyclerView rvGameRatesInfo, @NonNull RecyclerView rvJackpot,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.incEmptyController = incEmptyController;
    this.llGameInfo = llGameInfo;
    this.rvGameRatesInfo = rvGameRatesInfo;
    this.rvJackpot = rvJackpot;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameJackpotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameJackpotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent as a source of layout params only. When attachToParent is true the
    // root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameJackpotFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search and read after the block only when a break was taken,
    // so it always names the view that failed. Checks stop at the first null, so later views are
    // not searched at all.
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildView(id, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // The empty-state include is bound first. Its own bind may throw for one of its inner views
      // before any of the info container, lists or refresh layout are checked.
      EmptyControllerBinding binding_incEmptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.llGameInfo;
      LinearLayoutCompat llGameInfo = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llGameInfo == null) {
        break missingId;
      }

      id = R.id.rvGameRatesInfo;
      RecyclerView rvGameRatesInfo = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (rvGameRatesInfo == null) {
        break missingId;
      }

      id = R.id.rvJackpot;
      RecyclerView rvJackpot = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (rvJackpot == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast last, after every child was found, so a wrong root type surfaces as
      // ClassCastException only when all required children are present.
      return new GameJackpotFragmentBinding((LinearLayoutCompat) rootView,
          binding_incEmptyController, llGameInfo, rvGameRatesInfo, rvJackpot, swipeRefreshLayout);
    }
    // Example: if both RecyclerViews are missing, the loop breaks at rvGameRatesInfo, so only that
    // name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
