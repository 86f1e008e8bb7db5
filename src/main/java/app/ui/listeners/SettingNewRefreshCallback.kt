/*
 * Network callback for the biometric toggle request: it shows a loader when the request starts and
 * hides it when it finishes. Errors are shown to the user, and a successful reply goes to the user
 * session store together with the activity's onSettingsUpdated.
 */
package app.ui.listeners

import app.alert.AlertMessageType
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.bratelin.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import com.bratelin.ui.base.BaseActivity
import ui.pointer.ProgressHelper

class SettingNewRefreshCallback(private val activity: SettingNewActivity) : NetworkCallback {

    override fun onStart() {
        ProgressHelper.showLoader(activity)
    }


    override fun onError(error: ANError) {

        // The activity's loader is dismissed before any error is shown.
        activity.dismissLoader()

        when (error.errorCode) {

            // For 400 and 401 the message parsed from the error body is shown as an alert; every
            // other code goes to the shared ErrorHandler.
            400, 401 -> {
                with(activity) { showAlertWithCallback(
                    ErrorBodyParser.parseErrorMessage(activity, error), null,
                    AlertMessageType.APP_SETTING) }
            }

            else -> {
                ErrorHandler.handleApiError(activity, activity, error)
            }
        }

    }

    override fun onSuccess(response: String) {
        // The raw reply is handed to the session store, which receives onSettingsUpdated as its
        // callback.
        activity.userSessionStore.updateUserInfo(
            activity.getSafeActivity(),
            response,
            activity::onSettingsUpdated
        )
    }

    override fun onFinish() {
        ProgressHelper.hideLoader(activity)
    }

}
