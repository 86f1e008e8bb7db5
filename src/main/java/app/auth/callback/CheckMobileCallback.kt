/*
 * Network callback for the mobile-number check. onStart and onFinish show and hide the progress
 * indicator around the request. onError sends 400 and 401 to an alert with the parsed error body
 * and passes every other code to ErrorHandler. onSuccess parses the JSON into
 * CheckMobileNumberModel and picks the next step. Each dialog it opens is stored on the activity
 * before it is shown, and dialogs get an OtherDeviceCallBack while alerts get a DismissCallback
 * bound to the same activity.
 */
package app.auth.callback

import android.os.Bundle
import app.alert.AlertMessageType
import app.network.NetworkCallback
import logging.log as info
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.auth.checkMobile.CheckMobileNumberModel
import com.bratelin.model.auth.checkMobile.DeviceDataModel
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import com.bratelin.ui.dialog.alert.auth.DialogAlreadyRegistered
import com.bratelin.ui.dialog.alert.loginOther.DialogLoginOtherDevice
import ui.pointer.hideProgress
import ui.pointer.showProgress

/**
 * Handles the response of the mobile number check.
 */
class CheckMobileCallback(private val activity: EnterMobileNumberActivity) : NetworkCallback {

    override fun onError(anError: ANError) {
        val errorCode = anError.errorCode
        // Only these two codes show the server's own message; other codes, such as 500, go to the
        // shared handler.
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
        info("HOME", "-> $result")
        // No try surrounds this parse, so a body Gson cannot read throws out of onSuccess.
        val checkMobileNumberModel = Gson().fromJson(
            result, CheckMobileNumberModel::class.java
        )

        // Status 1 with proceedToOtp set leads to a dialog or the OTP screen. Status 1 without it
        // shows an alert with DismissCallback kind 1, and any other status shows an alert with
        // kind 2.
        when (checkMobileNumberModel.status) {
            1 -> {
                if (checkMobileNumberModel.proceedToOtp) {
                    val isVerified = checkMobileNumberModel.found
                    // The local proceedToOtp holds showContinueButton, not the model's
                    // proceedToOtp flag tested above.
                    val proceedToOtp = checkMobileNumberModel.showContinueButton
                    if (isVerified) {
                        // The TypeToken gives Gson the DeviceDataModel type for turning deviceData
                        // back into JSON, which the dialog receives as its "user_info" argument.
                        val battlesListType =
                            object : TypeToken<DeviceDataModel>() {}.type
                        val deviceData = checkMobileNumberModel.deviceData

                        val displayString = Gson().toJson(
                            deviceData,
                            battlesListType
                        )
                        val dialog = DialogLoginOtherDevice()
                        val bundle = Bundle()
                        bundle.putString("user_info", displayString)
                        dialog.arguments = bundle
                        dialog.callBack = OtherDeviceCallBack(activity)
                        // The activity keeps this reference so it can reach the dialog after it is
                        // shown.
                        activity.loginOtherDeviceDialog = dialog
                        dialog.show(
                            activity.supportFragmentManager,
                            "tagLoginOtherDevice"
                        )
                    } else if (proceedToOtp) {
                        val title = checkMobileNumberModel.message
                        val dialog = DialogAlreadyRegistered(
                            message = title,
                            callBack = OtherDeviceCallBack(activity)
                        )
                        activity.alreadyRegisteredDialog = dialog
                        dialog.show(
                            activity.supportFragmentManager,
                            "tagAlertMessage"
                        )
                    } else {
                        // Reached only when found and showContinueButton are both false.
                        activity.openVerificationOtp()
                    }
                } else {
                    activity.showAlertWithCallback(
                        title = checkMobileNumberModel.message,
                        messageType = AlertMessageType.ENTER_MOBILE_NUMBER,
                        actionCallback = DismissCallback(activity, 1)
                    )
                }
            }

            else -> {
                activity.showAlertWithCallback(
                    title = checkMobileNumberModel.message,
                    messageType = AlertMessageType.ENTER_MOBILE_NUMBER,
                    actionCallback = DismissCallback(activity, 2)
                )
            }
        }
    }
}
