/*
 * Handles the response of a send-OTP request and drives VerificationOtpActivity directly. onStart
 * and onFinish show and hide the shared progress indicator around the request. onSuccess parses
 * the body with Gson into SendOtpModel. On status 1 it resets OTP entry when autoReadSms is set,
 * then shows a resend-OTP alert; any other status shows the server message.
 */
package app.auth.callback

import com.androidnetworking.error.ANError
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.gson.Gson
import com.bratelin.model.auth.SendOtpModel
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import com.bratelin.ui.dialog.alert.action.DialogAlertMessageActionBase
import com.papa888.R
import app.alert.AlertMessageType
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper

class SendOtpCallback(
    val autoReadSms: Boolean,
    val activity: VerificationOtpActivity
) : NetworkCallback {
    override fun onError(anError: ANError) {
        // 400 and 401 show the message parsed from the response body inline; any other code, such
        // as 500, goes to ErrorHandler, which receives the activity twice.
        if (anError.errorCode == 400 || anError.errorCode == 401) {
            val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
            activity.showError(errorMessage)
        } else {
            ErrorHandler.handleApiError(activity, activity, anError)
        }
    }

    override fun onStart() {
          ProgressHelper.showProgress(activity)
    }

    override fun onFinish() {
        ProgressHelper.hideProgress(activity)
    }

    override fun onSuccess(result: String) {
        val viewModel = Gson().fromJson(result, SendOtpModel::class.java)

        if(viewModel.status == 1){
            // With autoReadSms, the stored otp and the pin view are cleared, a new countdown
            // starts and SMS user consent begins; without it only the alert is shown.
            if(autoReadSms){
                activity.otp = ""
                activity.binding.verifyOtp.pinView.setText("")
                activity.toggleLoading(true)

                // The old timer is cancelled before it is replaced, so two never tick at once.
                activity.resendTimer?.cancel()
                activity.resendTimer = LifecycleState(
                    activity,
                    activity.countDownMillis,
                    activity.countDownInterval
                ).apply { start() }

                val client: SmsRetrieverClient = SmsRetriever.getClient(activity)
                // A null sender lets the consent prompt accept a message from any number.
                client.startSmsUserConsent(null)
            }

            activity.apply {
                val title = getString(R.string.otp)
                val message = viewModel.message

                val alertType = AlertMessageType.RESEND_OTP

                val alertMessageListener = ResendOtpListener(activity)

                // Do not stack a second alert over a visible one
                val existing = alertMessageDialog
                // return@apply leaves only this block, so the autoReadSms work above has already
                // run.
                if (existing != null && existing.isVisible) return@apply

                alertMessageDialog = DialogAlertMessageActionBase(
                    title, message, "", alertType,
                    alertMessageListener
                )

                // The dialog is stored even when it is not shown; showing it after state is saved
                // would throw.
                if (!supportFragmentManager.isStateSaved && isActivityAlive()) {
                    alertMessageDialog?.show(
                        supportFragmentManager, "tagAlertMessage"
                    )
                }
            }

        }else{
            activity.showError(viewModel.message)
        }

    }

}
