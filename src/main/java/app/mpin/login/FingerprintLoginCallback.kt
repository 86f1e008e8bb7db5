/*
 * Network callback for the fingerprint login request: the activity's loader spans the call, and a
 * successful body goes to the activity's shared login-response handler. Failures are split by HTTP
 * code.
 */
package app.mpin.login

import com.androidnetworking.error.ANError
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import app.network2.ErrorBodyParser
import app.network2.handleApiError
import app.network.NetworkCallback
import ui.pointer.hideLoader
import ui.pointer.showLoader

class FingerprintLoginCallback(val activity: MPinLoginActivity) : NetworkCallback {

    override fun onStart() {
        activity.showLoader()
    }

    override fun onFinish() {
        activity.hideLoader()
    }

    override fun onSuccess(result: String) {

        MPinLoginActivity.handleLoginResponse(activity, result)
    }

    override fun onError(anError: ANError) {
        val responseCode = anError.errorCode

        // 400 and 401 clear the entered PIN and show the server's parsed message; other codes
        // leave the PIN as it is.
        if (responseCode == 400 || responseCode == 401) {
            activity.clearPin()
            val getErrorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
            activity.showError(getErrorMessage)
        } else {
            activity.handleApiError(activity, anError)
        }
    }

}
