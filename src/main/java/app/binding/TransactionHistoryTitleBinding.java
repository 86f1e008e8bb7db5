/*
 * Binds raw_transaction_history_title, a row with a date text and a nested RecyclerView named
 * rvDateWiseHistory, under a LinearLayoutCompat root. inflate builds the row and passes it to
 * bind. bind checks both children and throws a NullPointerException naming the first absent id.
 * The binding itself is immutable and exposes only these views and the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

public final class TransactionHistoryTitleBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView dateWiseHistory;

  @NonNull
  public final TextView date;

  public TransactionHistoryTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView dateWiseHistory, @NonNull TextView date) {
    this.rootView = rootView;
    this.dateWiseHistory = dateWiseHistory;
    this.date = date;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. Adding is done
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_transaction_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rvDateWiseHistory;
      // Checked before tvDate, so if both are absent the error names rvDateWiseHistory.
      RecyclerView rvDateWiseHistory = (RecyclerView) util.ViewFinder.findChildViewById(R.id.rvDateWiseHistory, rootView);
      if (rvDateWiseHistory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) util.ViewFinder.findChildViewById(R.id.tvDate, rootView);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. The cast runs only after both children were found.
      return new TransactionHistoryTitleBinding((LinearLayoutCompat) rootView, rvDateWiseHistory,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
