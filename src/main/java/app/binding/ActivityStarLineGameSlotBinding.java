/*
 * Gives typed access to the views of the star-line game slot activity layout, whose root is a
 * LinearLayoutCompat. inflate creates the layout and passes its root to bind. bind finds each
 * required child by id, wraps the two included layouts in nested bindings, and throws a
 * NullPointerException naming the first id it cannot find. The fields of a returned instance can
 * therefore be used without null checks.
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

public final class ActivityStarLineGameSlotBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included empty-state layout, built by EmptyControllerBinding.bind from
   * the view found under incEmptyController.
   */
  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final ToolbarWithTitleBinding toolbarBinding;

  @NonNull
  public final LinearLayoutCompat llGameInfo;

  @NonNull
  public final RecyclerView rvGameRatesInfo;

  @NonNull
  public final RecyclerView rvStarLineGame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Plain assignment of arguments that bind has already found and checked.
   */
  public ActivityStarLineGameSlotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyController,
      @NonNull ToolbarWithTitleBinding toolbarBinding, @NonNull LinearLayoutCompat llGameInfo,
      @NonNull RecyclerView rvGameRatesInfo, @NonNull RecyclerView rvStarLineGame,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.toolbarBinding = toolbarBinding;
    this.llGameInfo = llGameInfo;
    this.rvGameRatesInfo = rvGameRatesInfo;
    this.rvStarLineGame = rvStarLineGame;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarLineGameSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller adds the root to a container or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarLineGameSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so LayoutParams come from the parent while attachment is
    // decided only by attachToParent.
    View root = inflater.inflate(R.layout.activity_star_line_game_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarLineGameSlotBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the failure path reports the id that was being looked up
    // when the check broke out.
    int id;
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(id, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // Called only once the include is known to exist; the toolbar include below is handled the
      // same way.
      EmptyControllerBinding emptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding toolbarBinding = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.llGameInfo;
      LinearLayoutCompat llGameInfo = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llGameInfo == null) {
        break missingId;
      }

      id = R.id.rvGameRatesInfo;
      RecyclerView rvGameRatesInfo = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvGameRatesInfo == null) {
        break missingId;
      }

      id = R.id.rvStarLineGame;
      RecyclerView rvStarLineGame = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvStarLineGame == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // This is the last required child. A class mismatch in any of these casts raises
      // ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityStarLineGameSlotBinding((LinearLayoutCompat) rootView, emptyController,
          toolbarBinding, llGameInfo, rvGameRatesInfo, rvStarLineGame, swipeRefreshLayout);
    }
    // Converts the failing id to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
