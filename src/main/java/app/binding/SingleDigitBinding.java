/*
 * Binds the activity_single_digit layout: a toolbar include, a bid-submit include, two game-type
 * containers, a RecyclerView and the picked game-type label. inflate creates the layout detached,
 * adds it to a parent only on request, and then calls bind. bind looks up six required ids in
 * order and turns each include into a nested binding as soon as it is found. It then passes the
 * results, together with the root, to the constructor. When a lookup returns null, no binding is
 * made, and a NullPointerException names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class SingleDigitBinding {
  public final LinearLayoutCompat llRoot;

  /**
   * Nested binding for the bid total and submit include; JodiDigitBulkGameBinding uses the same
   * type for its include with this id.
   */
  public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

  /**
   * Bound as ToolbarTitleBalanceBinding from the view with id incToolbar.
   */
  public final ToolbarTitleBalanceBinding incToolbar;

  public final LinearLayoutCompat llGameType;

  public final LinearLayoutCompat llSingleDigit;

  public final RecyclerView rvSingleDigit;

  public final TextView tvPickedGameType;

  public SingleDigitBinding(LinearLayoutCompat llRoot,
      GameTotalBidAmountSubmitBinding incGameBidSubmit, ToolbarTitleBalanceBinding incToolbar,
      LinearLayoutCompat llGameType, LinearLayoutCompat llSingleDigit,
      RecyclerView rvSingleDigit, TextView tvPickedGameType) {
    this.llRoot = llRoot;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incToolbar = incToolbar;
    this.llGameType = llGameType;
    this.llSingleDigit = llSingleDigit;
    this.rvSingleDigit = rvSingleDigit;
    this.tvPickedGameType = tvPickedGameType;
  }

  public LinearLayoutCompat getRoot() {
    return llRoot;
  }

  public static SingleDigitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleDigitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The inflater itself never attaches,
    // because false is passed.
    View root = inflater.inflate(R.layout.activity_single_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both includes are present but llSingleDigit is missing, the walk stops right after
   * llGameType succeeds. id is then R.id.llSingleDigit, and the message names that resource.
   */
  public static SingleDigitBinding bind(View rootView) {
    // id holds the view being looked up; it is named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findView(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      GameTotalBidAmountSubmitBinding binding_incGameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findView(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_incToolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llGameType;
      LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findView(R.id.llGameType, rootView);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.llSingleDigit;
      LinearLayoutCompat llSingleDigit = (LinearLayoutCompat) ViewFinder.findView(R.id.llSingleDigit, rootView);
      if (llSingleDigit == null) {
        break missingId;
      }

      id = R.id.rvSingleDigit;
      // The cast throws ClassCastException if the view with this id is not a RecyclerView; only a
      // null result leads to the missing-view error.
      RecyclerView rvSingleDigit = (RecyclerView) ViewFinder.findView(R.id.rvSingleDigit, rootView);
      if (rvSingleDigit == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView tvPickedGameType = (TextView) ViewFinder.findView(R.id.tvPickedGameType, rootView);
      if (tvPickedGameType == null) {
        break missingId;
      }

      // The root is cast here, after all six lookups, so a root of another type fails only when
      // every child was found.
      return new SingleDigitBinding((LinearLayoutCompat) rootView, binding_incGameBidSubmit, binding_incToolbar,
          llGameType, llSingleDigit, rvSingleDigit, tvPickedGameType);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
