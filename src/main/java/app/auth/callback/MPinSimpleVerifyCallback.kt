/*
 * Network callback for MPIN registration. The progress indicator is shown and hidden around the
 * request. Errors with code 400 or 401 show their parsed message through showMPinError, and other
 * codes go to ErrorHandler. Status 1 stores the activity's userId and shows
 * DialogMpinRegistration, whose kind 2 action opens the MPIN login. Any other status shows the
 * model's message through showMPinError. No login response is saved here.
 */
package app.auth.callback

import app.backcallback.setUserId
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.auth.verifyOtp.VerifyOtpModel
import com.bratelin.ui.activity.auth.MPinRegistrationActivity
import com.bratelin.ui.dialog.DialogMpinRegistration
import ui.pointer.hideProgress
import ui.pointer.showProgress

/**
 * Handles the response of the MPIN registration without storing a login response.
 */
class MPinSimpleVerifyCallback(private val activity: MPinRegistrationActivity) : NetworkCallback {

    override fun onError(anError: ANError) {
        val errorCode = anError.errorCode
        if (errorCode == 400 || errorCode == 401) {
            val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
            activity.showMPinError(errorMessage)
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

        // Any status other than 1 is handled as a failure.
        when (verifyOtpModel?.status) {
            1 -> {
                // The user id comes from the activity, not from the response.
                setUserId(activity, activity.userId)
                val dialog = DialogMpinRegistration(
                    verifyOtpModel.message,
                    MPinDismissCallback(activity, 2)
                )
                // Stored before it is shown, so MPinDismissCallback can dismiss it through
                // mPinRegistrationDialog.
                activity.mPinRegistrationDialog = dialog
                dialog.show(
                    activity.supportFragmentManager, "Congrats"
                )
            }

            else -> {
                activity.showMPinError(verifyOtpModel.message)
            }
        }
    }
}
