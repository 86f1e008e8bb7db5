/*
 * Wraps the dialog_account_balance_is_low_bid layout in one immutable object holding the
 * RelativeLayout root, the included alert-action button binding and the close image. Callers
 * either call inflate, which always ends in bind, or call bind on a view they already have. bind
 * checks five child views in a fixed order and throws on the first one it cannot find. A layout
 * edit that drops or renames any of them therefore fails at bind time, not later when a field is
 * used.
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

import com.papa888.R;

public final class AccountBalanceIsLowBidBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SubmitButtonBinding alertAction;

  @NonNull
  public final AppCompatImageView close;

  public AccountBalanceIsLowBidBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButtonBinding alertAction, @NonNull AppCompatImageView close) {
    this.rootView = rootView;
    this.alertAction = alertAction;
    this.close = close;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBalanceIsLowBidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBalanceIsLowBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters. The
    // view is added by hand below only when asked, so attachToParent true with a null parent fails
    // at parent.addView.
    View root = inflater.inflate(R.layout.dialog_account_balance_is_low_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBalanceIsLowBidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.incAlertAction;
      View incAlertAction = util.ViewFinder.findChildViewById(R.id.incAlertAction, rootView);
      if (incAlertAction == null) {
        break missingId;
      }
      // The included layout is bound by its own bind, which can throw for a view missing inside
      // the include before any later view here is checked.
      SubmitButtonBinding alertActionBinding = SubmitButtonBinding.bind(incAlertAction);

      id = R.id.ivAlertStatus;
      AppCompatImageView ivAlertStatus = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivAlertStatus, rootView);
      // This image and the two text views below must exist for bind to succeed, though the binding
      // keeps no field for them.
      if (ivAlertStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = (TextView) util.ViewFinder.findChildViewById(R.id.tvAlertMessage, rootView);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) util.ViewFinder.findChildViewById(R.id.tvAlertTitle, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, and runs only after every child
      // check has passed.
      return new AccountBalanceIsLowBidBinding((RelativeLayout) rootView, alertActionBinding,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
