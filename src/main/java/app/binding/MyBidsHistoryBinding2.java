/*
 * Binds the raw_my_bids_history row, whose LinearLayoutCompat root holds a game-type container and
 * nine TextViews for bid and transaction details. bind looks up all ten ids in alphabetical id
 * order, llGameType first and tvTransactionTime last, and stores every one in the holder. The
 * first id that cannot be found stops the walk and raises a NullPointerException carrying its
 * resource name. A layout edit that drops any of these ids therefore breaks binding instead of
 * leaving a null field.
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

public final class MyBidsHistoryBinding2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat gameTypeLayout;

  @NonNull
  public final TextView bidDateText;

  @NonNull
  public final TextView bidIdText;

  @NonNull
  public final TextView bidWinMessageText;

  @NonNull
  public final TextView digitText;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView gameTypeText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView transactionDateText;

  @NonNull
  public final TextView transactionTimeText;

  public MyBidsHistoryBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat gameTypeLayout, @NonNull TextView bidDateText,
      @NonNull TextView bidIdText, @NonNull TextView bidWinMessageText,
      @NonNull TextView digitText, @NonNull TextView gameNameText,
      @NonNull TextView gameTypeText, @NonNull TextView pointText,
      @NonNull TextView transactionDateText, @NonNull TextView transactionTimeText) {
    this.rootView = rootView;
    this.gameTypeLayout = gameTypeLayout;
    this.bidDateText = bidDateText;
    this.bidIdText = bidIdText;
    this.bidWinMessageText = bidWinMessageText;
    this.digitText = digitText;
    this.gameNameText = gameNameText;
    this.gameTypeText = gameTypeText;
    this.pointText = pointText;
    this.transactionDateText = transactionDateText;
    this.transactionTimeText = transactionTimeText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBidsHistoryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBidsHistoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the view is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_my_bids_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBidsHistoryBinding2 bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if tvDigit is missing, the four earlier lookups succeeded and the message names
    // tvDigit.
    missingId: {
      id = R.id.llGameType;
      // The container is cast to LinearLayoutCompat; a view of another type under this id throws
      // ClassCastException.
      LinearLayoutCompat gameTypeLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llGameType, rootView);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.tvBidDate;
      TextView bidDateText = (TextView) ViewFinder.find(R.id.tvBidDate, rootView);
      if (bidDateText == null) {
        break missingId;
      }

      id = R.id.tvBidId;
      TextView bidIdText = (TextView) ViewFinder.find(R.id.tvBidId, rootView);
      if (bidIdText == null) {
        break missingId;
      }

      id = R.id.tvBidWinMessage;
      TextView bidWinMessageText = (TextView) ViewFinder.find(R.id.tvBidWinMessage, rootView);
      if (bidWinMessageText == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      TextView digitText = (TextView) ViewFinder.find(R.id.tvDigit, rootView);
      if (digitText == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView gameNameText = (TextView) ViewFinder.find(R.id.tvGameName, rootView);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView gameTypeText = (TextView) ViewFinder.find(R.id.tvGameType, rootView);
      if (gameTypeText == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView pointText = (TextView) ViewFinder.find(R.id.tvPoint, rootView);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView transactionDateText = (TextView) ViewFinder.find(R.id.tvTransactionDate, rootView);
      if (transactionDateText == null) {
        break missingId;
      }

      id = R.id.tvTransactionTime;
      TextView transactionTimeText = (TextView) ViewFinder.find(R.id.tvTransactionTime, rootView);
      if (transactionTimeText == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The root is cast only now, so a missing child is
      // reported before a wrong root type.
      return new MyBidsHistoryBinding2((LinearLayoutCompat) rootView, gameTypeLayout, bidDateText,
          bidIdText, bidWinMessageText, digitText, gameNameText, gameTypeText, pointText,
          transactionDateText, transactionTimeText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
