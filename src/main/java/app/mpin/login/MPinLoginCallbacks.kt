/*
 * One object serves four roles for the m-PIN login activity: version-check network callback,
 * app-update dialog callback, PIN entry callback and biometric action. A successful response
 * stores its result as JSON under "appVersionCheck", then shows the update dialog when
 * UpdatePolicyChecker judges the app out of date. PIN callbacks write activity.mPin, and perform
 * posts the fingerprint login request.
 */
package app.mpin.login

import androidx.core.content.edit
import app.backcallback.getDeviceId
import app.backcallback.getFcmToken
import app.backcallback.getPrefs
import app.backcallback.getUserId
import app.biometric.Action
import app.callback.MPinCallback
import app.network.NetworkCallback
import app.net.UpdatePolicyChecker
import app.network2.handleApiError
import app.support.AppUtils
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import com.bratelin.ui.dialog.alert.appUpdate.DialogAppUpdate
import dialog.DialogCallback
import org.json.JSONObject

class MPinLoginCallbacks(val activity: MPinLoginActivity) : NetworkCallback, MPinCallback, DialogCallback,
    Action {
    override fun onStart() {
    }

    override fun onFinish() {
    }

    override fun onSuccess(result: String) {
        val type = object : TypeToken<ResponseObjectWrapper<Any>>() {}.type
        val responseObjectWrapper: ResponseObjectWrapper<Any> =
            AppUtils.parseJson(result, type, "fromJson(...)") as ResponseObjectWrapper<Any>

        // A status other than 1, or a null result, ends here with nothing stored and no dialog
        // shown.
        if (responseObjectWrapper.status != 1 || responseObjectWrapper.result == null) return

        val jsonAppVersion = Gson().toJson(responseObjectWrapper.result)
        activity.getPrefs().edit {
            putString("appVersionCheck", jsonAppVersion)
        }

        if (!UpdatePolicyChecker.isUpToDate(activity)) {
            activity.appUpdateDialog = DialogAppUpdate(MPinLoginCallbacks(activity))
            activity.appUpdateDialog!!.show(activity.supportFragmentManager, "tagAppUpdate")
        }
    }

    override fun onError(anError: ANError) {
        activity.handleApiError(activity, anError)
    }

    override fun onLater() {
        if (activity.appUpdateDialog != null) {
            activity.appUpdateDialog!!.dismiss()
        }
        // Choosing later finishes this activity and those beneath it in the task instead of
        // continuing to login.
        activity.finishAffinity()

    }

    override fun onUpdate() {
        if (activity.appUpdateDialog != null)
            activity.appUpdateDialog!!.dismiss()
    }

    override fun onPinChanged(pin: String) {
        activity.mPin = pin
    }

    /**
     * Unlike onPinChanged, a complete entry also starts login at once.
     */
    override fun onPinEntered(pin: String) {
        activity.mPin = pin
        activity.login()
    }

    /**
     * Posts device id, user id and FCM token to auth/fingerprint-login; FingerprintLoginCallback
     * then handles the loader, the result and any errors.
     */
    override fun perform() {
        val fcmToken = activity.getFcmToken()

        val jsonObject = JSONObject()
        jsonObject.put("deviceId", getDeviceId(activity))
        jsonObject.put("userId", getUserId(activity))
        jsonObject.put("fcmToken", fcmToken.toString())

        activity.apiClient.post(
            activity, "auth/fingerprint-login", jsonObject, FingerprintLoginCallback(activity)
        )
    }
}
