/*
 * Handles the app-version response at launch and decides whether launch continues to the device
 * check. A missing or non-1 status shows the update alert with an empty message. A present result
 * is saved as JSON in prefs. UpdatePolicyChecker then chooses between calling checkDevice and
 * showing DialogAppUpdate, whose buttons are handled by a DeviceCheckCallback of kind 2. For
 * errors, 400 and 401 show the parsed server message, and any other code lets launch go on.
 */
package app.launch

import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.LaunchAppActivity
import com.bratelin.ui.dialog.alert.appUpdate.DialogAppUpdate
import app.backcallback.getPrefs
import app.network.NetworkCallback
import app.support.AppUtils
import app.net.UpdatePolicyChecker
import app.network2.ErrorBodyParser

class AppVersionCallback(private val activity: LaunchAppActivity) : NetworkCallback {
    override fun onStart() {}
    override fun onFinish() {}

    override fun onSuccess(result: String) {
        val responseWrapper =
            AppUtils.parseJson(
                result,
                object : TypeToken<ResponseObjectWrapper<AppVersion?>?>() {}.type,
                "fromJson(...)"
            ) as ResponseObjectWrapper<AppVersion?>
        // Status null, or any value such as 0 or 2, stops here after showing the alert.
        if (responseWrapper.status == null || responseWrapper.status != 1) {
            activity.showAppUpdateAlert("")
            return
        }
        // With status 1 but a null result, nothing further happens: no prefs write, no device
        // check, no dialog.
        if (responseWrapper.result != null) {
            // Save this value into shared prefs
            val versionJson = Gson().toJson(responseWrapper.result)
            val sharedPref =
                getPrefs(activity)
            // apply() writes the edit to disk asynchronously; the in-memory prefs hold the new
            // value right away.
            val editor = sharedPref!!.edit()
            editor.putString("appVersionCheck", versionJson)
            editor.apply()

            if (UpdatePolicyChecker.isAppUpToDate(activity)) {
                activity.checkDevice()
            } else {
                val dialog = DialogAppUpdate(DeviceCheckCallback(activity, 2))
                // The dialog is kept on the activity so DeviceCheckCallback can dismiss it from
                // onLater or onUpdate.
                activity.appUpdateDialog = dialog
                dialog.show(activity.supportFragmentManager, "tagAppUpdate")
            }
        }
    }

    override fun onError(anError: ANError) {
        // Any other code, for example 500, skips the alert and continues launch with checkDevice.
        if (anError.errorCode == 400 || anError.errorCode == 401) {
            val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
            activity.showAppUpdateAlert(errorMessage)
        } else {
            activity.checkDevice()
        }
    }
}
