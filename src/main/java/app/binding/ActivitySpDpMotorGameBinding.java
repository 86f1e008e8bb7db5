/*
 * Gathers the views of a game screen that has a bid list. bind resolves an add-more button, two
 * included sub-layouts, a toolbar include, a header row and a list, then builds the holder. Each
 * include is found as a plain View and handed to its own binding's bind, so a missing child inside
 * an include fails there rather than here. The inflate overloads inflate the layout and then defer
 * to bind.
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

public final class ActivitySpDpMotorGameBinding {
  public final LinearLayoutCompat root;

  public final TextView btnAddMore;

  public final GameTotalBidAmountSubmitBinding bidSubmit;

  public final GameSpDpMotorBinding spDpGame;

  public final ToolbarTitleBalanceBinding toolbar;

  public final LinearLayoutCompat bidsTitle;

  public final RecyclerView sdtpList;

  public ActivitySpDpMotorGameBinding(final LinearLayoutCompat root, final TextView btnAddMore,
      final GameTotalBidAmountSubmitBinding bidSubmit, final GameSpDpMotorBinding spDpGame,
      final ToolbarTitleBalanceBinding toolbar, final LinearLayoutCompat bidsTitle,
      final RecyclerView sdtpList) {
    this.root = root;
    this.btnAddMore = btnAddMore;
    this.bidSubmit = bidSubmit;
    this.spDpGame = spDpGame;
    this.toolbar = toolbar;
    this.bidsTitle = bidsTitle;
    this.sdtpList = sdtpList;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Six lookups run in order, and id holds the one just tried, so on a null result the thrown
   * message names it. For example, with btnAddMore and incGameBidSubmit present but incGameSpDP
   * missing, GameTotalBidAmountSubmitBinding.bind has already run, and the error names
   * incGameSpDP.
   */
  public static ActivitySpDpMotorGameBinding bind(final View rootView) {
    int id;
    id = R.id.btnAddMore;
    TextView btnAddMore = (TextView) ViewFinder.find(id, rootView);
    if (btnAddMore != null) {
      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.find(id, rootView);
      if (incGameBidSubmit != null) {
        // A nested bind runs as soon as its include is found. An earlier include is therefore
        // already bound even if a later view turns out to be missing.
        GameTotalBidAmountSubmitBinding bidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);
        id = R.id.incGameSpDP;
        View incGameSpDP = ViewFinder.find(id, rootView);
        if (incGameSpDP != null) {
          GameSpDpMotorBinding spDpGame = GameSpDpMotorBinding.bind(incGameSpDP);
          id = R.id.incToolbar;
          View incToolbar = ViewFinder.find(id, rootView);
          if (incToolbar != null) {
            ToolbarTitleBalanceBinding toolbar = ToolbarTitleBalanceBinding.bind(incToolbar);
            id = R.id.llBidsTitle;
            LinearLayoutCompat bidsTitle = (LinearLayoutCompat) ViewFinder.find(id, rootView);
            if (bidsTitle != null) {
              id = R.id.rvSDTPana;
              RecyclerView sdtpList = (RecyclerView) ViewFinder.find(id, rootView);
              if (sdtpList != null) {
                // Arguments follow the constructor's order: root, button, submit include, game
                // include, toolbar, header row, list. The root must be a LinearLayoutCompat for
                // the cast to succeed.
                return new ActivitySpDpMotorGameBinding((LinearLayoutCompat) rootView, btnAddMore, bidSubmit, spDpGame, toolbar, bidsTitle, sdtpList);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySpDpMotorGameBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only provides layout params, then adds the view by
   * hand. A null parent with attachToParent true fails at addView.
   */
  public static ActivitySpDpMotorGameBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sp_dp_motor_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
