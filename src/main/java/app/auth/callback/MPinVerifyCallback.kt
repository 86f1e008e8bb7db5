/*
 * Network callback for MPIN registration that also saves the session. Errors with code 400 or 401
 * show an alert with the parsed message, and other codes go to ErrorHandler. On status 1 the raw
 * response is saved with UserSessionStore, the user id is set, and DialogMpinRegistration is shown
 * with MPinDismissCallback kind 1, which leads to the MPIN login. Any other status resets the PIN
 * fields and shows an alert whose action, kind 0, closes it. The progress indicator brackets the
 * request through onStart and onFinish.
 */
package app.auth.callback

import app.alert.AlertMessageType
import app.backcallback.setUserId
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import app.profile.UserSessionStore
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.auth.verifyOtp.VerifyOtpModel
import com.bratelin.ui.activity.auth.MPinRegistrationActivity
import com.bratelin.ui.dialog.DialogMpinRegistration
import com.bratelin.ui.dialog.alert.DialogAlertMessageDisplay
import ui.pointer.hideProgress
import ui.pointer.showProgress

/**
 * Handles the response of the MPIN registration and stores the login response.
 */
class MPinVerifyCallback(private val activity: MPinRegistrationActivity) : NetworkCallback {

    override fun onError(anError: ANError) {
        val errorCode = anError.errorCode
        if (errorCode == 400 || errorCode == 401) {
            val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
            activity.showAlertWithCallback(title = errorMessage)
        } else {
            ErrorHandler.handleApiError(activity, activity, anError)
        }
    }

    override fun onStart() {
        showProgress(activity)
    }

    override fun onFinish() {
        hideProgress(activity)
    }

    override fun onSuccess(result: String) {

        val verifyOtpModel = Gson().fromJson(
            result, VerifyOtpModel::class.java
        )

        when (verifyOtpModel?.status) {
            1 -> {
                // The whole raw JSON string is saved, not the parsed model, and this happens
                // before the user id is chosen.
                UserSessionStore().saveLoginResponse(activity, result)
                // The id from userInfo is used when it is present; when userInfo is null, the id
                // falls back to activity.userId.
                val userId = if (verifyOtpModel.userInfo != null) {
                    verifyOtpModel.userInfo!!.id
                } else {
                    activity.userId
                }
                setUserId(activity, userId)

                val dialog = DialogMpinRegistration(
                    verifyOtpModel.message,
                    MPinDismissCallback(activity, 1)
                )
                // Kept on the activity because MPinDismissCallback kind 1 dismisses it through
                // mPinRegistrationDialog.
                activity.mPinRegistrationDialog = dialog
                dialog.show(
                    activity.supportFragmentManager, "Congrats"
                )
            }

            else -> {
                val errorMessage = verifyOtpModel.message
                // The PIN fields are cleared before the alert appears.
                activity.resetMPinFields()
                val dialog = DialogAlertMessageDisplay(
                    title = "",
                    message = errorMessage,
                    actionText = "",
                    alertMessageType = AlertMessageType.MPIN_REGISTER,
                    callback = MPinDismissCallback(activity, 0)
                )
                // MPinDismissCallback kind 0 closes this dialog through activity.messageDialog.
                activity.messageDialog = dialog
                dialog.show(
                    activity.supportFragmentManager, "tagAlertMessage"
                )
            }
        }
    }
}
