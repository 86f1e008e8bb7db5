/*
 * Shows progress while the mobile-number check runs, then routes its response. Status 1 with
 * proceedToOtp opens the already-registered dialog when showContinueButton is set, backed by a
 * DeviceCheckCallback of kind 0; otherwise it goes straight to OTP. Status 1 without proceedToOtp,
 * and any non-1 status, show the server message in an alert whose dismiss action clears
 * alertMessageDialog. Errors 400 and 401 show the parsed body with no dismiss action; all other
 * errors go to ErrorHandler.
 */
package app.launch

import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.auth.checkMobile.CheckMobileNumberModel
import com.bratelin.ui.LaunchAppActivity
import com.bratelin.ui.dialog.alert.auth.DialogAlreadyRegistered
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper
import logging.log as logInfo

/** proceed-to-OTP -> continue/already-registered alert -> OTP screen; error -> error alert. */
class MobileCheckCallback(private val activity: LaunchAppActivity) : NetworkCallback {
    override fun onStart() {
        // Paired with onFinish, which hides the indicator whatever the outcome.
        ProgressHelper.showProgress(activity)
    }

    override fun onFinish() {
        ProgressHelper.hideProgress(activity)
    }

    override fun onSuccess(result: String) {
        // Logs the raw response body under the tag HOME before parsing.
        logInfo("HOME", "-> $result")
        val model = Gson().fromJson(result, CheckMobileNumberModel::class.java)
        if (model.status == 1) {
            if (model.proceedToOtp) {
                if (model.showContinueButton) {
                    val alertDialog: DialogAlreadyRegistered =
                        DialogAlreadyRegistered(
                            model.message,
                            DeviceCheckCallback(activity, 0))
                    // Stored so onLater of the kind-0 callback can dismiss it and null the field.
                    activity.alreadyRegisteredDialog = alertDialog
                    alertDialog.show(
                        activity.supportFragmentManager,
                        "tagAlertMessage"
                    )
                } else {
                    LaunchAppActivity.Companion.openVerificationOtp(activity)
                }
            } else {
                LaunchAppActivity.showAlertMessage(
                    activity,
                    model.message,
                    LaunchDismissAction(activity, 1),
                    21
                )
            }
        } else {
            val message = model.message
            // Kind 2 behaves like kind 1 in LaunchDismissAction: it dismisses the alert and sets
            // alertMessageDialog to null.
            val cb = LaunchDismissAction(activity, 2)
            val iconId = 21
            LaunchAppActivity.Companion.showAlertMessage(
                activity,
                message,
                cb,
                iconId
            )
        }
    }

    override fun onError(anError: ANError) {
        if (anError.errorCode == 400 || anError.errorCode == 401) {
            // A null callback means closing this alert runs no LaunchDismissAction, so
            // alertMessageDialog is not cleared here.
            LaunchAppActivity.Companion.showAlertMessage(
                activity,
                ErrorBodyParser.parseErrorMessage(activity, anError),
                null,
                61
            )
        } else {
            // The activity is passed twice, filling both context parameters of handleApiError.
            ErrorHandler.handleApiError(
                activity,
                activity,
                anError
            ) // Handle all other API errors
        }
    }
}
