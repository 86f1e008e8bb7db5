package app.mpin.login

import android.view.View
import app.backcallback.getPrefs
import app.biometric.BiometricHelper
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkBiometricCoroutine(activity: MPinLoginActivity) {
    val canAuthenticate = BiometricHelper.getInstance().hasBiometricSupport(activity)
    val isBiometricEnabled = activity.getPrefs().getBoolean("app_biometric_mode", false)

    // The touch ID login row is shown only when biometrics are supported and enabled
    withContext(Dispatchers.Main) {
        if (canAuthenticate) {
            if (isBiometricEnabled) {
                activity.binding.llTouchIdLogin.visibility = View.VISIBLE
            } else {
                activity.binding.llTouchIdLogin.visibility = View.GONE
            }
        } else {
            activity.binding.llTouchIdLogin.visibility = View.GONE
        }
    }
}

/** Whether the log-in screen offers fingerprint: supported here and switched on in the settings. */
class CheckBiometricCoroutine(private val context: android.content.Context) {
    fun invoke(): Boolean =
        BiometricHelper.getInstance().hasBiometricSupport(context) && context.getPrefs().getBoolean("app_biometric_mode", false)
}
