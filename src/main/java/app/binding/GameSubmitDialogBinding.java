/*
 * Builds a view holder for the game submit dialog. inflate creates it from dialog_game_submit and
 * passes the root to bind. bind resolves fifteen ids in a fixed order: two included button
 * layouts, each wrapped in its own nested binding, and thirteen direct views, namely a close
 * image, three LinearLayoutCompat sections, a RecyclerView and eight text views. Unlike most
 * layouts here, the root must be a RelativeLayout. The first missing id ends binding with an
 * exception, and nothing partly bound is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class GameSubmitDialogBinding {
  /**
   * A RelativeLayout, unlike the LinearLayoutCompat roots of the other bindings here, so getRoot
   * returns this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Wraps the incCancel include. It is created inside bind before any later view is checked.
   */
  @NonNull
  public final ButtonCancelBinding incCancel;

  /**
   * Uses SubmitButtonBinding2, a different binding type from the SubmitButtonBinding used by
   * ChangeMpinBinding, so the two submit includes are not interchangeable.
   */
  @NonNull
  public final SubmitButtonBinding2 incSubmit;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat lWalletBeAfDed;

  @NonNull
  public final LinearLayoutCompat llBidsTitle;

  @NonNull
  public final LinearLayoutCompat llInsufficientBalance;

  /**
   * Only located here. No adapter or layout manager is set in this code.
   */
  @NonNull
  public final RecyclerView rvJodiJackpotGame;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountBalanceAfter;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameProviderName;

  @NonNull
  public final TextView tvInsufficientBalance;

  @NonNull
  public final TextView tvTotalBids;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * All sixteen arguments are positional, in the same order as the fields. Many are TextViews, so
   * a swap between two of them compiles without error.
   */
  public GameSubmitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCancelBinding incCancel, @NonNull SubmitButtonBinding2 incSubmit,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat lWalletBeAfDed,
      @NonNull LinearLayoutCompat llBidsTitle, @NonNull LinearLayoutCompat llInsufficientBalance,
      @NonNull RecyclerView rvJodiJackpotGame, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountBalanceAfter, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvGameName, @NonNull TextView tvGameProviderName,
      @NonNull TextView tvInsufficientBalance, @NonNull TextView tvTotalBids,
      @NonNull TextView tvTotalPoint) {
    this.rootView = rootView;
    this.incCancel = incCancel;
    this.incSubmit = incSubmit;
    this.ivClose = ivClose;
    this.lWalletBeAfDed = lWalletBeAfDed;
    this.llBidsTitle = llBidsTitle;
    this.llInsufficientBalance = llInsufficientBalance;
    this.rvJodiJackpotGame = rvJodiJackpotGame;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceAfter = tvAccountBalanceAfter;
    this.tvCurrentDate = tvCurrentDate;
    this.tvGameName = tvGameName;
    this.tvGameProviderName = tvGameProviderName;
    this.tvInsufficientBalance = tvInsufficientBalance;
    this.tvTotalBids = tvTotalBids;
    this.tvTotalPoint = tvTotalPoint;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The root is added to it afterwards, and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_game_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSubmitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup sets id first, and a null breaks to the error path with that id.
    missingId: {
      id = R.id.incCancel;
      View incCancel = ViewFinder.find(R.id.incCancel, rootView);
      if (incCancel == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so any error it raises comes
      // before the remaining ids are checked.
      ButtonCancelBinding binding_incCancel = ButtonCancelBinding.bind(incCancel);

      id = R.id.incSubmit;
      View incSubmit = ViewFinder.find(R.id.incSubmit, rootView);
      if (incSubmit == null) {
        break missingId;
      }
      SubmitButtonBinding2 binding_incSubmit = SubmitButtonBinding2.bind(incSubmit);

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.find(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lWalletBeAfDed;
      LinearLayoutCompat lWalletBeAfDed = (LinearLayoutCompat) ViewFinder.find(R.id.lWalletBeAfDed, rootView);
      if (lWalletBeAfDed == null) {
        break missingId;
      }

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) ViewFinder.find(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.llInsufficientBalance;
      LinearLayoutCompat llInsufficientBalance = (LinearLayoutCompat) ViewFinder.find(R.id.llInsufficientBalance, rootView);
      if (llInsufficientBalance == null) {
        break missingId;
      }

      // Example: if every view up to llInsufficientBalance is present but rvJodiJackpotGame is
      // not, both nested bindings already exist, id is R.id.rvJodiJackpotGame, and the remaining
      // eight text views are never looked up.
      id = R.id.rvJodiJackpotGame;
      RecyclerView rvJodiJackpotGame = (RecyclerView) ViewFinder.find(R.id.rvJodiJackpotGame, rootView);
      if (rvJodiJackpotGame == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = (TextView) ViewFinder.find(R.id.tvAccountBalance, rootView);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountBalanceAfter;
      TextView tvAccountBalanceAfter = (TextView) ViewFinder.find(R.id.tvAccountBalanceAfter, rootView);
      if (tvAccountBalanceAfter == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = (TextView) ViewFinder.find(R.id.tvCurrentDate, rootView);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.find(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameProviderName;
      TextView tvGameProviderName = (TextView) ViewFinder.find(R.id.tvGameProviderName, rootView);
      if (tvGameProviderName == null) {
        break missingId;
      }

      id = R.id.tvInsufficientBalance;
      TextView tvInsufficientBalance = (TextView) ViewFinder.find(R.id.tvInsufficientBalance, rootView);
      if (tvInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalBids;
      TextView tvTotalBids = (TextView) ViewFinder.find(R.id.tvTotalBids, rootView);
      if (tvTotalBids == null) {
        break missingId;
      }

      id = R.id.tvTotalPoint;
      TextView tvTotalPoint = (TextView) ViewFinder.find(R.id.tvTotalPoint, rootView);
      if (tvTotalPoint == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The root cast can still throw
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new GameSubmitDialogBinding((RelativeLayout) rootView, binding_incCancel,
          binding_incSubmit, ivClose, lWalletBeAfDed, llBidsTitle, llInsufficientBalance,
          rvJodiJackpotGame, tvAccountBalance, tvAccountBalanceAfter, tvCurrentDate, tvGameName,
          tvGameProviderName, tvInsufficientBalance, tvTotalBids, tvTotalPoint);
    }
    // The message ends with the full resource name of the first missing id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
