/*
 * Gives typed access to the unified history screen's views. Either inflate overload builds the
 * tree from R.layout.activity_unified_history and passes its root to bind. bind resolves four
 * required children by id and throws a NullPointerException naming the first one it cannot find.
 * The two included layouts are handed to their own binding classes, so their children are reached
 * through emptyController and toolbar.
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

public final class ActivityUnifiedHistoryBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActivityUnifiedHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyController, @NonNull ToolbarWithTitleBinding toolbar,
      @NonNull RecyclerView historyList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.toolbar = toolbar;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnifiedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnifiedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies LayoutParams; when attaching is asked for,
    // the addView below does it before bind runs.
    View root = inflater.inflate(R.layout.activity_unified_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnifiedHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block to the throw, and reaching the return
    // means all four views were found. If several views are absent, the earliest in this sequence
    // is the one reported.
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = util.ViewFinder.findChildViewById(R.id.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      EmptyControllerBinding binding_incEmptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.incToolbar;
      View incToolbar = util.ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.rvUnifiedHistory;
      RecyclerView historyList = util.ViewFinder.findChildViewById(R.id.rvUnifiedHistory, rootView);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = util.ViewFinder.findChildViewById(R.id.swipeRefreshLayout, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type ends in
      // ClassCastException instead of the missing-view message.
      return new ActivityUnifiedHistoryBinding((LinearLayoutCompat) rootView, binding_incEmptyController,
          binding_incToolbar, historyList, refreshLayout);
    }
    // id holds the last id set before the break, so a failed rvUnifiedHistory lookup yields a
    // resource name whose entry part is rvUnifiedHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
