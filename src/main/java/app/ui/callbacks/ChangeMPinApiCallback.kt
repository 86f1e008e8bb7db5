/*
 * Handles the network result of an MPIN change for ChangeMPinActivity and shows progress while the
 * request runs. On error, status 400 or 401 clears the inputs, shows the parsed error message in
 * an alert and logs it, while any other status goes to the shared ErrorHandler. On success, the
 * body is parsed into ResponseCommonModel. Status 1 opens a success sheet whose action finishes
 * the screen. Any other status opens a plain message sheet whose action only dismisses it. Both
 * outcomes clear the inputs first.
 */
package app.ui.callbacks

import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.base.ResponseCommonModel
import com.bratelin.ui.activity.dashboard.sideMenu.ChangeMPinActivity
import com.bratelin.ui.dialog.alert.DialogAlertMessageBase
import com.bratelin.ui.dialog.alert.DialogAlertMessageDisplay
import logging.ViewFinder as AppLogger
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import app.alert.AlertMessageType
import alert.AlertType
import app.network.NetworkCallback
import ui.pointer.ProgressHelper

class ChangeMPinApiCallback(private val activity: ChangeMPinActivity) : NetworkCallback {

    override fun onError(anError: ANError) {
        val statusCode = anError.errorCode
        // Only 400 and 401 are treated as messages for the user to read.
        if (!(statusCode == 400 || statusCode == 401)) {
            ErrorHandler.handleApiError(activity, activity, anError)
        } else {
            activity.clearFields()
            val mError = ErrorBodyParser.parseErrorMessage(activity, anError)
            activity.showAlertWithCallback(
                title = mError,
            )
            AppLogger.i(activity.screenTag, mError)
        }
    }

    override fun onStart() = ProgressHelper.showProgress(activity)

    override fun onFinish() = ProgressHelper.hideProgress(activity)

    override fun onSuccess(result: String) {
        val tag = activity.screenTag
        AppLogger.i(tag, result)
        val model = Gson().fromJson(result, ResponseCommonModel::class.java)
        val mStatus = model.status
        // A missing status counts as a failure and falls through to the message sheet.
        if (mStatus != null && mStatus == 1) {
            val message = model.message
            activity.clearFields()
            // The sheet is stored on the activity so that ChangeMPinDialogCallback can dismiss it
            // later.
            activity.bottomSheet = DialogAlertMessageBase(
                title = "",
                message = message,
                actionText = "",
                alertMessageType = AlertMessageType.MPIN_CHANGE,
                alertType = AlertType.ALERT_SUCCESS,
                callback = ChangeMPinDialogCallback(activity, 0)
            )

            activity.bottomSheet!!.show(activity.supportFragmentManager, "tagAlertMessage")
        } else {
            val iMessage = model.message
            activity.clearFields()
            activity.bottomSheet = DialogAlertMessageDisplay(
                title = "",
                message = iMessage,
                actionText = "",
                alertMessageType = AlertMessageType.MPIN_CHANGE,
                callback = ChangeMPinDialogCallback(activity, 1)
            )

            activity.bottomSheet!!.show(activity.supportFragmentManager, "tagAlertMessage")
        }
    }
}
