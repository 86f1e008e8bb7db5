/*
 * Turns the my-wallet layout into a set of typed view references. inflate builds the view tree
 * from activity_my_wallet and hands its root to bind. bind looks up eight children by id, wraps
 * the included toolbar in its own binding, and calls the constructor only after every lookup has
 * succeeded. The resulting object holds nothing but these final references, so it is cheap to keep
 * for as long as the views live.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyWalletBinding {
  public final LinearLayoutCompat rootView;

  public final CircleImageView civProfilePic;

  /**
   * Built by ToolbarWithTitleBinding.bind from the root of the include with id incToolbar, so this
   * object's own fields come from that included layout rather than from this one.
   */
  public final ToolbarWithTitleBinding toolbar;

  public final LinearLayoutCompat llAddBankDetails;

  public final LinearLayoutCompat llAddUpiAddress;

  public final LinearLayoutCompat llDepositHistory;

  public final LinearLayoutCompat llWithdrawHistory;

  public final TextView tvAvailableBalance;

  public final TextView tvUserName;

  public ActivityMyWalletBinding(LinearLayoutCompat rootView,
      CircleImageView civProfilePic, ToolbarWithTitleBinding toolbar,
      LinearLayoutCompat llAddBankDetails, LinearLayoutCompat llAddUpiAddress,
      LinearLayoutCompat llDepositHistory, LinearLayoutCompat llWithdrawHistory,
      TextView tvAvailableBalance, TextView tvUserName) {
    this.rootView = rootView;
    this.civProfilePic = civProfilePic;
    this.toolbar = toolbar;
    this.llAddBankDetails = llAddBankDetails;
    this.llAddUpiAddress = llAddUpiAddress;
    this.llDepositHistory = llDepositHistory;
    this.llWithdrawHistory = llWithdrawHistory;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvUserName = tvUserName;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has nothing to build layout params from for the root; they
   * come only when a caller adds the root to a container.
   */
  public static ActivityMyWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater make layout params that match the parent's
    // type without attaching. If true were passed, inflate would return the parent rather than the
    // new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so when a lookup breaks out of the block, id still
   * names that view. For example, if civProfilePic and incToolbar are found but llAddBankDetails
   * is not, the error names llAddBankDetails, and no later lookup runs.
   */
  public static ActivityMyWalletBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.civProfilePic;
      CircleImageView civProfilePic = (CircleImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (civProfilePic == null) {
        break missingId;
      }

      // Only the include's root is checked here. Checking the views inside it is left to
      // ToolbarWithTitleBinding.bind, which may throw its own error naming an inner id.
      id = R.id.incToolbar;
      View incToolbar = util.ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.llAddBankDetails;
      LinearLayoutCompat llAddBankDetails = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llAddBankDetails == null) {
        break missingId;
      }

      id = R.id.llAddUpiAddress;
      LinearLayoutCompat llAddUpiAddress = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llAddUpiAddress == null) {
        break missingId;
      }

      id = R.id.llDepositHistory;
      LinearLayoutCompat llDepositHistory = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llDepositHistory == null) {
        break missingId;
      }

      id = R.id.llWithdrawHistory;
      LinearLayoutCompat llWithdrawHistory = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast runs after every lookup has passed, so a root of another type gives a
      // ClassCastException rather than the missing-view error.
      return new ActivityMyWalletBinding((LinearLayoutCompat) rootView, civProfilePic,
          binding_incToolbar, llAddBankDetails, llAddUpiAddress, llDepositHistory, llWithdrawHistory,
          tvAvailableBalance, tvUserName);
    }
    // getResourceName returns the package:type/entry form, so a missing tvUserName yields a
    // message ending in ":id/tvUserName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
