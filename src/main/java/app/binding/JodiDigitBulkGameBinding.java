/*
 * Binds the activity_jodi_digit_bulk_game layout, whose children are three included layouts plus a
 * bids title row and a RecyclerView. inflate creates the layout detached, adds it to a parent only
 * on request, and passes it to bind. bind looks up each required id in turn. For each include it
 * builds the nested binding from the found view before moving on, so callers reach the inner views
 * through incGameBidSubmit, incJodiDigitBulkGame and incToolbar. The first id that cannot be found
 * is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class JodiDigitBulkGameBinding {
  public final LinearLayoutCompat llRoot;

  /**
   * Nested binding over the include with id incGameBidSubmit, built by
   * GameTotalBidAmountSubmitBinding.bind.
   */
  public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

  public final GameJodiDigitBulkBinding incJodiDigitBulkGame;

  /**
   * This toolbar include is bound as ToolbarTitleBalanceBinding, a different type from the
   * ToolbarBinding that AddBankBinding uses for its incToolbar id.
   */
  public final ToolbarTitleBalanceBinding incToolbar;

  public final LinearLayoutCompat llBidsTitle;

  /**
   * List view inside the layout; this binding only holds the reference and sets no adapter.
   */
  public final RecyclerView rvSDTPana;

  public JodiDigitBulkGameBinding(LinearLayoutCompat llRoot,
      GameTotalBidAmountSubmitBinding incGameBidSubmit,
      GameJodiDigitBulkBinding incJodiDigitBulkGame, ToolbarTitleBalanceBinding incToolbar,
      LinearLayoutCompat llBidsTitle, RecyclerView rvSDTPana) {
    this.llRoot = llRoot;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incJodiDigitBulkGame = incJodiDigitBulkGame;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rvSDTPana = rvSDTPana;
  }

  public LinearLayoutCompat getRoot() {
    return llRoot;
  }

  public static JodiDigitBulkGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JodiDigitBulkGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.activity_jodi_digit_bulk_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each include is found as a plain View and then passed to its own binding class. A null from
   * the lookup stops the walk before that nested bind is attempted.
   */
  public static JodiDigitBulkGameBinding bind(View rootView) {
    // id holds the view being looked up; it is named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findView(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      GameTotalBidAmountSubmitBinding binding_incGameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incJodiDigitBulkGame;
      View incJodiDigitBulkGame = ViewFinder.findView(R.id.incJodiDigitBulkGame, rootView);
      if (incJodiDigitBulkGame == null) {
        break missingId;
      }
      // Second include in the order; reached only when incGameBidSubmit was found and bound.
      GameJodiDigitBulkBinding binding_incJodiDigitBulkGame = GameJodiDigitBulkBinding.bind(incJodiDigitBulkGame);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findView(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_incToolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) ViewFinder.findView(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findView(R.id.rvSDTPana, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // All three nested bindings and both plain views are non-null here; the root is rootView
      // cast to LinearLayoutCompat.
      return new JodiDigitBulkGameBinding((LinearLayoutCompat) rootView, binding_incGameBidSubmit,
          binding_incJodiDigitBulkGame, binding_incToolbar, llBidsTitle, rvSDTPana);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
