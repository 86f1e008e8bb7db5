/*
 * Binds one bank account row from raw_bank_history into an immutable holder whose root is a
 * LinearLayoutCompat. inflate builds the row and always hands it to bind. bind resolves an
 * included bank-status layout and then ten named child views in declaration order. It stops at the
 * first view it cannot find and reports that view's resource name in a NullPointerException, so a
 * row is never built partially.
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

public final class BankHistoryItemBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BankStatusBinding bankStatus;

  @NonNull
  public final AppCompatImageView radioBankDefault;

  @NonNull
  public final LinearLayoutCompat currentlyActive;

  @NonNull
  public final LinearLayoutCompat manageBank;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final TextView bankAddDate;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView holderName;

  @NonNull
  public final TextView ifscCode;

  public BankHistoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BankStatusBinding bankStatus, @NonNull AppCompatImageView radioBankDefault,
      @NonNull LinearLayoutCompat currentlyActive, @NonNull LinearLayoutCompat manageBank,
      @NonNull TextView accountNo, @NonNull TextView accountStatus, @NonNull TextView bankAddDate,
      @NonNull TextView bankName, @NonNull TextView branchName, @NonNull TextView holderName,
      @NonNull TextView ifscCode) {
    this.rootView = rootView;
    this.bankStatus = bankStatus;
    this.radioBankDefault = radioBankDefault;
    this.currentlyActive = currentlyActive;
    this.manageBank = manageBank;
    this.accountNo = accountNo;
    this.accountStatus = accountStatus;
    this.bankAddDate = bankAddDate;
    this.bankName = bankName;
    this.branchName = branchName;
    this.holderName = holderName;
    this.ifscCode = ifscCode;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BankHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters. Adding happens below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.raw_bank_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Unlike the other lookups, the include check is a positive if. When incBankStatus is null,
    // the whole if is skipped and control leaves the labeled block normally. It then reaches the
    // throw with id still set to incBankStatus, so the outcome is the same as a break.
    missingId: {
      id = R.id.incBankStatus;
      View incBankStatus = util.ViewFinder.findChildViewById(R.id.incBankStatus, rootView);
      if (incBankStatus != null) {
        // BankStatusBinding.bind may itself throw, naming a view inside the include rather than
        // one of this row's ids.
        BankStatusBinding bankStatusBinding = BankStatusBinding.bind(incBankStatus);
        id = R.id.ivRadioBankDefault;
        // From here each absent view breaks out, leaving id on that view's resource so the message
        // names it. For example, a row missing only tvBranchName passes eight checks and then
        // reports tvBranchName.
        AppCompatImageView ivRadioBankDefault = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivRadioBankDefault, rootView);
        if (ivRadioBankDefault == null) {
          break missingId;
        }

        id = R.id.llCurrentlyActive;
        LinearLayoutCompat llCurrentlyActive = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llCurrentlyActive, rootView);
        if (llCurrentlyActive == null) {
          break missingId;
        }

        id = R.id.llManageBank;
        LinearLayoutCompat llManageBank = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llManageBank, rootView);
        if (llManageBank == null) {
          break missingId;
        }

        id = R.id.tvAccountNo;
        TextView tvAccountNo = (TextView) util.ViewFinder.findChildViewById(R.id.tvAccountNo, rootView);
        if (tvAccountNo == null) {
          break missingId;
        }

        id = R.id.tvAccountStatus;
        TextView tvAccountStatus = (TextView) util.ViewFinder.findChildViewById(R.id.tvAccountStatus, rootView);
        if (tvAccountStatus == null) {
          break missingId;
        }

        id = R.id.tvBankAddDate;
        TextView tvBankAddDate = (TextView) util.ViewFinder.findChildViewById(R.id.tvBankAddDate, rootView);
        if (tvBankAddDate == null) {
          break missingId;
        }

        id = R.id.tvBankName;
        TextView tvBankName = (TextView) util.ViewFinder.findChildViewById(R.id.tvBankName, rootView);
        if (tvBankName == null) {
          break missingId;
        }

        id = R.id.tvBranchName;
        TextView tvBranchName = (TextView) util.ViewFinder.findChildViewById(R.id.tvBranchName, rootView);
        if (tvBranchName == null) {
          break missingId;
        }

        id = R.id.tvHolderName;
        TextView tvHolderName = (TextView) util.ViewFinder.findChildViewById(R.id.tvHolderName, rootView);
        if (tvHolderName == null) {
          break missingId;
        }

        id = R.id.tvIFSCCode;
        TextView tvIFSCCode = (TextView) util.ViewFinder.findChildViewById(R.id.tvIFSCCode, rootView);
        if (tvIFSCCode == null) {
          break missingId;
        }

        // rootView is cast last, so a root that is not a LinearLayoutCompat fails only after every
        // child has been found. The argument order must follow the constructor, because many
        // arguments share the TextView type and a swap would still compile.
        return new BankHistoryItemBinding((LinearLayoutCompat) rootView, bankStatusBinding,
            ivRadioBankDefault, llCurrentlyActive, llManageBank, tvAccountNo, tvAccountStatus,
            tvBankAddDate, tvBankName, tvBranchName, tvHolderName, tvIFSCCode);
      }
    }
    // getResourceName turns the integer id into its package:type/entry form, for example ending in
    // id/tvIFSCCode, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
