/*
 * Handles the response to the withdraw-fund request that WithdrawClickHandler posts. The body is
 * parsed through a type token into ResponseObjectWrapper. Status 1 clears the amount and shows a
 * success alert of type WITHDRAWAL_FUND, and any other status passes the server message to
 * submitWithdrawRequest. On error, the message is parsed once. Code 400 shows a warning alert, 415
 * shows a toast and opens AddBankActivity, and other codes go to submitWithdrawRequest. A progress
 * indicator spans the call through onStart and onFinish.
 */
package app.fund.callback

import android.content.Intent
import app.alert.AlertMessageType
import alert.AlertType
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity
import com.bratelin.ui.activity.dashboard.fund.WithdrawalRequestTypeToken as WithdrawalFundRequestResponseType
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity
import com.bratelin.ui.base.BaseActivity
import ui.pointer.ProgressHelper

class WithdrawRequestCallback(private val activity: WithdrawFundActivity
): NetworkCallback {
    override fun onSuccess(result: String) {
        val responseObject: ResponseObjectWrapper<*> = Gson().fromJson(result, WithdrawalFundRequestResponseType().type)
        val message = responseObject.message
        val type = responseObject.status
        // A null status is not equal to 1, so it follows the else path with the message.
        if (type == 1) {
            // The input is cleared only here, so the entered amount stays in place after a
            // rejected or failed request.
            activity.clearAmountInput()
            activity.showAlertWithCallback(
                title = message,
                subMessage = null,
                messageType = AlertMessageType.WITHDRAWAL_FUND,
                alertType = AlertType.ALERT_SUCCESS
            )
        }else{
            // orEmpty means a missing message reaches submitWithdrawRequest as an empty string.
            activity.submitWithdrawRequest(message.orEmpty())
        }

    }

    override fun onError(error: ANError) {
        // The message is parsed before branching, so every error branch uses the same text.
        val errorMessage = ErrorBodyParser.parseErrorMessage(activity, error)

        when (error.errorCode) {
            400 -> {
                activity.showAlertWithCallback(
                    title = errorMessage,
                    subMessage = null,
                    messageType = AlertMessageType.WITHDRAWAL_FUND,
                    alertType = AlertType.ALERT_WARNING
                )
            }

            // No bank account yet: send the user to add one
            415 -> {
                ProgressHelper.showToast(activity, errorMessage)
                // The screen is launched through the activity's result launcher, so the activity's
                // registered result callback runs when AddBankActivity returns. KEY_WHERE_FROM is
                // passed as 8.
                activity.resultLauncher.launch(
                    Intent(
                        activity,
                        AddBankActivity::class.java
                    ).putExtra("KEY_WHERE_FROM", 8)
                )
            }

            else -> {
                activity.submitWithdrawRequest(errorMessage)
            }
        }
    }

    override fun onStart() {
        ProgressHelper.showProgress(activity)
    }

    override fun onFinish() {
        ProgressHelper.hideProgress(activity)
    }
}
