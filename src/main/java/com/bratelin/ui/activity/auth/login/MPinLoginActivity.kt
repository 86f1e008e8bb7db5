/*
 * Handles returning-user sign-in by MPIN: onCreate resets PIN state, fetches the FCM token, reads
 * the entry origin, shows or hides biometric login and starts background post-login and
 * app-version checks. login posts the device id, PIN, stored user id and FCM token to
 * auth/mpin-login, with MPinLoginCallback built around this activity. handleLoginResponse turns a
 * response string either into a stored session and the dashboard, or into a cleared PIN and an
 * error alert. Background work runs on Dispatchers.IO inside lifecycleScope, so it is cancelled
 * when the activity is destroyed.
 */
package com.bratelin.ui.activity.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.backcallback.getDeviceId
import app.backcallback.getFcmToken
import app.backcallback.getUserId
import app.backcallback.setOnClick
import backpress.BackPressCallback
import app.binding.MpinLoginActivityBinding
import app.form.PinViewHelper
import app.backcallback.setFcmToken
import com.google.firebase.FirebaseApp
import app.money.ActivityHelper
import app.net.UpdatePolicyChecker
import app.profile.UserSessionStore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.bratelin.model.auth.mPinLogin.UserLoginModel
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.papa888.R
import app.alert.AlertMessageType
import app.mpin.login.AppVersionCheckCoroutine
import app.mpin.login.CheckBiometricCoroutine
import app.mpin.login.MPinClickListener
import app.mpin.login.MPinLoginCallback
import app.mpin.login.MPinLoginCallbacks
import app.mpin.login.MPinPostLoginCoroutine
import session.GlobalSessionTracker
import logging.ViewFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ui.pointer.ProgressHelper
import app.pin.PinSessionHelper
import network.ApiClient

class MPinLoginActivity : BaseActivity() {

    lateinit var binding: MpinLoginActivityBinding
    var appUpdateDialog: DialogAppUpdate? = null
    val tag4 = "tagMPinLogin"
    /**
     * True only when the KEY_WHERE_FROM extra equals 10; set in onCreate.
     */
    var isSpecialEntry = false
    val apiClient = ApiClient()
    val loginStore = UserSessionStore()

    fun login() {
        ActivityHelper.hideKeyboard(this, binding.mpin.firstPinView)

        // The token is read when login runs, not captured in onCreate.
        val fcmToken = getFcmToken(this).toString()

        val jsonObject = JSONObject().apply {
            put("deviceId", getDeviceId(this@MPinLoginActivity))
            put("mPin", mPin)
            put("userId", getUserId(this@MPinLoginActivity))
            put("fcmToken", fcmToken)
        }

        apiClient.post(this,  "auth/mpin-login", jsonObject, MPinLoginCallback(this))
    }

    fun showError(message: String?) {
        baseShowAlertMessage(this, message ?: "", null, AlertMessageType.MPIN_ENTER)
    }

    var mPin: String = ""

    /**
     * Resets the field, the visible PIN and PinSessionHelper state together, so a failed login
     * leaves no partial PIN behind.
     */
    fun clearPin() {
        mPin = ""
        binding.mpin.firstPinView.setText("")

        PinSessionHelper.reset(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MpinLoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PinSessionHelper.isSuppressed = false

        lifecycleScope.launch(Dispatchers.IO) {
            MPinPostLoginCoroutine(this@MPinLoginActivity).invoke()
        }

        // FirebaseMessaging is queried only when a FirebaseApp exists, and the token is stored
        // only when the task succeeds; a failed fetch changes nothing.
        if (FirebaseApp.getApps(this).isNotEmpty()) FirebaseMessaging.getInstance().token.addOnCompleteListener { if (it.isSuccessful) setFcmToken(this, it.result) }
        lifecycleScope.launch(Dispatchers.IO) {
            MPinPostLoginCoroutine(this@MPinLoginActivity).invoke()
        }

        isSpecialEntry = false
        // A missing extra falls back to 1, which, like any value other than 10, leaves
        // isSpecialEntry false.
        if (intent.hasExtra("KEY_WHERE_FROM")) {
            val whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 1)
            if (whereFrom == 10) {
                isSpecialEntry = true
            }
        }

        // Hide back button initially
        binding.back.root.visibility = View.GONE

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 3))

        // The back view starts hidden, but its click still routes through the dispatcher, so it
        // reaches the BackPressCallback registered above.
        binding.back.root.setOnClick { onBackPressedDispatcher.onBackPressed() }

        // The biometric check runs on IO and only the visibility change moves to Main, since views
        // must be touched on the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val touchIdEnable = CheckBiometricCoroutine(applicationContext).invoke()
            withContext(Dispatchers.Main) {
                if(touchIdEnable) {
                    binding.llTouchIdLogin.visibility = View.VISIBLE
                    return@withContext
                }
                binding.llTouchIdLogin.visibility = View.GONE
            }
        }

        PinViewHelper.reset()
        PinViewHelper.setupPinView(this, binding.mpin.firstPinView,
            MPinLoginCallbacks(this))

        binding.btnAction.setText(getString(R.string.btn_login))

        // One listener type serves three controls, told apart by 0 for forgot MPIN, 1 for the
        // login button and 2 for the biometric row.
        binding.tvForgotMPin.setOnClickListener(MPinClickListener(this, 0))
        binding.btnAction.setOnClickListener(MPinClickListener(this, 1))
        binding.llTouchIdLogin.setOnClickListener(MPinClickListener(this, 2))

        binding.tvAppVersion.text = getString(R.string.version) + " " + UpdatePolicyChecker.versionName(this)

        lifecycleScope.launch(Dispatchers.IO) {
            AppVersionCheckCoroutine(this@MPinLoginActivity).invoke()
        }
    }

    companion object {
        /**
         * Example: a response with status 1 saves the raw string, resets the session timer and
         * tracker flags, copies this activity's intent extras to the dashboard and calls
         * finishAffinity. Status 0, or any value but 1, clears the PIN and shows the message in an
         * alert.
         */
        fun handleLoginResponse(activity: MPinLoginActivity, result: String?) {
            val userLoginModel = Gson().fromJson(result, UserLoginModel::class.java)

            if (userLoginModel.status == 1) {
                activity.loginStore.saveLoginResponse(activity, result.orEmpty())

                ProgressHelper.showMessage(activity, userLoginModel.message)

                activity.resetSessionTimer()
                val sessionTracker = GlobalSessionTracker.getInstance()
                sessionTracker.isSessionExpiredDialogShown = false
                sessionTracker.resetSessionState()
                ViewFinder.i(GlobalSessionTracker.TAG, "Session state reset")
                ViewFinder.i(activity.tag4, "Session state reset after successful login")

                // The dashboard is started by a class-name string, so renaming or moving that
                // class breaks this without a compile error.
                val dashboardIntent = Intent().setClassName(activity, "com.bratelin.ui.activity.dashboard.DashboardActivity")
                activity.intent.extras?.let { bundle ->
                    dashboardIntent.putExtras(bundle)
                }
                activity.startActivity(dashboardIntent)
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so back from the dashboard does not return to login.
                activity.finishAffinity()

                return
            }

            activity.clearPin() // Clear the PIN

            activity.showError(userLoginModel.message)
        }
    }
}
