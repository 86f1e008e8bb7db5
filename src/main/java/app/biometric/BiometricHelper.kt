/*
 * Checks whether biometric or device-credential login is available, shows a dialog alert, and runs
 * a BiometricPrompt for one shared instance. authenticate builds an AuthCallback that sends errors
 * and failed matches back to showAlert and runs the given Action on success. The current prompt
 * and executor live in fields shared by all callers. An observer on the calling activity clears
 * them on ON_DESTROY, but only if they still belong to that activity's call.
 */
package app.biometric

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bratelin.ui.dialog.alert.biometric.DialogAlertBiometric
import com.papa888.R
import java.util.concurrent.Executor
import logging.ViewFinder

class BiometricHelper private constructor() {
    companion object {
        // Singleton instance
        @Volatile
        private var instance: BiometricHelper? = null

        // Checks whether the device has a secure lock screen.
        fun isDeviceSecure(context: Context): Boolean {
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            return keyguardManager.isDeviceSecure
        }

        // Safe singleton pattern using double-checked locking
        fun getInstance(): BiometricHelper {
            // The first read skips the lock once the instance exists; the second check inside
            // synchronized stops two racing threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: BiometricHelper().also { instance = it }
            }
        }


    }

    private var executor: Executor? = null
    private var prompt: BiometricPrompt? = null

    // Checks if biometric or device credential authentication can be used on the device.
    fun canAuthenticate(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // The OR-ed mask accepts strong biometrics, weak biometrics or the device credential, so
        // any one of them being usable can yield BIOMETRIC_SUCCESS.
        return when (biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                ViewFinder.i("BIOMETRIC_ENROLLED", "BIOMETRIC_SUCCESS")
                true
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                ViewFinder.i("BIOMETRIC_ENROLLED", "BIOMETRIC_ERROR_NO_HARDWARE")
                false
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                ViewFinder.i("BIOMETRIC_ENROLLED", "BIOMETRIC_ERROR_HW_UNAVAILABLE")
                false
            }

            // Any status code not matched here, including ones not listed, returns false without
            // logging.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                ViewFinder.i("BIOMETRIC_ENROLLED", "BIOMETRIC_ERROR_NONE_ENROLLED")
                false
            }

            else -> false
        }
    }

    // Shows an alert dialog with the given message, unless the activity can no longer show it.
    fun hasBiometricSupport(context: Context): Boolean = canAuthenticate(context)

    fun showAlert(activity: AppCompatActivity, biometricMessage: String) {
        // Showing a DialogFragment after the fragment manager has saved state throws, so the alert
        // is dropped in that case.
        if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) {
            return
        }

        val alert = DialogAlertBiometric()
        val bundle = Bundle()
        // The message goes through the arguments bundle, so the dialog still has it if the
        // fragment is recreated.
        bundle.putString("BIOMETRIC_MESSAGE", biometricMessage)
        alert.arguments = bundle
        try {
            alert.show(activity.supportFragmentManager, "tagAlertBiometric")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    // Function to authenticate using biometrics. Requires both the current activity context and an action to perform on success.
    fun authenticate(ctx: AppCompatActivity, action: Action) {

        BiometricManager.from(ctx)
        // The main executor runs AuthCallback on the UI thread, which showAlert needs because it
        // touches the fragment manager.
        executor = ContextCompat.getMainExecutor(ctx)

        val callback = AuthCallback(action, this, ctx);



        val newPrompt = BiometricPrompt(ctx, executor!!, callback)
        prompt = newPrompt
        // The stored prompt and executor are released when the activity that made them is destroyed.
        ctx.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && prompt === newPrompt) {
                prompt = null
                executor = null
            }
        })

        try {
            // Because DEVICE_CREDENTIAL is allowed, no negative button is set. The builder rejects
            // that combination, and any such exception is caught below.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(ctx.getString(R.string.biometric_login_title))
                .setSubtitle(ctx.getString(R.string.biometric_login_message))
                .setConfirmationRequired(false)
                .setAllowedAuthenticators(BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
                .build();

            prompt?.authenticate(promptInfo);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
