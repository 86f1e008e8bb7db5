/*
 * Binds the views of one inflated layout to typed final fields. inflate creates the view tree from
 * the layout resource and passes its root to bind. bind resolves the included empty-state layout,
 * the list and the refresh container, and creates the holder only if none of them is missing. The
 * first id that resolves to null ends binding with a NullPointerException naming that resource.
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

public final class FragmentGameMainMarketBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Binding of an included layout, built by that layout's own bind.
   */
  @NonNull
  public final EmptyControllerBinding incEmptyController;

  @NonNull
  public final RecyclerView rvHomeGameList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentGameMainMarketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding incEmptyController,
      @NonNull RecyclerView rvHomeGameList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.incEmptyController = incEmptyController;
    this.rvHomeGameList = rvHomeGameList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameMainMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameMainMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be derived from it; with
    // attachToParent true, addView is called on the parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_game_main_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameMainMarketBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it holds the failing id when the block is left early.
    int id;
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = util.ViewFinder.findChildViewById(id, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // A view missing inside the included layout makes EmptyControllerBinding.bind throw before
      // the list and refresh ids are checked.
      EmptyControllerBinding binding_incEmptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.rvHomeGameList;
      RecyclerView rvHomeGameList = (RecyclerView) util.ViewFinder.findChildViewById(id, rootView);
      if (rvHomeGameList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) util.ViewFinder.findChildViewById(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayoutCompat, otherwise the cast throws.
      return new FragmentGameMainMarketBinding((LinearLayoutCompat) rootView,
          binding_incEmptyController, rvHomeGameList, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
