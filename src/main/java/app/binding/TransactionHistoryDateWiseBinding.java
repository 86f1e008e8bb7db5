/*
 * Binds one date-wise transaction history row. bind requires a status icon, an amount label, a
 * time label and a transaction-id label, in that order, but keeps only the amount label in the
 * holder with the root. inflate creates the row and calls bind. The first absent id ends in an
 * exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class TransactionHistoryDateWiseBinding {
  public final LinearLayoutCompat rootView;

  /**
   * The only child view exposed; it is found by tvAmountWithStatus.
   */
  public final TextView amountWithStatus;

  public TransactionHistoryDateWiseBinding(LinearLayoutCompat rootView,
      TextView amountWithStatus) {
    this.rootView = rootView;
    this.amountWithStatus = amountWithStatus;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static TransactionHistoryDateWiseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransactionHistoryDateWiseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_transaction_history_date_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransactionHistoryDateWiseBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked for presence only. A row layout without ivTransactionStatus, tvTime or
      // tvTransactionId fails to bind even though no field holds those views.
      id = R.id.ivTransactionStatus;
      AppCompatImageView ivTransactionStatus = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      id = R.id.tvAmountWithStatus;
      TextView amountWithStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (amountWithStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTransactionId == null) {
        break missingId;
      }

      // The three presence-only views are not passed on here, so callers that need them have to
      // look them up again from the root.
      return new TransactionHistoryDateWiseBinding((LinearLayoutCompat) rootView, amountWithStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
