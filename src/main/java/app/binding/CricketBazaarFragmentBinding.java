/*
 * Binds the fragment_game_cricket_bazaar layout, which holds an included empty-state section, a
 * list and a swipe-refresh container. inflate builds the layout and bind resolves these three
 * children in that order. The include is wrapped by EmptyControllerBinding.bind, so a child
 * missing inside it fails there, before this class checks the list. Any absent view ends in a
 * NullPointerException carrying its resource name.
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

public final class CricketBazaarFragmentBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public CricketBazaarFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyController, @NonNull RecyclerView gameList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.gameList = gameList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketBazaarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketBazaarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_game_cricket_bazaar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketBazaarFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(id, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // This binds only the included sub-tree, so emptyController's fields refer to views inside
      // the include.
      EmptyControllerBinding binding_emptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.rvCbGameList;
      RecyclerView gameList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The cast must match the real view class; a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type is detected only after all three
      // children are found.
      return new CricketBazaarFragmentBinding((LinearLayoutCompat) rootView,
          binding_emptyController, gameList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
