/*
 * Wraps the bank history screen's layout in one holder object. bind looks up an empty-state
 * include, a toolbar include, a list and a refresh layout under a given root, and the inflate
 * overloads create the layout first and then call bind. Each include gets its own binding, so
 * callers reach its children through emptyController and toolbar. A holder returned by bind has
 * every field set, because any failed lookup throws instead.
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

public final class ActivityBankHistoryBinding {
  public final LinearLayoutCompat root;

  public final EmptyControllerBinding emptyController;

  public final ToolbarWithTitleBinding toolbar;

  public final RecyclerView bankList;

  public final SwipeRefreshLayout refreshLayout;

  public ActivityBankHistoryBinding(final LinearLayoutCompat root,
      final EmptyControllerBinding emptyController, final ToolbarWithTitleBinding toolbar,
      final RecyclerView bankList, final SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.emptyController = emptyController;
    this.toolbar = toolbar;
    this.bankList = bankList;
    this.refreshLayout = refreshLayout;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Looks the views up in a fixed order and reuses id for each one, so after a null result id
   * still holds that view's ID and the exception below names the first missing view. For example,
   * if incEmptyController is found but incToolbar is not, the message names incToolbar, and the
   * list and refresh layout are never searched.
   */
  public static ActivityBankHistoryBinding bind(final View rootView) {
    int id;
    id = R.id.incEmptyController;
    View incEmptyController = ViewFinder.find(id, rootView);
    if (incEmptyController != null) {
      EmptyControllerBinding emptyController = EmptyControllerBinding.bind(incEmptyController);
      id = R.id.incToolbar;
      View incToolbar = ViewFinder.find(id, rootView);
      if (incToolbar != null) {
        ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(incToolbar);
        id = R.id.rvBankList;
        RecyclerView bankList = (RecyclerView) ViewFinder.find(id, rootView);
        if (bankList != null) {
          id = R.id.swipeRefreshLayout;
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.find(id, rootView);
          if (refreshLayout != null) {
            // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException
            // instead of the missing-view error.
            return new ActivityBankHistoryBinding((LinearLayoutCompat) rootView, emptyController, toolbar, bankList, refreshLayout);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityBankHistoryBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBankHistoryBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params, and the view is then added by hand. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_bank_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
