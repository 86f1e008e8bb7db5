/*
 * Binds the withdraw history screen. bind binds three includes for the empty state, pagination and
 * toolbar through their own binding classes, then finds the history list and the swipe-refresh
 * container, and returns a holder with the root. inflate creates the tree and calls bind. Lookups
 * run in that order and stop at the first missing id, whose resource name goes into the exception.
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

public final class WithdrawHistoryBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Child binding for the incEmptyController include, not a view.
   */
  public final EmptyControllerBinding emptyController;

  public final LayoutPaginationManageBinding pagination;

  public final ToolbarWithTitleBinding toolbar;

  public final RecyclerView withdrawHistory;

  /**
   * Container found by swipeRefreshLayout. It and the list are each found from the root, so the
   * nesting between them is not checked here.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public WithdrawHistoryBinding(LinearLayoutCompat rootView,
      EmptyControllerBinding emptyController,
      LayoutPaginationManageBinding pagination, ToolbarWithTitleBinding toolbar,
      RecyclerView withdrawHistory, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.pagination = pagination;
    this.toolbar = toolbar;
    this.withdrawHistory = withdrawHistory;
    this.swipeRefresh = swipeRefresh;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WithdrawHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WithdrawHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WithdrawHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.incEmptyController;
      View emptyController = ViewFinder.findChildViewById(id, rootView);
      if (emptyController == null) {
        break missingId;
      }
      // Each include's binding is created as soon as its root is found, so its checks run before
      // the next include is looked up.
      EmptyControllerBinding binding_emptyController = EmptyControllerBinding.bind(emptyController);

      id = R.id.incPagination;
      View pagination = ViewFinder.findChildViewById(id, rootView);
      if (pagination == null) {
        break missingId;
      }
      LayoutPaginationManageBinding binding_pagination = LayoutPaginationManageBinding.bind(pagination);

      id = R.id.incToolbar;
      View toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_toolbar = ToolbarWithTitleBinding.bind(toolbar);

      id = R.id.rvWithdrawHistory;
      RecyclerView withdrawHistory = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (withdrawHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The cast requires the view with this id to be a SwipeRefreshLayout. A view of another type
      // throws ClassCastException, not the missing-view exception.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new WithdrawHistoryBinding((LinearLayoutCompat) rootView, binding_emptyController,
          binding_pagination, binding_toolbar, withdrawHistory, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
