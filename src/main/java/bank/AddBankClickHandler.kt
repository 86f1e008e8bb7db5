/*
 * Routes a tap by kind; a submit validates the trimmed form and, only when every check passes,
 * posts it with the bank and branch names already stored on the activity, with AddBankCallback
 * kind 0 handling the reply.
 */
package bank

import android.view.View
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity
import com.papa888.R
import edittext.getTrimmedText
import network.ApiClient
import org.json.JSONObject
import ui.pointer.ProgressHelper

/**
 * Add-bank buttons. Kind 0 submits the form (POST api/add-bank-account); kind 1, under the saved
 * accounts, opens the empty form for another account; kind 2 is the toolbar back.
 */
class AddBankClickHandler(private val activity: AddBankActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> submit()
            1 -> activity.setLoadingState(true)
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun submit() {
        val b = activity.binding
        val holder = b.edtAccountHolderName.getTrimmedText()
        val account = b.edtAccountNo.getTrimmedText()
        val confirm = b.edtConfirmAccountNo.getTrimmedText()
        val ifsc = b.edtIfscCode.getTrimmedText().uppercase()
        // Checks run in order and the first failure wins, so an 8-digit number fails on length
        // even if both fields match, and an 11-character IFSC still fails while bankName is empty,
        // before its lookup has filled it.
        val error = when {
            holder.isEmpty() -> R.string.alert_enter_account_holder
            account.length < 9 -> R.string.alert_enter_account_no
            account != confirm -> R.string.alert_account_no_not_match
            ifsc.length != 11 || activity.bankName.isEmpty() -> R.string.alert_enter_ifsc
            else -> 0
        }
        // Zero means no check failed.
        if (error != 0) return ProgressHelper.showMessage(activity, activity.getString(error))
        val body = JSONObject().put("accountHolderName", holder).put("accountNumber", account).put("ifscCode", ifsc)
            .put("bankName", activity.bankName).put("branchName", activity.accountName)
        ApiClient.postRequest(activity.apiClient, activity, "api/add-bank-account", body, AddBankCallback(activity, 0))
    }
}
