/*
 * Binds the passbook fragment layout, which mixes one included sub-layout with plain views. bind
 * first finds the include with id incPagination and wraps it in LayoutPaginationManageBinding. It
 * then finds the title row, the RecyclerView and the SwipeRefreshLayout, and any null lookup ends
 * in a NullPointerException naming that id. inflate creates R.layout.fragment_passbook and routes
 * its root through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.papa888.R;

/**
 * View Binding class for <code>R.layout.fragment_passbook</code>.
 */
public final class PassbookFragmentBinding {
  public final LinearLayoutCompat root;

  /**
   * The binding for the included pagination block; its inner views are reached through this object
   * rather than through fields of this class.
   */
  public final LayoutPaginationManageBinding pagination;

  public final LinearLayoutCompat llPassbookTitle;

  public final RecyclerView rvPassbook;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public PassbookFragmentBinding(LinearLayoutCompat root, LayoutPaginationManageBinding pagination,
      LinearLayoutCompat llPassbookTitle, RecyclerView rvPassbook,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.pagination = pagination;
    this.llPassbookTitle = llPassbookTitle;
    this.rvPassbook = rvPassbook;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static PassbookFragmentBinding bind(View view) {
    // Holds the last id tried, so the message points to the first missing view in lookup order.
    int id;
    missingId:
    {
      id = R.id.incPagination;
      View incPagination = util.ViewFinder.findChildViewById(R.id.incPagination, view);
      if (incPagination != null) {
        // Built right after the include is found, so an exception from the nested bind stops this
        // method before the title row is looked up.
        LayoutPaginationManageBinding pagination = LayoutPaginationManageBinding.bind(incPagination);
        id = R.id.llPassbookTitle;
        LinearLayoutCompat llPassbookTitle = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llPassbookTitle, view);
        if (llPassbookTitle != null) {
          id = R.id.rvPassbook;
          RecyclerView rvPassbook = (RecyclerView) util.ViewFinder.findChildViewById(R.id.rvPassbook, view);
          if (rvPassbook != null) {
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) util.ViewFinder.findChildViewById(R.id.swipeRefreshLayout, view);
            if (swipeRefreshLayout != null) {
              // All four lookups succeeded; casting the root to LinearLayoutCompat completes the
              // binding and throws ClassCastException for any other root type.
              return new PassbookFragmentBinding((LinearLayoutCompat) view, pagination, llPassbookTitle, rvPassbook, swipeRefreshLayout);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static PassbookFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PassbookFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; it is added to later and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
