/*
 * Handles the reply to the payment status update on the add-money screen. The amount field is
 * cleared on both success and error. The payment status sheet then opens with the reply's or
 * error's message and the alert type held in the shared reference.
 */
package wallet

import alert.AlertType
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import com.androidnetworking.error.ANError
import com.bratelin.healper.account.AccountBalanceHelper
import com.bratelin.model.base.ResponseCommonModel
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import ui.pointer.ProgressHelper

/**
 * Reply to update-transaction-status. alertType starts as failed and becomes a success only on
 * status 1, which also refreshes the balance; either way the payment status sheet shows the message.
 */
class FailureCallback(private val activity: AddFundActivity, private val alertType: Ref.ObjectRef<AlertType>) : NetworkCallback {

    override fun onStart() = ProgressHelper.showProgress(activity)

    override fun onFinish() = ProgressHelper.hideProgress(activity)

    override fun onSuccess(result: String) {
        activity.clearAmountInput()
        val reply = Gson().fromJson(result, ResponseCommonModel::class.java)
        if (reply.status == 1) {
            // Writing through the Ref makes the success type visible to the caller that created
            // the reference as well.
            alertType.element = AlertType.ALERT_SUCCESS_GOOD_LUCK
            AccountBalanceHelper().accountBalanceHelperInit(activity)
        }
        // A null server message shows as empty text.
        AddFundActivity.showPaymentStatusDialog(activity, reply.message.orEmpty(), alertType.element)
    }

    override fun onError(anError: ANError) {
        activity.clearAmountInput()
        // On a network or HTTP error the type stays as the caller set it, so the sheet shows that
        // starting type.
        AddFundActivity.showPaymentStatusDialog(activity, ErrorBodyParser.parseErrorMessage(activity, anError), alertType.element)
    }
}
