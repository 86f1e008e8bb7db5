/*
 * Binds the dialog_my_bid_history_filter layout: two buttons, two grids, a section container and a
 * list. inflate builds the tree, and bind requires eight children by id but stores six.
 * tvGameProviderName and tvProviderName are checked and then dropped. The constructor is reached
 * only after all eight lookups and the root cast succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

public final class MyBidHistoryFilterBinding {
  public final LinearLayoutCompat rootView;

  public final TextView btnApply;

  public final TextView btnCancel;

  /**
   * gvByGameType and gvByWinningStatus are GridViews, so their contents come from adapters set by
   * the caller; this class sets none.
   */
  public final GridView gvByGameType;

  public final GridView gvByWinningStatus;

  /**
   * Kept so a caller can reach the whole game-type block at once, for example to show or hide it.
   */
  public final LinearLayoutCompat llGameTypeSection;

  /**
   * This RecyclerView is stored with no adapter or layout manager, so the caller must supply both
   * before it shows anything.
   */
  public final RecyclerView rvByGame;

  public MyBidHistoryFilterBinding(LinearLayoutCompat rootView,
      TextView btnApply, TextView btnCancel, GridView gvByGameType,
      GridView gvByWinningStatus, LinearLayoutCompat llGameTypeSection,
      RecyclerView rvByGame) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.gvByGameType = gvByGameType;
    this.gvByWinningStatus = gvByWinningStatus;
    this.llGameTypeSection = llGameTypeSection;
    this.rvByGame = rvByGame;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MyBidHistoryFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyBidHistoryFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate addView, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_bid_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order is btnApply, btnCancel, the two grids, llGameTypeSection, rvByGame and then
   * the two provider text views. The first miss stops it.
   */
  public static MyBidHistoryFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.gvByGameType;
      GridView gvByGameType = (GridView) util.ViewFinder.findChildViewById(id, rootView);
      if (gvByGameType == null) {
        break missingId;
      }

      id = R.id.gvByWinningStatus;
      GridView gvByWinningStatus = (GridView) util.ViewFinder.findChildViewById(id, rootView);
      if (gvByWinningStatus == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      LinearLayoutCompat llGameTypeSection = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llGameTypeSection == null) {
        break missingId;
      }

      id = R.id.rvByGame;
      RecyclerView rvByGame = (RecyclerView) util.ViewFinder.findChildViewById(id, rootView);
      if (rvByGame == null) {
        break missingId;
      }

      // This view and tvProviderName below must exist, or binding fails with their id, although
      // neither is passed to the constructor.
      id = R.id.tvGameProviderName;
      TextView tvGameProviderName = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvGameProviderName == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvProviderName == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong type raises a
      // ClassCastException, not the missing-view error.
      return new MyBidHistoryFilterBinding((LinearLayoutCompat) rootView, btnApply, btnCancel,
          gvByGameType, gvByWinningStatus, llGameTypeSection, rvByGame);
    }
    // For example, a layout lacking only tvProviderName produces a message ending in
    // ":id/tvProviderName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
