/*
 * Binds the group jodi jackpot screen. bind binds the bid-submit and toolbar includes through
 * their own binding classes, then checks five more views by id and builds the holder. inflate
 * creates the tree and calls bind. Two of the checked containers, llBidsTitle and llGameType, must
 * be present for binding to succeed, but the holder does not expose them.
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

public final class GroupJodiJackpotBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Child binding for the incGameBidSubmit include, not a view.
   */
  public final GameTotalBidAmountSubmitBinding gameBidSubmit;

  public final ToolbarTitleBalanceBinding toolbar;

  public final LinearLayoutCompat pickDate;

  public final RecyclerView groupJodiJackpot;

  public final TextView pickedDate;

  /**
   * pickDate is a container and pickedDate is a TextView, so these two adjacent arguments cannot
   * be swapped silently.
   */
  public GroupJodiJackpotBinding(LinearLayoutCompat rootView,
      GameTotalBidAmountSubmitBinding gameBidSubmit,
      ToolbarTitleBalanceBinding toolbar, LinearLayoutCompat pickDate,
      RecyclerView groupJodiJackpot, TextView pickedDate) {
    this.rootView = rootView;
    this.gameBidSubmit = gameBidSubmit;
    this.toolbar = toolbar;
    this.pickDate = pickDate;
    this.groupJodiJackpot = groupJodiJackpot;
    this.pickedDate = pickedDate;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static GroupJodiJackpotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroupJodiJackpotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_jodi_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroupJodiJackpotBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.incGameBidSubmit;
      View gameBidSubmit = ViewFinder.findChildViewById(id, rootView);
      if (gameBidSubmit == null) {
        break missingId;
      }
      GameTotalBidAmountSubmitBinding binding_gameBidSubmit = GameTotalBidAmountSubmitBinding.bind(gameBidSubmit);

      id = R.id.incToolbar;
      View toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBalanceBinding binding_toolbar = ToolbarTitleBalanceBinding.bind(toolbar);

      // Required even though no field keeps it. If llBidsTitle is absent, bind throws naming it,
      // so taking it out of the layout also means taking out this check.
      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.llGameType;
      LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llGameType == null) {
        break missingId;
      }

      // llPickDate is stored as pickDate and tvPickedDate as pickedDate, so the date row and its
      // label are exposed separately.
      id = R.id.llPickDate;
      LinearLayoutCompat pickDate = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (pickDate == null) {
        break missingId;
      }

      id = R.id.rvGroupJodiJackpot;
      RecyclerView groupJodiJackpot = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (groupJodiJackpot == null) {
        break missingId;
      }

      id = R.id.tvPickedDate;
      TextView pickedDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (pickedDate == null) {
        break missingId;
      }

      // The root cast comes last, after all seven ids were found.
      return new GroupJodiJackpotBinding((LinearLayoutCompat) rootView, binding_gameBidSubmit,
          binding_toolbar, pickDate, groupJodiJackpot, pickedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
