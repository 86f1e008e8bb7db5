/*
 * Binds the views of the my-bids fragment layout, a LinearLayoutCompat holding two RecyclerViews
 * and their title TextViews. inflate creates the layout and hands the root to bind. bind looks up
 * the four children in order and throws a NullPointerException naming the first missing id.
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

import util.ViewFinder;

public final class FragmentMyBidsBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvMyBidsHistory;

  @NonNull
  public final RecyclerView rvMyBidsResultHistory;

  @NonNull
  public final TextView tvBidHistoryTitle;

  @NonNull
  public final TextView tvBidResultHistoryTitle;

  /**
   * Stores the two lists and their titles as given; bind supplies them after checking each one.
   */
  public FragmentMyBidsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvMyBidsHistory, @NonNull RecyclerView rvMyBidsResultHistory,
      @NonNull TextView tvBidHistoryTitle, @NonNull TextView tvBidResultHistoryTitle) {
    this.rootView = rootView;
    this.rvMyBidsHistory = rvMyBidsHistory;
    this.rvMyBidsResultHistory = rvMyBidsResultHistory;
    this.tvBidHistoryTitle = tvBidHistoryTitle;
    this.tvBidResultHistoryTitle = tvBidResultHistoryTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the root is added to the parent below only when
    // attachToParent is true, with LayoutParams taken from that parent.
    View root = inflater.inflate(R.layout.fragment_my_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBidsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.rvMyBidsHistory;
      RecyclerView rvMyBidsHistory = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvMyBidsHistory == null) {
        break missingId;
      }

      id = R.id.rvMyBidsResultHistory;
      RecyclerView rvMyBidsResultHistory = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvMyBidsResultHistory == null) {
        break missingId;
      }

      id = R.id.tvBidHistoryTitle;
      TextView tvBidHistoryTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBidHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvBidResultHistoryTitle;
      TextView tvBidResultHistoryTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBidResultHistoryTitle == null) {
        break missingId;
      }

      // Builds the binding only after all four lookups succeed; a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new FragmentMyBidsBinding((LinearLayoutCompat) rootView, rvMyBidsHistory,
          rvMyBidsResultHistory, tvBidHistoryTitle, tvBidResultHistoryTitle);
    }
    // getResourceName turns the id into its full resource name, which is joined onto the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
