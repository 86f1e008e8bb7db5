/*
 * Binds the dialog_withdraw_information layout. Its LinearLayoutCompat root has a close icon, four
 * status rows (approved, declined, failed and transfer), and text views for bank details, dates
 * and request info. bind walks seventeen ids in a fixed order and requires each one. Fourteen of
 * them plus the root go into the holder. The fund-status logo, the fund-status text and the
 * game-name text must exist but are not kept. The first missing id aborts with a
 * NullPointerException naming its resource.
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

public final class WithdrawInformationBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayoutCompat approvedStatusLayout;

  @NonNull
  public final LinearLayoutCompat requestDeclineLayout;

  @NonNull
  public final LinearLayoutCompat requestFailedLayout;

  @NonNull
  public final LinearLayoutCompat transferStatusLayout;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView declineDateText;

  @NonNull
  public final TextView failedDateText;

  @NonNull
  public final TextView fundStatusDateText;

  @NonNull
  public final TextView holderNameText;

  @NonNull
  public final TextView ifscCodeText;

  @NonNull
  public final TextView raisedRequestText;

  @NonNull
  public final TextView transactionDateText;

  public WithdrawInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayoutCompat approvedStatusLayout,
      @NonNull LinearLayoutCompat requestDeclineLayout,
      @NonNull LinearLayoutCompat requestFailedLayout,
      @NonNull LinearLayoutCompat transferStatusLayout, @NonNull TextView accountNumberText,
      @NonNull TextView bankNameText, @NonNull TextView declineDateText,
      @NonNull TextView failedDateText, @NonNull TextView fundStatusDateText,
      @NonNull TextView holderNameText, @NonNull TextView ifscCodeText,
      @NonNull TextView raisedRequestText, @NonNull TextView transactionDateText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.approvedStatusLayout = approvedStatusLayout;
    this.requestDeclineLayout = requestDeclineLayout;
    this.requestFailedLayout = requestFailedLayout;
    this.transferStatusLayout = transferStatusLayout;
    this.accountNumberText = accountNumberText;
    this.bankNameText = bankNameText;
    this.declineDateText = declineDateText;
    this.failedDateText = failedDateText;
    this.fundStatusDateText = fundStatusDateText;
    this.holderNameText = holderNameText;
    this.ifscCodeText = ifscCodeText;
    this.raisedRequestText = raisedRequestText;
    this.transactionDateText = transactionDateText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached. attachToParent true with a null parent throws at addView, so the
    // one-argument overload always returns an unattached view.
    View root = inflater.inflate(R.layout.dialog_withdraw_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seventeen lookups, so after a break it identifies the first
    // missing view. For example, it is tvBankName when the close icon, the logo, the four rows and
    // the account number were all found.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.find(R.id.ivClose, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivFundStatusLogo;
      // Only checked: the logo is required for binding, but no field holds it.
      AppCompatImageView ivFundStatusLogo = (AppCompatImageView) ViewFinder.find(R.id.ivFundStatusLogo, rootView);
      if (ivFundStatusLogo == null) {
        break missingId;
      }

      id = R.id.llApprovedStatus;
      // The four status layouts are found one after another and must all be LinearLayoutCompat.
      // Another class under one of these ids throws ClassCastException.
      LinearLayoutCompat approvedStatusLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llApprovedStatus, rootView);
      if (approvedStatusLayout == null) {
        break missingId;
      }

      id = R.id.llRequestDecline;
      LinearLayoutCompat requestDeclineLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llRequestDecline, rootView);
      if (requestDeclineLayout == null) {
        break missingId;
      }

      id = R.id.llRequestFailed;
      LinearLayoutCompat requestFailedLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llRequestFailed, rootView);
      if (requestFailedLayout == null) {
        break missingId;
      }

      id = R.id.llTransferStatus;
      LinearLayoutCompat transferStatusLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llTransferStatus, rootView);
      if (transferStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView accountNumberText = (TextView) ViewFinder.find(R.id.tvAccountNumber, rootView);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView bankNameText = (TextView) ViewFinder.find(R.id.tvBankName, rootView);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.tvDeclineDate;
      TextView declineDateText = (TextView) ViewFinder.find(R.id.tvDeclineDate, rootView);
      if (declineDateText == null) {
        break missingId;
      }

      id = R.id.tvFailedDate;
      TextView failedDateText = (TextView) ViewFinder.find(R.id.tvFailedDate, rootView);
      if (failedDateText == null) {
        break missingId;
      }

      id = R.id.tvFundStatus;
      // Checked but not kept, like the logo; removing it from the layout still breaks binding.
      TextView tvFundStatus = (TextView) ViewFinder.find(R.id.tvFundStatus, rootView);
      if (tvFundStatus == null) {
        break missingId;
      }

      id = R.id.tvFundStatusDate;
      TextView fundStatusDateText = (TextView) ViewFinder.find(R.id.tvFundStatusDate, rootView);
      if (fundStatusDateText == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      // Also required and then discarded, so a layout without tvGameName cannot be bound here.
      TextView tvGameName = (TextView) ViewFinder.find(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      TextView holderNameText = (TextView) ViewFinder.find(R.id.tvHolderName, rootView);
      if (holderNameText == null) {
        break missingId;
      }

      id = R.id.tvIFSCCode;
      TextView ifscCodeText = (TextView) ViewFinder.find(R.id.tvIFSCCode, rootView);
      if (ifscCodeText == null) {
        break missingId;
      }

      id = R.id.tvRaisedRequest;
      TextView raisedRequestText = (TextView) ViewFinder.find(R.id.tvRaisedRequest, rootView);
      if (raisedRequestText == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      // tvTransactionDate is the last lookup, so it is reported missing only after the sixteen
      // other ids resolve.
      TextView transactionDateText = (TextView) ViewFinder.find(R.id.tvTransactionDate, rootView);
      if (transactionDateText == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeded. Arguments follow the lookup
      // order, with the three unused views left out.
      return new WithdrawInformationBinding((LinearLayoutCompat) rootView, closeIcon,
          approvedStatusLayout, requestDeclineLayout, requestFailedLayout, transferStatusLayout,
          accountNumberText, bankNameText, declineDateText, failedDateText, fundStatusDateText,
          holderNameText, ifscCodeText, raisedRequestText, transactionDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/name form, so the message ends in id/tvDeclineDate
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
