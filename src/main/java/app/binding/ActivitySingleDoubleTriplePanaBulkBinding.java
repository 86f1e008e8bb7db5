/*
 * Wraps the inflated view tree of one screen in a holder with a typed field for each required
 * view. inflate creates the tree from the layout resource and calls bind. bind checks the ids in a
 * set order, turning two included layouts into nested bindings and casting the root part-way
 * through, and returns the holder once all eight references are in hand. The first lookup that
 * yields null ends binding with a NullPointerException that carries the resource name of that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

public final class ActivitySingleDoubleTriplePanaBulkBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Nested binding for an included layout; its own views are reached through its fields.
   */
  @NonNull
  public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final GameSpDpTpBulkBinding incGameSpDpTpBulk;

  @NonNull
  public final ToolbarTitleBalanceBinding incToolbar;

  @NonNull
  public final LinearLayoutCompat llBidsTitle;

  @NonNull
  public final LinearLayoutCompat llSpDpBidsDisplay;

  @NonNull
  public final RecyclerView rvSpDpTpBulk;

  @NonNull
  public final RecyclerView rvUserBids;

  public ActivitySingleDoubleTriplePanaBulkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GameTotalBidAmountSubmitBinding incGameBidSubmit,
      @NonNull GameSpDpTpBulkBinding incGameSpDpTpBulk,
      @NonNull ToolbarTitleBalanceBinding incToolbar, @NonNull LinearLayoutCompat llBidsTitle,
      @NonNull LinearLayoutCompat llSpDpBidsDisplay, @NonNull RecyclerView rvSpDpTpBulk,
      @NonNull RecyclerView rvUserBids) {
    this.rootView = rootView;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incGameSpDpTpBulk = incGameSpDpTpBulk;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.llSpDpBidsDisplay = llSpDpBidsDisplay;
    this.rvSpDpTpBulk = rvSpDpTpBulk;
    this.rvUserBids = rvUserBids;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDoubleTriplePanaBulkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDoubleTriplePanaBulkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the parent still supplies layout params; when
    // attachToParent is true the parent must not be null, because addView runs on it.
    View root = inflater.inflate(R.layout.activity_single_double_triple_pana_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleDoubleTriplePanaBulkBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the message after a break names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = util.ViewFinder.findChildViewById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      // Any missing view inside the included layout makes GameTotalBidAmountSubmitBinding.bind
      // throw first, so the later ids here are not reached.
      GameTotalBidAmountSubmitBinding binding_incGameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incGameSpDpTpBulk;
      View incGameSpDpTpBulk = util.ViewFinder.findChildViewById(id, rootView);
      if (incGameSpDpTpBulk == null) {
        break missingId;
      }
      // Same for the second included layout: its own bind validates its children before this
      // method goes on.
      GameSpDpTpBulkBinding binding_incGameSpDpTpBulk = GameSpDpTpBulkBinding.bind(incGameSpDpTpBulk);

      id = R.id.incToolbar;
      View incToolbar = util.ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_incToolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.llSpDpBidsDisplay;
      LinearLayoutCompat llSpDpBidsDisplay = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llSpDpBidsDisplay == null) {
        break missingId;
      }

      // The cast comes before the last two lookups, so a root of another type fails with
      // ClassCastException even if rvSpDpTpBulk or rvUserBids is also missing.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.rvSpDpTpBulk;
      RecyclerView rvSpDpTpBulk = (RecyclerView) util.ViewFinder.findChildViewById(id, rootView);
      if (rvSpDpTpBulk == null) {
        break missingId;
      }

      id = R.id.rvUserBids;
      RecyclerView rvUserBids = (RecyclerView) util.ViewFinder.findChildViewById(id, rootView);
      if (rvUserBids == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the constructor's argument order must
      // match its parameter list.
      return new ActivitySingleDoubleTriplePanaBulkBinding(root, binding_incGameBidSubmit,
          binding_incGameSpDpTpBulk, binding_incToolbar, llBidsTitle, llSpDpBidsDisplay,
          rvSpDpTpBulk, rvUserBids);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
