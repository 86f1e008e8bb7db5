/*
 * Binds the deposit-history screen layout. Its parts are the LinearLayoutCompat root, three
 * included sub-layouts wrapped in their own bindings, a RecyclerView and a SwipeRefreshLayout.
 * inflate builds the tree and calls bind. bind walks the ids in declaration order, wrapping each
 * include as soon as it is found. The first absent id ends the walk with a NullPointerException
 * naming it.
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

public final class DepositHistoryBinding2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyControllerBinding incEmptyController;

  @NonNull
  public final LayoutPaginationManageBinding incPagination;

  @NonNull
  public final ToolbarWithTitleBinding incToolbar;

  @NonNull
  public final RecyclerView rvDepositHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public DepositHistoryBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding incEmptyController,
      @NonNull LayoutPaginationManageBinding incPagination,
      @NonNull ToolbarWithTitleBinding incToolbar, @NonNull RecyclerView rvDepositHistory,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.incEmptyController = incEmptyController;
    this.incPagination = incPagination;
    this.incToolbar = incToolbar;
    this.rvDepositHistory = rvDepositHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositHistoryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositHistoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is a separate step, so a
    // null parent combined with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.activity_deposit_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositHistoryBinding2 bind(@NonNull View rootView) {
    // id tracks the view currently being searched, and that is what the throw at the end reports
    // after any break.
    int id;
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(R.id.incEmptyController, rootView);
      // When incEmptyController is null, nothing inside this if runs. Control leaves the labelled
      // block with id still R.id.incEmptyController and goes to the throw.
      if (incEmptyController != null) {
        EmptyControllerBinding binding_incEmptyController = EmptyControllerBinding.bind(incEmptyController);
        id = R.id.incPagination;
        View incPagination = ViewFinder.findChildViewById(R.id.incPagination, rootView);
        if (incPagination == null) {
          break missingId;
        }
        LayoutPaginationManageBinding binding_incPagination = LayoutPaginationManageBinding.bind(incPagination);

        id = R.id.incToolbar;
        View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
        if (incToolbar == null) {
          break missingId;
        }
        // ToolbarWithTitleBinding.bind does its own lookups for ivRefresh, llBack and tvTitle
        // inside the include. A gap there throws with that inner id rather than with
        // R.id.incToolbar.
        ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

        id = R.id.rvDepositHistory;
        // The cast comes before the null check. A view under this id that is not a RecyclerView
        // throws ClassCastException instead of being reported as missing.
        RecyclerView rvDepositHistory = (RecyclerView) ViewFinder.findChildViewById(R.id.rvDepositHistory, rootView);
        if (rvDepositHistory == null) {
          break missingId;
        }

        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeRefreshLayout, rootView);
        if (swipeRefreshLayout == null) {
          break missingId;
        }

        // The binding is built only after all five lookups succeed. Its fields therefore never
        // hold null, and the root must also be a LinearLayoutCompat or the cast throws.
        return new DepositHistoryBinding2((LinearLayoutCompat) rootView, binding_incEmptyController,
            binding_incPagination, binding_incToolbar, rvDepositHistory, swipeRefreshLayout);
      }
    }
    // Example: a layout without swipeRefreshLayout passes the first four checks and breaks with id
    // set to R.id.swipeRefreshLayout. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
