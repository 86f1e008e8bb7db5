package app.mpin.login

import app.deviceinfo.logDeviceInfo
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Before a log-in is posted: the version and device values sent with it are stored fresh. */
class MPinPostLoginCoroutine(private val activity: MPinLoginActivity) {
    suspend fun invoke() = withContext(Dispatchers.Main) {
        if (!activity.isFinishing) logDeviceInfo(activity)
    }
}
