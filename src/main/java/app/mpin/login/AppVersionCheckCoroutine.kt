/*
 * Posts the device details to api/app-version-check on the main thread and lets MPinLoginCallbacks
 * act on the reply.
 */
package app.mpin.login

import app.network2.DeviceParams
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The log-in screen's own version check (update prompt via MPinLoginCallbacks). */
class AppVersionCheckCoroutine(private val activity: MPinLoginActivity) {
    suspend fun invoke() = withContext(Dispatchers.Main) {
        // Skipped when the log-in screen is already finishing, so no request is tied to a closing
        // activity.
        if (!activity.isFinishing) {
            activity.apiClient.post(activity, "api/app-version-check", DeviceParams.buildDeviceJson(activity), MPinLoginCallbacks(activity))
        }
    }
}
