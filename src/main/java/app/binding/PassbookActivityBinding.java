/*
 * Binds the passbook screen. It holds three includes (empty-state controller, pagination controls,
 * titled toolbar), plus a title row, the passbook recycler list and the swipe-refresh container.
 * bind resolves the includes first, wrapping each in its own binding class, then the plain views,
 * and throws at the first absent id. Callers reach the children of each include through the nested
 * bindings exposed as fields.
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

public final class PassbookActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final LayoutPaginationManageBinding pagination;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  @NonNull
  public final LinearLayoutCompat passbookTitle;

  @NonNull
  public final RecyclerView passbookList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public PassbookActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyController,
      @NonNull LayoutPaginationManageBinding pagination, @NonNull ToolbarWithTitleBinding toolbar,
      @NonNull LinearLayoutCompat passbookTitle, @NonNull RecyclerView passbookList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.pagination = pagination;
    this.toolbar = toolbar;
    this.passbookTitle = passbookTitle;
    this.passbookList = passbookList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassbookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the optional manual attach below calls addView, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // For example, if the pagination include is missing, the empty-state binding has already been
    // built but is dropped, and the message names incPagination.
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(id, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // EmptyControllerBinding.bind can throw on its own missing views before incPagination is
      // looked up.
      EmptyControllerBinding binding_emptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.incPagination;
      View incPagination = ViewFinder.findChildViewById(id, rootView);
      if (incPagination == null) {
        break missingId;
      }
      LayoutPaginationManageBinding binding_pagination = LayoutPaginationManageBinding.bind(incPagination);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_toolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.llPassbookTitle;
      LinearLayoutCompat passbookTitle = ViewFinder.findChildViewById(id, rootView);
      if (passbookTitle == null) {
        break missingId;
      }

      id = R.id.rvPassbook;
      RecyclerView passbookList = ViewFinder.findChildViewById(id, rootView);
      if (passbookList == null) {
        break missingId;
      }

      // This is the last lookup, so a missing refresh container is reported only after every
      // earlier view was found.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = ViewFinder.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat makes this cast throw ClassCastException.
      return new PassbookActivityBinding((LinearLayoutCompat) rootView, binding_emptyController,
          binding_pagination, binding_toolbar, passbookTitle, passbookList, swipeRefresh);
    }
    // This line is reached only through a break; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
