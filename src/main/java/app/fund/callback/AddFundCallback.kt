/*
 * Handles the network lifecycle of an add-fund request for AddFundActivity. A progress indicator
 * is shown on start and hidden on finish. A success body is parsed into ResponseCommonModel.
 * Status 1 closes the welcome-bonus dialog, refreshes the balance and shows a good-luck alert, and
 * any other status shows a failure alert. Errors with code 400 or 401 show the server's parsed
 * message, and all other errors go to the shared ErrorHandler. The amount field is cleared
 * whatever the outcome.
 */
package app.fund.callback

import android.content.Intent
import alert.AlertType
import com.bratelin.healper.account.AccountBalanceHelper
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.base.ResponseCommonModel
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity
import com.bratelin.ui.base.BaseActivity
import ui.pointer.ProgressHelper

class AddFundCallback(private val activity: AddFundActivity) : NetworkCallback {

    override fun onStart() {
        ProgressHelper.showProgress(activity)
    }

    override fun onFinish() {
        ProgressHelper.hideProgress(activity)
    }

    override fun onSuccess(result: String) {
        activity.clearAmountInput()
        
        // Failure is the default, and only status 1 changes it to success.
        var alertType = AlertType.ALERT_FAILED

        val responseModel = Gson().fromJson(result, ResponseCommonModel::class.java)
        val displayMessage = responseModel.message
        // A missing status becomes 0, so it is treated as a failure.
        val type = responseModel.status ?: 0

        if (type == 1) {
            activity.welcomeBonusDialog?.dismiss()
            // The reference is dropped after dismissing, so the activity no longer holds a closed
            // dialog.
            activity.welcomeBonusDialog = null

            // Ask the rest of the app to refresh the balance
            AccountBalanceHelper().accountBalanceHelperInit(activity)
            alertType = AlertType.ALERT_SUCCESS_GOOD_LUCK
        }

        // orEmpty turns a null server message into an empty string, so the dialog always gets
        // text.
        AddFundActivity.showPaymentStatusDialog(activity, displayMessage.orEmpty(), alertType)
    }

    override fun onError(anError: ANError) {
        activity.clearAmountInput()

       // Only 400 and 401 show the server's own message in an alert; every other code takes the
       // generic handling path.
       when (anError.errorCode) {
               400, 401 -> {
                   val message = ErrorBodyParser.parseErrorMessage(activity.getSafeActivity(), anError)
                   activity.showAlertWithCallback(
                       title = message,
                       subMessage = null,
                   )
               }

               else -> {
                   ErrorHandler.handleApiError(activity, activity.getSafeActivity(), anError)
               }
           }
    }
}
