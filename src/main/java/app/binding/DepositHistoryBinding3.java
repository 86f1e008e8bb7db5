/*
 * Binds the raw_deposit_history_new row, a LinearLayoutCompat root containing an included
 * transaction-status layout and several TextViews. bind checks seven ids in a fixed order and
 * requires all of them. The holder keeps only the nested status binding, the amount, the
 * transaction date and the transaction id. The deposit mode, holder name and status-where-history
 * views must exist but are not stored. Any absent id ends the search with a NullPointerException
 * carrying that id's resource name.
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

public final class DepositHistoryBinding3 {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTransactionStatusBinding transactionStatus;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView transactionDateText;

  @NonNull
  public final TextView transactionIdText;

  public DepositHistoryBinding3(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTransactionStatusBinding transactionStatus, @NonNull TextView amountText,
      @NonNull TextView transactionDateText, @NonNull TextView transactionIdText) {
    this.rootView = rootView;
    this.transactionStatus = transactionStatus;
    this.amountText = amountText;
    this.transactionDateText = transactionDateText;
    this.transactionIdText = transactionIdText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositHistoryBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositHistoryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when a parent is given it only contributes layout parameters until
    // addView below.
    View root = inflater.inflate(R.layout.raw_deposit_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositHistoryBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incTransactionStatus;
      View incTransactionStatus = ViewFinder.find(R.id.incTransactionStatus, rootView);
      if (incTransactionStatus == null) {
        break missingId;
      }
      // The included view is bound by its own binding class at once, so a fault inside the include
      // surfaces before the later ids are checked.
      LayoutTransactionStatusBinding transactionStatus = LayoutTransactionStatusBinding.bind(incTransactionStatus);

      id = R.id.tvAmount;
      TextView amountText = (TextView) ViewFinder.find(R.id.tvAmount, rootView);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvDepositMode;
      // Required for the layout to bind, but only checked, not kept, so callers cannot reach this
      // view through the holder.
      TextView tvDepositMode = (TextView) ViewFinder.find(R.id.tvDepositMode, rootView);
      if (tvDepositMode == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      TextView tvHolderName = (TextView) ViewFinder.find(R.id.tvHolderName, rootView);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tvStatusWhereHistory;
      TextView tvStatusWhereHistory = (TextView) ViewFinder.find(R.id.tvStatusWhereHistory, rootView);
      if (tvStatusWhereHistory == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView transactionDateText = (TextView) ViewFinder.find(R.id.tvTransactionDate, rootView);
      if (transactionDateText == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView transactionIdText = (TextView) ViewFinder.find(R.id.tvTransactionId, rootView);
      if (transactionIdText == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups pass, so a missing child is reported ahead
      // of a wrong root type.
      return new DepositHistoryBinding3((LinearLayoutCompat) rootView, transactionStatus,
          amountText, transactionDateText, transactionIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
