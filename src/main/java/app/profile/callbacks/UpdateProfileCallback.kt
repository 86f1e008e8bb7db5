/*
 * Handles the reply to the profile submission from PartialProfileCollectActivity, showing a
 * progress indicator between start and finish. A reply with status 1 shows its message, opens
 * MPinRegistrationActivity with the activity's phone details, user id and origin, and finishes the
 * profile screen. Any other status shows the reply's message as a failure alert. HTTP 400 and 401
 * errors show the message parsed from the error body, while other errors go to the shared error
 * handler.
 */
package app.profile.callbacks

import app.alert.AlertMessageType
import alert.AlertType
import android.content.Intent
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.activity.auth.MPinRegistrationActivity
import com.bratelin.ui.activity.dashboard.sideMenu.profile.PartialProfileCollectActivity
import com.bratelin.ui.activity.dashboard.sideMenu.profile.UpdateUserProfileType
import ui.pointer.ProgressHelper

class UpdateProfileCallback(
    private val activity: PartialProfileCollectActivity
) : NetworkCallback {

    override fun onStart() {
        ProgressHelper.showProgress(activity)
    }

    override fun onFinish() {
        ProgressHelper.hideProgress(activity)
    }

    override fun onError(anError: ANError) {
        if (anError.errorCode == 400 || anError.errorCode == 401) {
            activity.showAlert(ErrorBodyParser.parseErrorMessage(activity, anError))
        } else {
            ErrorHandler.handleApiError(activity, activity, anError)
        }
    }

    override fun onSuccess(result: String) {
        try {
            // Gson parses the reply here directly. A malformed body throws into the catch below,
            // which only prints the stack trace, so the user sees no alert.
            val wrapper = Gson().fromJson<ResponseObjectWrapper<*>>(result, UpdateUserProfileType().type)
            if (wrapper.status == 1) {
                ProgressHelper.showSuccessMessage(activity, wrapper.message)
                activity.startActivity(
                    Intent(activity, MPinRegistrationActivity::class.java)
                        .putExtra("countryCode", activity.countryCode)
                        .putExtra("phoneNumber", activity.phoneNumber)
                        .putExtra("userId", activity.userId)
                        .putExtra("KEY_WHERE_FROM", activity.whereFrom)
                )
                // Finishing after starting the next screen removes the profile form from the back
                // stack.
                activity.finish()
            } else {
                activity.showAlertWithCallback(
                    wrapper.message,
                    null,
                    AlertMessageType.USER_PROFILE_SET,
                    AlertType.ALERT_FAILED,
                    null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
