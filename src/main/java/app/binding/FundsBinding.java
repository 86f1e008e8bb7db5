/*
 * Binds the funds screen's two lists and their title labels to typed fields. inflate builds the
 * tree and bind checks the four children in order before constructing the binding. Because the
 * checks run in sequence, only the first missing view is reported even if several are absent.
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

public final class FundsBinding {
  /**
   * The root view of the layout.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The view named 'rvFund'.
   */
  public final RecyclerView rvFund;

  /**
   * The view named 'rvWith'.
   */
  public final RecyclerView rvWith;

  /**
   * The view named 'tvCasherTitle'.
   */
  public final TextView tvCasherTitle;

  /**
   * The view named 'tvFundHistoryTitle'.
   */
  public final TextView tvFundHistoryTitle;

  public FundsBinding(LinearLayoutCompat rootView, RecyclerView rvFund, RecyclerView rvWith,
      TextView tvCasherTitle, TextView tvFundHistoryTitle) {
    this.rootView = rootView;
    this.rvFund = rvFund;
    this.rvWith = rvWith;
    this.tvCasherTitle = tvCasherTitle;
    this.tvFundHistoryTitle = tvFundHistoryTitle;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FundsBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order decides which name the exception reports. If rvFund and rvWith are both
      // missing, only rvFund appears in the message.
      RecyclerView rvFund = (RecyclerView) ViewFinder.findChildViewById(id = R.id.rvFund, rootView);
      if (rvFund == null) {
        break missingId;
      }

      RecyclerView rvWith = (RecyclerView) ViewFinder.findChildViewById(id = R.id.rvWith, rootView);
      if (rvWith == null) {
        break missingId;
      }

      TextView tvCasherTitle = (TextView) ViewFinder.findChildViewById(id = R.id.tvCasherTitle, rootView);
      if (tvCasherTitle == null) {
        break missingId;
      }

      TextView tvFundHistoryTitle = (TextView) ViewFinder.findChildViewById(id = R.id.tvFundHistoryTitle, rootView);
      if (tvFundHistoryTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so all public fields of a successfully
      // built binding are non-null.
      return new FundsBinding((LinearLayoutCompat) rootView, rvFund, rvWith, tvCasherTitle,
          tvFundHistoryTitle);
    }
    // If nothing were missing this line would be unreachable, because the return above exits the
    // labelled block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FundsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FundsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Binding the inflated root directly means the fields point at the views in this tree, not at
    // copies.
    View root = inflater.inflate(R.layout.fragment_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
