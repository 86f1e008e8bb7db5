/*
 * Holds the views of the activity_choice_pana_sp_dp layout: a text button, a header row, a
 * RecyclerView and three included layouts, each wrapped in its own binding. inflate passes the new
 * root to bind, which resolves the six children in declaration order and binds each include as
 * soon as it is found, then builds the object. bind throws a NullPointerException for the first
 * child it cannot find, naming its id.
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

public final class ChoicePanaSpDpBinding {
  public final LinearLayoutCompat rootView;

  public final TextView btnAddMore;

  public final GameChoicePanaBinding choicePana;

  public final GameTotalBidAmountSubmitBinding gameBidSubmit;

  public final ToolbarTitleBalanceBinding toolbar;

  public final LinearLayoutCompat llBidsTitle;

  public final RecyclerView rvSDTPana;

  /**
   * Assigns the fields exactly as passed and checks nothing, so only bind guarantees that none of
   * them is null.
   */
  public ChoicePanaSpDpBinding(LinearLayoutCompat rootView,
      TextView btnAddMore, GameChoicePanaBinding choicePana,
      GameTotalBidAmountSubmitBinding gameBidSubmit,
      ToolbarTitleBalanceBinding toolbar, LinearLayoutCompat llBidsTitle,
      RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.choicePana = choicePana;
    this.gameBidSubmit = gameBidSubmit;
    this.toolbar = toolbar;
    this.llBidsTitle = llBidsTitle;
    this.rvSDTPana = rvSDTPana;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ChoicePanaSpDpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChoicePanaSpDpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because the parent only
    // shapes the root's layout params and addView does the attaching.
    View root = inflater.inflate(R.layout.activity_choice_pana_sp_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChoicePanaSpDpBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddMore;
      // Each direct cast assumes the layout declares that view type, so a different type under
      // this id throws ClassCastException rather than the missing-view error.
      TextView btnAddMore = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.incChoicePana;
      View incChoicePana = ViewFinder.findChildViewById(id, rootView);
      if (incChoicePana == null) {
        break missingId;
      }
      GameChoicePanaBinding binding_incChoicePana = GameChoicePanaBinding.bind(incChoicePana);

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildViewById(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      GameTotalBidAmountSubmitBinding binding_incGameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_incToolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, and rootView itself must be a
      // LinearLayoutCompat for the cast.
      return new ChoicePanaSpDpBinding((LinearLayoutCompat) rootView, btnAddMore,
          binding_incChoicePana, binding_incGameBidSubmit, binding_incToolbar, llBidsTitle,
          rvSDTPana);
    }
    // Example: a layout without R.id.rvSDTPana passes the five earlier checks and leaves the block
    // with id set to R.id.rvSDTPana, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
