/*
 * Binds the raw_withdraw_history_new layout into an object holding the root, an included
 * transaction-status binding, two layouts and eight text views. inflate creates the tree and
 * passes its root to bind. bind first wraps the included view in a LayoutTransactionStatusBinding,
 * then checks ten more IDs in order. The first ID that comes back null is reported by resource
 * name in a NullPointerException.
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

public final class WithdrawHistoryBinding2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding for the included incTransactionStatus view, not the view itself.
   */
  @NonNull
  public final LayoutTransactionStatusBinding transactionStatusBinding;

  @NonNull
  public final LinearLayoutCompat orderIdLayout;

  @NonNull
  public final LinearLayoutCompat withdrawHistoryLayout;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView holderNameText;

  @NonNull
  public final TextView ifscCodeText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView statusWhereHistoryText;

  @NonNull
  public final TextView transactionDateText;

  /**
   * Parameters are stored positionally. Eight of them are TextViews, so a reordering not matched
   * in bind compiles but sends values into the wrong views.
   */
  public WithdrawHistoryBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTransactionStatusBinding transactionStatusBinding,
      @NonNull LinearLayoutCompat orderIdLayout,
      @NonNull LinearLayoutCompat withdrawHistoryLayout, @NonNull TextView accountNumberText,
      @NonNull TextView amountText, @NonNull TextView bankNameText,
      @NonNull TextView holderNameText, @NonNull TextView ifscCodeText,
      @NonNull TextView orderIdText, @NonNull TextView statusWhereHistoryText,
      @NonNull TextView transactionDateText) {
    this.rootView = rootView;
    this.transactionStatusBinding = transactionStatusBinding;
    this.orderIdLayout = orderIdLayout;
    this.withdrawHistoryLayout = withdrawHistoryLayout;
    this.accountNumberText = accountNumberText;
    this.amountText = amountText;
    this.bankNameText = bankNameText;
    this.holderNameText = holderNameText;
    this.ifscCodeText = ifscCodeText;
    this.orderIdText = orderIdText;
    this.statusWhereHistoryText = statusWhereHistoryText;
    this.transactionDateText = transactionDateText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawHistoryBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawHistoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added by hand below only when attachToParent is true,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_withdraw_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawHistoryBinding2 bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves it holding the first view found
    // missing.
    missingId: {
      id = R.id.incTransactionStatus;
      View incTransactionStatus = ViewFinder.findChildViewById(id, rootView);
      if (incTransactionStatus == null) {
        break missingId;
      }
      // The nested bind runs before any other lookup, so anything it throws surfaces ahead of a
      // missing view in this layout.
      LayoutTransactionStatusBinding transactionStatusBinding = LayoutTransactionStatusBinding.bind(incTransactionStatus);

      id = R.id.llOrderId;
      LinearLayoutCompat orderIdLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (orderIdLayout == null) {
        break missingId;
      }

      id = R.id.llWithdrawHistory;
      LinearLayoutCompat withdrawHistoryLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (withdrawHistoryLayout == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView accountNumberText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView bankNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      TextView holderNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (holderNameText == null) {
        break missingId;
      }

      // The ID is spelled tvIFSCCode while the field is ifscCodeText, so renaming either side must
      // be matched by hand.
      id = R.id.tvIFSCCode;
      TextView ifscCodeText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ifscCodeText == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView orderIdText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.tvStatusWhereHistory;
      TextView statusWhereHistoryText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (statusWhereHistoryText == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView transactionDateText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (transactionDateText == null) {
        break missingId;
      }

      // Arguments follow the constructor order, starting with the root cast. A root that is not a
      // LinearLayoutCompat throws ClassCastException, and only after all eleven checks pass.
      return new WithdrawHistoryBinding2((LinearLayoutCompat) rootView, transactionStatusBinding,
          orderIdLayout, withdrawHistoryLayout, accountNumberText, amountText, bankNameText,
          holderNameText, ifscCodeText, orderIdText, statusWhereHistoryText, transactionDateText);
    }
    // This line is reached only through a break. For example, if tvAmount and tvBankName are both
    // absent, id holds R.id.tvAmount, so the message ends in id/tvAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
