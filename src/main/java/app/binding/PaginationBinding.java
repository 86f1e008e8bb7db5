/*
 * Binds the raw_pagination layout, whose LinearLayoutCompat root holds one page number text view.
 * bind casts the root, finds tvPageNo and builds the holder. If tvPageNo is absent, it throws a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class PaginationBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The same view as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView pageNo;

  /**
   * Parameter order is page number, root, container.
   */
  public PaginationBinding(@NonNull TextView pageNo, @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.container = container;
    this.pageNo = pageNo;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root.
    View root = inflater.inflate(R.layout.raw_pagination, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      // No id is assigned yet, but the only path to the throw passes the tvPageNo assignment
      // first, so id is always set when the message is built. A root of the wrong type throws
      // ClassCastException here.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      id = R.id.tvPageNo;
      TextView pageNo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (pageNo == null) {
        break missingId;
      }

      // rootView1 fills both the root and the container slots.
      return new PaginationBinding(pageNo, rootView1, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
