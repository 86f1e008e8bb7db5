/*
 * Binds the activity_two_digit_panel screen. inflate builds the tree, and bind finds a button,
 * three included sub-layouts, a title container and a list. Each include's root is wrapped at once
 * in its own binding, so the screen's toolbar, digit entry panel and submit bar are reached
 * through nested objects. The constructor runs only after all six lookups and three nested binds
 * succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

public final class TwoDigitPanelBinding {
  public final LinearLayoutCompat rootView;

  public final TextView btnAddMore;

  /**
   * The nested bindings incGameBidSubmit, incGameTwoDigit and incToolbar come from the matching
   * include roots. Their inner views are checked by their own bind methods, not by this class.
   */
  public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

  public final GameTwoDigitPanelBinding incGameTwoDigit;

  public final ToolbarTitleBalanceBinding incToolbar;

  public final LinearLayoutCompat llBidsTitle;

  /**
   * This RecyclerView is stored with no adapter, so the caller fills it.
   */
  public final RecyclerView rvSDTPana;

  public TwoDigitPanelBinding(LinearLayoutCompat rootView,
      TextView btnAddMore, GameTotalBidAmountSubmitBinding incGameBidSubmit,
      GameTwoDigitPanelBinding incGameTwoDigit,
      ToolbarTitleBalanceBinding incToolbar,
      LinearLayoutCompat llBidsTitle, RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incGameTwoDigit = incGameTwoDigit;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rvSDTPana = rvSDTPana;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static TwoDigitPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoDigitPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is left to addView, so a true flag with a
    // null parent throws.
    View root = inflater.inflate(R.layout.activity_two_digit_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btnAddMore, the three includes, llBidsTitle and then rvSDTPana. Each include is
   * bound before the next search starts.
   */
  public static TwoDigitPanelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddMore;
      TextView btnAddMore = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = util.ViewFinder.findChildViewById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      // A view missing inside the submit bar makes GameTotalBidAmountSubmitBinding.bind throw with
      // its own inner id, before incGameTwoDigit is searched.
      GameTotalBidAmountSubmitBinding binding_incGameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incGameTwoDigit;
      View incGameTwoDigit = util.ViewFinder.findChildViewById(id, rootView);
      if (incGameTwoDigit == null) {
        break missingId;
      }
      GameTwoDigitPanelBinding binding_incGameTwoDigit = GameTwoDigitPanelBinding.bind(incGameTwoDigit);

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

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) util.ViewFinder.findChildViewById(id, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // The root cast is the final step, so a root that is not a LinearLayoutCompat fails only
      // after every child and nested binding was built.
      return new TwoDigitPanelBinding((LinearLayoutCompat) rootView, btnAddMore,
          binding_incGameBidSubmit, binding_incGameTwoDigit, binding_incToolbar, llBidsTitle,
          rvSDTPana);
    }
    // This is reached only for ids searched in this method, for example a message ending in
    // ":id/rvSDTPana".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
