/*
 * Binds the layout_game_total_bid_amount_submit layout: an action view and two total text views
 * inside a LinearLayoutCompat root. The jodi digit and single digit bulk screen bindings both call
 * bind on their incGameBidSubmit include to reuse it. Missing children end in a
 * NullPointerException naming the first absent id.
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

public final class GameTotalBidAmountSubmitBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView action;

  /**
   * The same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView totalBids;

  @NonNull
  public final TextView totalPoint;

  /**
   * Parameter order is action, bids, points, root, container, unlike the field order. Both layout
   * parameters receive the same view when called from bind.
   */
  public GameTotalBidAmountSubmitBinding(@NonNull TextView action, @NonNull TextView totalBids,
      @NonNull TextView totalPoint, @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.action = action;
    this.container = container;
    this.totalBids = totalBids;
    this.totalPoint = totalPoint;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTotalBidAmountSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTotalBidAmountSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_total_bid_amount_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTotalBidAmountSubmitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView action = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (action == null) {
        break missingId;
      }

      // Casting before the total lookups means a root of the wrong type throws ClassCastException
      // even if the text views are missing.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      id = R.id.tvTotalBids;
      TextView totalBids = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (totalBids == null) {
        break missingId;
      }

      id = R.id.tvTotalPoint;
      TextView totalPoint = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (totalPoint == null) {
        break missingId;
      }

      // rootView1 fills both the root and the container slots.
      return new GameTotalBidAmountSubmitBinding(action, totalBids, totalPoint, rootView1,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
