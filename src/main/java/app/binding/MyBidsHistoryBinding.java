/*
 * Wraps the activity_my_bids_history layout: a toolbar include, a filter row with its icon, a
 * SwipeRefreshLayout, the bids RecyclerView, a pagination include and an empty-state include.
 * inflate creates the tree detached, adds it to parent on request, and then calls bind, the single
 * place where views are resolved. bind checks the three includes first (empty controller,
 * pagination, toolbar), then the filter icon, filter layout, list and refresh layout. It stops at
 * the first absent view and throws an exception naming it. Each include is wrapped by its own
 * binding class as soon as it is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.papa888.R;

import util.ViewFinder;

public final class MyBidsHistoryBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView bidsList;

  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final LayoutPaginationManageBinding pagination;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  /**
   * Constructor order differs from field order: the three include bindings come first, then
   * filterIcon, filterLayout, bidsList and swipeRefresh, matching the order in which bind finds
   * them.
   */
  public MyBidsHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyController, @NonNull LayoutPaginationManageBinding pagination,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull AppCompatImageView filterIcon,
      @NonNull LinearLayoutCompat filterLayout, @NonNull RecyclerView bidsList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bidsList = bidsList;
    this.emptyController = emptyController;
    this.filterIcon = filterIcon;
    this.filterLayout = filterLayout;
    this.pagination = pagination;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBidsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBidsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params while returning
    // this layout's root for bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_bids_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBidsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      EmptyControllerBinding binding_emptyController;
      id = R.id.incEmptyController;
      View emptyController = ViewFinder.find(R.id.incEmptyController, rootView);
      if (emptyController == null) {
        break missingId;
      }
      binding_emptyController = EmptyControllerBinding.bind(emptyController);

      LayoutPaginationManageBinding binding_pagination;
      id = R.id.incPagination;
      View pagination = ViewFinder.find(R.id.incPagination, rootView);
      if (pagination == null) {
        break missingId;
      }
      binding_pagination = LayoutPaginationManageBinding.bind(pagination);

      ToolbarWithTitleBinding binding_toolbar;
      id = R.id.incToolbar;
      View toolbar = ViewFinder.find(R.id.incToolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }
      binding_toolbar = ToolbarWithTitleBinding.bind(toolbar);

      id = R.id.ivFilter;
      AppCompatImageView filterIcon = (AppCompatImageView) ViewFinder.find(R.id.ivFilter, rootView);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayoutCompat filterLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llFilter, rootView);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.rvMyBidsHistory;
      RecyclerView bidsList = (RecyclerView) ViewFinder.find(R.id.rvMyBidsHistory, rootView);
      if (bidsList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The cast assumes the view under swipeRefreshLayout is a SwipeRefreshLayout. Another type
      // throws ClassCastException here instead of the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.find(R.id.swipeRefreshLayout, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reaching here means all seven lookups succeeded; the root cast is the last step that can
      // still fail.
      return new MyBidsHistoryBinding((LinearLayoutCompat) rootView, binding_emptyController,
          binding_pagination, binding_toolbar, filterIcon, filterLayout, bidsList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
