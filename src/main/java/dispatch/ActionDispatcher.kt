/*
 * A tap shows a confirmation dialog, and only its confirm action runs makeDefault. makeDefault
 * posts the account to api/set-default-bank-account and leaves the reply to AddBankCallback kind
 * 2.
 */
package dispatch

import bank.AddBankCallback
import com.bratelin.model.auth.BankAccountsModel
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity
import com.bratelin.ui.dialog.fund.DialogBankAccountConfirmation
import network.ApiClient
import org.json.JSONObject

/** A saved account tapped on the add-bank screen (kind 28) becomes the default one once the user confirms the change. */
class ActionDispatcher(private val activity: AddBankActivity, private val kind: Int) : (BankAccountsModel, Int) -> Unit {

    override fun invoke(account: BankAccountsModel, position: Int) {
        val dialog = DialogBankAccountConfirmation { makeDefault(account) }
        activity.confirmationDialog = dialog
        dialog.show(activity.supportFragmentManager, "tagBankConfirmation")
    }

    private fun makeDefault(account: BankAccountsModel) {
        // The account is identified by both its _id and its accountNumber.
        val body = JSONObject().put("bankId", account._id).put("accountNumber", account.accountNumber)
        ApiClient.postRequest(activity.apiClient, activity, "api/set-default-bank-account", body, AddBankCallback(activity, 2))
    }
}
