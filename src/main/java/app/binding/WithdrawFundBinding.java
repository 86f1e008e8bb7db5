/*
 * Binds the withdraw-funds screen: a LinearLayoutCompat root with four included sub-layouts
 * (submit button, amount entry, titled toolbar, user profile info), a withdraw-to row, and four
 * TextViews for account number, bank name, holder name and IFSC code. inflate builds the screen,
 * and bind resolves eleven IDs in a fixed order, passing each include to its own bind before
 * building the holder. The first ID not found stops binding with a NullPointerException naming it.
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

public final class WithdrawFundBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SubmitButtonBinding button;

  /**
   * enterAmount is a nested binding, so the views of the included amount layout are reached
   * through it rather than as fields here.
   */
  @NonNull
  public final EnterAmountBinding enterAmount;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  @NonNull
  public final UserProfileInfoBinding userInfo;

  @NonNull
  public final LinearLayoutCompat withdrawToLayout;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView holderName;

  @NonNull
  public final TextView ifscCode;

  public WithdrawFundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SubmitButtonBinding button, @NonNull EnterAmountBinding enterAmount,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull UserProfileInfoBinding userInfo,
      @NonNull LinearLayoutCompat withdrawToLayout, @NonNull TextView accountNo,
      @NonNull TextView bankName, @NonNull TextView holderName, @NonNull TextView ifscCode) {
    this.rootView = rootView;
    this.button = button;
    this.enterAmount = enterAmount;
    this.toolbar = toolbar;
    this.userInfo = userInfo;
    this.withdrawToLayout = withdrawToLayout;
    this.accountNo = accountNo;
    this.bankName = bankName;
    this.holderName = holderName;
    this.ifscCode = ifscCode;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_fund, parent, false);
    // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
    // false and never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawFundBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.incButton;
      View incButton = ViewFinder.findById(id, rootView);
      if (incButton == null) {
        break missingId;
      }
      // The submit-button include becomes its binding immediately, so a failure inside its nested
      // bind surfaces before the amount include is checked.
      SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

      id = R.id.incEnterAmount;
      View incEnterAmount = ViewFinder.findById(id, rootView);
      if (incEnterAmount == null) {
        break missingId;
      }
      EnterAmountBinding binding_incEnterAmount = EnterAmountBinding.bind(incEnterAmount);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.incUserInfo;
      View incUserInfo = ViewFinder.findById(id, rootView);
      if (incUserInfo == null) {
        break missingId;
      }
      UserProfileInfoBinding binding_incUserInfo = UserProfileInfoBinding.bind(incUserInfo);

      // The row under llLine is a required child; binding fails here if it is absent, after all
      // four includes have been resolved.
      id = R.id.llLine;
      LinearLayoutCompat llLine = (LinearLayoutCompat) ViewFinder.findById(id, rootView);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llWithdrawTo;
      LinearLayoutCompat llWithdrawTo = (LinearLayoutCompat) ViewFinder.findById(id, rootView);
      if (llWithdrawTo == null) {
        break missingId;
      }

      // The withdrawal-method list is also required; its absence is reported here, after both rows
      // have been found.
      id = R.id.rvWithdrawalMethod;
      RecyclerView rvWithdrawalMethod = (RecyclerView) ViewFinder.findById(id, rootView);
      if (rvWithdrawalMethod == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = (TextView) ViewFinder.findById(id, rootView);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = (TextView) ViewFinder.findById(id, rootView);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      TextView tvHolderName = (TextView) ViewFinder.findById(id, rootView);
      if (tvHolderName == null) {
        break missingId;
      }

      // The ID is spelled R.id.tvIFSCCode, with IFSC in capitals, while the field is ifscCode.
      id = R.id.tvIFSCCode;
      TextView tvIFSCCode = (TextView) ViewFinder.findById(id, rootView);
      if (tvIFSCCode == null) {
        break missingId;
      }

      // The four TextViews share one type, so their argument order must match the constructor
      // exactly: account number, bank name, holder name, then IFSC code.
      return new WithdrawFundBinding((LinearLayoutCompat) rootView, binding_incButton,
          binding_incEnterAmount, binding_incToolbar, binding_incUserInfo, llWithdrawTo, tvAccountNo,
          tvBankName, tvHolderName, tvIFSCCode);
    }
    // With all includes and rows present but no tvBankName, eight lookups succeed and the ninth
    // breaks out with id equal to R.id.tvBankName, so the message ends in id/tvBankName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
