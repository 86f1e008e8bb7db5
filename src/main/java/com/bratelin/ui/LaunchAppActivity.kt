/*
 * Runs the app's launch sequence. It first makes sure a device id is stored and shows the version
 * name. It then either requests the push token through FcmTokenListener or, when no Firebase app
 * exists, posts the version check straight to AppVersionCallback. checkDevice and
 * handleDeviceRegistered are the routing steps. A saved AuthorizationToken leads, after
 * launchDelay, to MPIN log-in carrying the launch extras; without one, checkDevice asks the server
 * about the device, and handleDeviceRegistered opens the mobile-number screen. Back closes the
 * whole task. The companion shows at most one visible alert and opens the OTP screen.
 */
package com.bratelin.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import alert.AlertType
import app.alert.AlertMessageType
import app.backcallback.getDeviceId
import app.backcallback.getPrefs
import app.backcallback.getStringPref
import app.binding.ActivityLaunchAppBinding
import app.callback3.FcmTokenListener
import app.deviceinfo.logDeviceInfo
import app.launch.AppVersionCallback
import app.launch.DeviceCheckCallback
import app.net.UpdatePolicyChecker
import app.network2.DeviceParams
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.alert.DialogAlertMessageBase
import com.bratelin.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.bratelin.ui.dialog.alert.auth.DialogAlreadyRegistered
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.papa888.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ViewFinder
import network.ApiClient
import java.util.UUID

/**
 * Launcher: push token, version check (update prompt when outdated), device check, then MPIN
 * log-in when a session token is saved or the mobile-number screen otherwise.
 */
class LaunchAppActivity : BaseActivity() {
    lateinit var binding: ActivityLaunchAppBinding
    val apiClient = ApiClient()
    val logTag = "tagLaunchApp"
    /**
     * The wait in milliseconds before handleDeviceRegistered routes, so 1500 is 1.5 seconds.
     */
    var launchDelay: Long = 1500
    /**
     * Country code passed to the OTP screen by openVerificationOtp; it is 91 unless changed.
     */
    var countryCode = 91
    /**
     * Empty until set. It is passed as-is to the OTP screen.
     */
    var phoneNumber = ""
    /**
     * Kept while an alert exists; showAlertMessage reads it so alerts don't stack.
     */
    var alertMessageDialog: DialogAlertMessageBase? = null
    var alreadyRegisteredDialog: DialogAlreadyRegistered? = null
    var appUpdateDialog: DialogAppUpdate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or empty device id is created once and stored under device_id. ANDROID_ID is
        // used when the platform returns one; otherwise a random UUID is used.
        if (getDeviceId(this).isNullOrEmpty()) {
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            getPrefs().edit().putString("device_id", androidId ?: UUID.randomUUID().toString()).apply()
        }
        logDeviceInfo(this)
        binding.appVersion.text = getString(R.string.version) + " " + UpdatePolicyChecker.versionName(this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // finishAffinity closes this and every activity below it in the task, so back leaves
            // the app.
            override fun handleOnBackPressed() = finishAffinity()
        })
        // FirebaseMessaging can't be used without an initialized FirebaseApp, so in that case the
        // version check is posted at once, without a token.
        if (FirebaseApp.getApps(this).isEmpty()) {
            ViewFinder.log(logTag, "Push messaging not configured, checking the version without a token")
            ApiClient.request(apiClient, this, "api/app-version-check", DeviceParams.buildDeviceJson(this), AppVersionCallback(this))
        } else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(this, 2))
        }
    }

    /** A device without a saved session asks the server whether it is registered to someone. */
    fun checkDevice() {
        // A saved session skips the server check and goes straight to routing.
        if (!TextUtils.isEmpty(getStringPref(this, "AuthorizationToken"))) return handleDeviceRegistered()
        apiClient.post(this, "auth/check-device", DeviceParams.buildDeviceJson(this), DeviceCheckCallback(this, 0))
    }

    /** Waits launchDelay, then routes by the saved session token; the launch extras go along to the log-in. */
    fun handleDeviceRegistered() {
        // The routing runs in lifecycleScope, so leaving the activity before the delay ends
        // cancels it.
        lifecycleScope.launch {
            ViewFinder.log(logTag, "Starting launch delay...")
            delay(launchDelay)
            // The token is read after the delay, so the route follows its value at that moment.
            val intent = if (!TextUtils.isEmpty(getStringPref(this@LaunchAppActivity, "AuthorizationToken"))) {
                // Inside this initializer, intent still means the activity's launch intent. Its
                // extras, such as the push data from a notification tap, are therefore copied onto
                // the log-in intent.
                Intent(this@LaunchAppActivity, MPinLoginActivity::class.java).putExtra("KEY_WHERE_FROM", 10).also { i ->
                    intent.extras?.let { i.putExtras(it) }
                }
            } else {
                Intent(this@LaunchAppActivity, EnterMobileNumberActivity::class.java).putExtra("KEY_WHERE_FROM", 1)
            }
            startActivity(intent)
            // finish removes the launcher, so back from the next screen doesn't return to it.
            finish()
        }
    }

    /** The version check failed: the message is shown and closing it closes the app. */
    fun showAppUpdateAlert(message: String) {
        // An empty message is replaced by the code_500 string. Dismissing the alert closes the
        // whole task.
        showAlertMessage(this, message.ifEmpty { getString(R.string.code_500) }, { finishAffinity() }, 0)
    }

    companion object {
        const val DEFAULT_INT = 0

        @JvmField
        var stability = 0

        fun openVerificationOtp(activity: LaunchAppActivity) {
            // Any already-registered dialog is dismissed first. The launcher itself stays open
            // under the OTP screen.
            activity.alreadyRegisteredDialog?.dismissAllowingStateLoss()
            activity.alreadyRegisteredDialog = null
            val intent = Intent(activity, VerificationOtpActivity::class.java)
            intent.putExtra("countryCode", activity.countryCode)
            intent.putExtra("phoneNumber", activity.phoneNumber)
            intent.putExtra("KEY_WHERE_FROM", 1)
            activity.startActivity(intent)
        }

        /** One alert at a time; its button and close run [onDismiss] (iconId is the callers' unused flag word). */
        fun showAlertMessage(activity: LaunchAppActivity, message: String, onDismiss: ((String) -> Unit)?, @Suppress("UNUSED_PARAMETER") iconId: Int) {
            // Only a visible alert blocks a new one; a dialog created but never shown is replaced.
            if (activity.alertMessageDialog?.isVisible == true) return
            // The button callback clears the field before running onDismiss, so onDismiss may open
            // another alert.
            val dialog = DialogAlertMessageBase("", message, "", AlertMessageType.NONE, AlertType.ALERT_FAILED) {
                activity.alertMessageDialog?.dismissAllowingStateLoss()
                activity.alertMessageDialog = null
                onDismiss?.invoke("")
            }
            activity.alertMessageDialog = dialog
            // Showing after state is saved would throw. In that case, or while finishing, the
            // dialog is kept in the field but not shown.
            if (!activity.supportFragmentManager.isStateSaved && !activity.isFinishing) {
                dialog.show(activity.supportFragmentManager, "tagAlertMessage")
            }
        }
    }
}
