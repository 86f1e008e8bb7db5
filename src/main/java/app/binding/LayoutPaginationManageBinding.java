/*
 * Binds the pagination control layout: previous and next icons, labels and their
 * LinearLayoutCompat containers, plus a RecyclerView, all under a LinearLayoutCompat root. inflate
 * creates the layout and calls bind. bind checks each id in a fixed order, casts the root partway
 * through, and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class LayoutPaginationManageBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final LinearLayoutCompat llNext;

  @NonNull
  public final LinearLayoutCompat llPrevious;

  @NonNull
  public final RecyclerView rvPagination;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Unlike the other parameters, rootView comes fourth, after llNext, so callers must pass
   * arguments in this order and not with the root first.
   */
  public LayoutPaginationManageBinding(@NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPrevious, @NonNull LinearLayoutCompat llNext,
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llPrevious,
      @NonNull RecyclerView rvPagination, @NonNull TextView tvNext, @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llNext = llNext;
    this.llPrevious = llPrevious;
    this.rvPagination = rvPagination;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaginationManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaginationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the next lines add the root to the parent only when
    // asked.
    View root = inflater.inflate(R.layout.layout_pagination_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaginationManageBinding bind(@NonNull View rootView) {
    // Kept current before each lookup so the failure path names the right id.
    int id;
    missingId: {
      id = R.id.ivNext;
      AppCompatImageView ivNext = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      AppCompatImageView ivPrevious = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayoutCompat llNext = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llNext == null) {
        break missingId;
      }

      // The root is cast here, between the llNext and llPrevious lookups. A root that is not a
      // LinearLayoutCompat therefore throws ClassCastException after three children have been
      // found, before llPrevious is checked.
      LinearLayoutCompat rootLinearLayout = (LinearLayoutCompat) rootView;

      id = R.id.llPrevious;
      LinearLayoutCompat llPrevious = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llPrevious == null) {
        break missingId;
      }

      id = R.id.rvPagination;
      RecyclerView rvPagination = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPagination == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPrevious == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the cast root in fourth place.
      return new LayoutPaginationManageBinding(ivNext, ivPrevious, llNext, rootLinearLayout,
          llPrevious, rvPagination, tvNext, tvPrevious);
    }
    // Converts the id that failed into its package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
