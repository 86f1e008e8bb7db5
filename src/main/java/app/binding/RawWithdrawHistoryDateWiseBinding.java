/*
 * Wraps one row of the date-wise withdraw history layout, exposing the LinearLayoutCompat root and
 * the amount-with-status text. inflate delegates to bind, which looks up the required children in
 * order and builds the binding. If a child is absent, bind throws a NullPointerException naming
 * the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class RawWithdrawHistoryDateWiseBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAmountWithStatus;

  /**
   * Takes only the root and the amount text; bind is where the children are located.
   */
  public RawWithdrawHistoryDateWiseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAmountWithStatus) {
    this.rootView = rootView;
    this.tvAmountWithStatus = tvAmountWithStatus;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawWithdrawHistoryDateWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawWithdrawHistoryDateWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching is explicit below and needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_withdraw_history_date_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawWithdrawHistoryDateWiseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Each step sets id before its lookup and breaks on null, so the error names the first absent
    // view.
    missingId: {
      id = R.id.ivTransactionStatus;
      AppCompatImageView ivTransactionStatus = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTransactionStatus, rootView);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      id = R.id.tvAmountWithStatus;
      TextView tvAmountWithStatus = (TextView) ViewFinder.findChildViewById(R.id.tvAmountWithStatus, rootView);
      if (tvAmountWithStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(R.id.tvTime, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = (TextView) ViewFinder.findChildViewById(R.id.tvTransactionId, rootView);
      if (tvTransactionId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new RawWithdrawHistoryDateWiseBinding((LinearLayoutCompat) rootView,
          tvAmountWithStatus);
    }
    // Example: if the first two children are found but tvTime is not, id holds R.id.tvTime and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
