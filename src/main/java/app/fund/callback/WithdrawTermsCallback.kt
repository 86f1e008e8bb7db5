package app.fund.callback

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.fund.terms.TermsDialogListener
import app.network.ApiCallback2
import app.network.NetworkCallback
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.auth.UserInfo
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.fund.withdraw.WithdrawTermsAndConditionsModel
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity
import com.bratelin.ui.activity.dashboard.fund.WithdrawTermsResponseType
import com.bratelin.ui.dialog.fund.DialogWithdrawTermsConditions
import ui.pointer.ProgressHelper

/**
 * Serves two withdraw-screen calls through two interfaces. The ApiCallback2 onSuccess takes an
 * already parsed UserInfo wrapper. It appends its bank accounts to activity.bankAccounts and fills
 * the withdraw-to section from the first account marked default. The string onSuccess parses the
 * terms response and shows DialogWithdrawTermsConditions. It then stores the min and max limits
 * that WithdrawClickHandler checks, along with todayWithdrawRequest and the server message.
 * actionType 0 runs either call without the progress indicator.
 */
class WithdrawTermsCallback(private val activity: WithdrawFundActivity,
                            private val actionType: Int) : ApiCallback2, NetworkCallback {
    override fun onSuccess(result: ResponseObjectWrapper<*>) {
        // Any status other than 1, including null, leaves the account list and the layout
        // unchanged.
        if (result.status != 1) return
        (result.result as UserInfo?)?.let { activity.bankAccounts.addAll(it.bankAccountsArray) }

        if (activity.binding.withdrawToLayout.visibility != View.VISIBLE){
            activity.binding.withdrawToLayout.isVisible = false
        }

        if (activity.bankAccounts.isNotEmpty()) {
            // Only accounts flagged as default qualify. When several are flagged, the first in
            // list order is shown.
            val defaultBankAccounts = activity.bankAccounts.filter { it.isDefault }
            if (defaultBankAccounts.isNotEmpty()) {
                val firstBankAccount = defaultBankAccounts[0]
                activity.binding.holderName.text = firstBankAccount.accountHolderName.orEmpty()
                activity.binding.bankName.text = firstBankAccount.bankName.orEmpty()
                activity.binding.accountNo.text = firstBankAccount.accountNumber.orEmpty()
                // The section is made visible only when a default account exists. With no default,
                // this code leaves it as it was.
                activity.binding.withdrawToLayout.isVisible = true
                activity.binding.ifscCode.text = firstBankAccount.ifscCode.orEmpty()
            }
        }
    }

    override fun onSuccess(result: String) {
        val resultObject: ResponseObjectWrapper<*> = Gson().fromJson(result, WithdrawTermsResponseType().type)
        val status = resultObject.status ?: 0

        // On a non-1 status no dialog appears, and minAmount and maxAmount keep their earlier
        // values.
        if (status != 1) return

        // A null result or null terms text reaches the dialog as an empty string.
        val termsAndConditions = (resultObject.result as WithdrawTermsAndConditionsModel?)?.termsAndConditions.orEmpty()
        activity.termsDialog = DialogWithdrawTermsConditions(TermsDialogListener(activity, 1))
        // The arguments are attached before show, so the dialog has the terms text when it is
        // created.
        activity.termsDialog?.arguments = Bundle().apply { putString("TERMS_AND_CONDITIONS", termsAndConditions) }
        activity.termsDialog?.show(activity.supportFragmentManager, "tagWithdrawInfo")

        // When the server omits a limit, 500 and 100000 are used. These are the inclusive bounds
        // that WithdrawClickHandler enforces on the entered amount.
        activity.minAmount = (resultObject.result as WithdrawTermsAndConditionsModel?)?.minWithdraw ?: 500
        activity.maxAmount = (resultObject.result as WithdrawTermsAndConditionsModel?)?.maxWithdraw ?: 100_000
        // hasAcceptedTerms is copied from todayWithdrawRequest, and is false when the result or
        // the field is absent.
        activity.hasAcceptedTerms = (resultObject.result as WithdrawTermsAndConditionsModel?)?.todayWithdrawRequest ?: false
        // A null message is stored as an empty string.
        activity.alreadySubmittedMessage = (resultObject.result as WithdrawTermsAndConditionsModel?)?.message.orEmpty()
    }

    override fun onError(e: ANError) {
        ErrorHandler.handleApiError(activity, activity, e)
    }

    override fun onStart() {
        // With actionType 0, no progress indicator is shown. onFinish mirrors this, so show and
        // hide stay paired.
        if (actionType == 0) {
        } else {
            ProgressHelper.showProgress(activity)
        }
    }

    override fun onFinish() {
        if (actionType == 0) {
        } else {
            ProgressHelper.hideProgress(activity)
        }
    }
}
