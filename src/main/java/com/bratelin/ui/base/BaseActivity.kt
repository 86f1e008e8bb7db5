/*
 * A base activity that forces the stored app language onto its context, applies the stored day or
 * night theme on creation and manages a shared session-expiry timer. Touches outside the auth
 * screens reset the timer. checkSession starts it on each resume when a login is stored and the
 * touch-id preference is on, and onPause stops it unless the "is_home_pressed" preference is set.
 * Between onStart and onStop a connectivity broadcast receiver feeds NetworkChecker. The activity
 * also holds one reusable alert dialog and one full-screen progress dialog, and helpers avoid
 * stacking duplicates of either.
 */
package com.bratelin.ui.base

import com.bratelin.ui.activity.dashboard.sideMenu.profile.PartialProfileCollectActivity
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import com.bratelin.ui.activity.auth.MPinRegistrationActivity
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.lifecycleScope

import callback.ActionCallback
import app.alert.AlertMessageType
import alert.AlertType
import app.binding.CheckInternetDialogBinding
import callbacks.ConnectivityCallback
import callbacks.LayoutReadyListener
import callbacks.SessionTimeoutTask
import logging.log
import app.network.NetworkChecker
import app.backcallback.getAppLanguage
import app.backcallback.getAppThemeMode
import app.backcallback.getLoginResponse
import app.backcallback.getPrefs
import app.games.ThemeMode

import com.bratelin.healper.account.AccountBalanceHelper
import com.bratelin.ui.dialog.alert.DialogAlertMessageBase
import com.bratelin.ui.dialog.alert.account.DialogEnterAmountAlert
import com.bratelin.ui.dialog.alert.action.DialogAlertMessageActionBase
import com.papa888.R

import kotlinx.coroutines.launch

import session.SessionExpiredManager

import java.util.Locale

open class BaseActivity : BasePopUsActivity() {
    /**
     * Used as the prefix for every log line written here.
     */
    val tag = "tagBaseActivity"
    /**
     * Flipped only in onStart and onStop, so the receiver is never registered twice or
     * unregistered without being registered.
     */
    private var isReceiverRegistered = false
    /**
     * Created lazily on the first onStart and reused on later start/stop cycles.
     */
    private var networkReceiver: BroadcastReceiver? = null
    //account balance service
    private val accountBalanceHelper = AccountBalanceHelper()
    //bottom sheet
    private var alertDialog: DialogAlertMessageBase? = null
    var enterAmountDialog: DialogEnterAmountAlert? = null
    private var actionDialog: DialogAlertMessageActionBase? = null
    /**
     * The full-screen progress dialog built by showProgressDialog and closed by dismissDialog.
     */
    private var dialog: Dialog? = null
    //session
    var sessionCheckEnabled = true
    /**
     * Handed to SessionExpiredManager.startTimer by checkSession.
     */
    private val sessionTimer = SessionTimeoutTask(this)
    /**
     * Stays DAY until applyUiMode maps the stored preference in onCreate.
     */
    var uiMode: ThemeMode = ThemeMode.UI_MODE_DAY
    /**
     * Assigned in onCreate, so getSafeActivity or applyUiMode called before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: BaseActivity
    /**
     * Null until onCreate, so isAuthScreen returns false before then.
     */
    private var currentActivity : BaseActivity ?= null

    /**
     * This runs before onCreate, so the stored language tag (for example "fr") becomes both the
     * default Locale and the locale of a configuration copy, and resources load in that language
     * from the start.
     */
    override fun attachBaseContext(newBase: Context) {
        val languageCode = newBase.getAppLanguage()
        val locale = Locale.forLanguageTag(languageCode)
        Locale.setDefault(locale)
        val config = android.content.res.Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val tag = tag
        // Only down and up events reset the timer, not moves, so a drag counts as activity at its
        // start and at its end.
        if (ev.action == MotionEvent.ACTION_DOWN || ev.action == MotionEvent.ACTION_UP) {
            //reset session timer
            if (!isAuthScreen()) resetSessionTimer()
        }
        try {
            return super.dispatchTouchEvent(ev)
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
            tag.log("Pointer index out of range bug handled" + iae)
        } catch (e: Exception) {
            e.printStackTrace()
            tag.log("\"Unexpected touch dispatch error" + e)
        }
        // When the superclass throws, the exception is logged and the event is reported as
        // consumed.
        return true
    }

    /**
     * The stored language is applied to the incoming configuration so that a rotation or a system
     * locale change does not switch the UI back to the device language.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val languageCode = getAppLanguage()
        val locale = Locale.forLanguageTag(languageCode)
        Locale.setDefault(locale)
        newConfig.setLocale(locale)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These must be set before applyUiMode, because applyUiMode reads getSafeActivity.
        activity = this
        currentActivity = this
        applyUiMode()
        // The balance helper is started only when a login response is stored.
        if (!TextUtils.isEmpty(getLoginResponse()) && !getSafeActivity().isFinishing) {
            accountBalanceHelper.accountBalanceHelperInit(getSafeActivity())
        }
    }

    override fun onPause() {
        try {
            super.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //stop session timer
        tag.log("onPause: ${this::class.java.simpleName} - Stopping timers")
        // When "is_home_pressed" is true the timer is left running after the activity is paused.
        if (!getPrefs().getBoolean("is_home_pressed",false)){
            SessionExpiredManager.getInstance(this).stopTimer()
        }
    }

    override fun onResume() {
        val tag = tag
        try {
            super.onResume()
        } catch (iae: IllegalArgumentException) {
            // Catch the platform crash
            iae.printStackTrace()
            tag.log("Caught platform IllegalArgumentException in onResume: " + iae.message)
        }
        // Logic to start the timer back up
        tag.log("onResume: ${this::class.java.simpleName} - Starting session check")
        // This runs on every resume, so the session timer is restarted each time the screen
        // returns.
        checkSession()
    }

    override fun onStart() {
        super.onStart()
            if (!isReceiverRegistered) {
                if (networkReceiver == null) {
                    networkReceiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            // Each connectivity broadcast re-runs the check with a callback bound
                            // to this activity.
                            NetworkChecker.checkConnectivity(
                                context, ConnectivityCallback(this@BaseActivity)
                            )
                        }
                    }
                }
                registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                )
                isReceiverRegistered = true
            }
    }

    override fun onStop() {
        super.onStop()
            if (isReceiverRegistered) {
                try {
                    unregisterReceiver(networkReceiver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                isReceiverRegistered = false
            }
    }

    fun showProgressDialog() {
        if (isActivityAlive()) {
            // A new dialog is built only when none is showing, so repeated calls do not stack
            // progress screens.
            if (dialog == null || !dialog!!.isShowing) {
                dialog = Dialog(this, android.R.style.Theme_Light)
                val dialogBinding: CheckInternetDialogBinding = CheckInternetDialogBinding.inflate(
                    LayoutInflater.from(this)
                )
                dialog?.setContentView(dialogBinding.root)
                dialogBinding.tryAgain.setOnClickListener { checkInternetConnection() }
                // Non-cancelable, so the back button cannot close it; it closes only through
                // dismissDialog.
                dialog?.setCancelable(false)
                if (isActivityAlive()) {
                    dialog?.show()
                }
            }
        }
    }

    fun showAlert(
        alertMessage: String,
        alertMessageType: AlertMessageType? = null,
        alertType: AlertType = AlertType.ALERT_NOPE
    ) {
        // When an alert is already visible the call is ignored, so the new message is dropped.
        if (alertDialog == null || !alertDialog!!.isVisible) {
            alertDialog = DialogAlertMessageBase(
                "", alertMessage, "", alertMessageType ?: AlertMessageType.NONE, alertType
            ) { _: Any? ->
            }
            val fm = supportFragmentManager
            // Once the fragment manager has saved state, or the activity is finishing or
            // destroyed, the dialog is created and stored but not shown.
            if (!fm.isStateSaved && isActivityAlive()) alertDialog?.show(fm, "tagAlertMessage")
        }
    }

    fun showAlertWithCallback(
        title: String?,
        subMessage: String? = "",
        messageType: AlertMessageType = AlertMessageType.NONE,
        alertType: AlertType? = AlertType.ALERT_FAILED,
        actionCallback: ActionCallback? = null
    ) {
        if (alertDialog == null || !alertDialog!!.isVisible) {
            // A null alertType falls back to ALERT_FAILED, and the action callback is always
            // invoked with null.
            alertDialog = DialogAlertMessageBase(
                "", title, subMessage, messageType, alertType ?: AlertType.ALERT_FAILED
            ) { _: Any? ->
                actionCallback?.invoke(null)
            }

            val fm = supportFragmentManager
            if (!fm.isStateSaved && isActivityAlive()) {
                alertDialog?.show(fm, "tagAlertMessage")
            }
        }
    }

    /** A failure alert with an optional button text; one at a time, like showAlert. */
    fun baseShowAlertMessage(activity: Activity, message: String, actionText: String?, messageType: AlertMessageType) {
        // The liveness check uses the activity passed in, not this one.
        if (alertDialog?.isVisible == true || activity.isFinishing) return
        alertDialog = DialogAlertMessageBase("", message, actionText, messageType, AlertType.ALERT_FAILED_WITH_TITLE)
        if (!supportFragmentManager.isStateSaved) alertDialog?.show(supportFragmentManager, "tagAlertMessage")
    }

    // bottom sheet dismiss if its open
    fun dismissBottomSheet() {
        alertDialog?.dismissAllowingStateLoss()
        // Clearing the reference lets the next alert call build a fresh dialog.
        alertDialog = null
    }

    fun getSafeActivity() : BaseActivity {
        // Returns this instance as stored in onCreate.
        return activity
    }

    fun isActivityAlive(): Boolean {
        return !isFinishing && !isDestroyed
    }

    /**
     * Because currentActivity is this, the check is whether the concrete subclass is one of the
     * five listed login, PIN, OTP or profile screens, which are exempt from the session timeout.
     */
    fun isAuthScreen(): Boolean {
        // 1. Get the current Activity instance
        val activity = currentActivity
        val isAuthClass = when (activity) {
            is VerificationOtpActivity, is MPinRegistrationActivity,
            is EnterMobileNumberActivity, is MPinLoginActivity,
            is PartialProfileCollectActivity -> {
                true
            }
            else -> {
                false
            }
        }
        tag.log("isAuthClass ${isAuthClass}")
        return isAuthClass
    }

    /**
     * Order of checks: with no stored login it does nothing; on an auth screen it only resets the
     * timer; otherwise "app_touch_id_mode" (true by default) starts the timer and false resets it.
     * Exceptions are printed and swallowed.
     */
    private fun checkSession() {
            try {
                val loginInfo = getLoginResponse()
                if (TextUtils.isEmpty(loginInfo)){
                    return
                }
                val isAuthScreen = isAuthScreen()
                if (isAuthScreen){
                    resetSessionTimer()
                    return
                }
                val prefs = getPrefs()
                val pinModeStatus = prefs.getBoolean("app_touch_id_mode",true)
                if(pinModeStatus) {
                    tag.log("Starting session expire checking")
                    SessionExpiredManager.getInstance(this).startTimer(sessionTimer)
                }else{
                    resetSessionTimer()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    fun dismissDialog() {
        if (isFinishing || isDestroyed) return
        // The reference is kept after dismissal, so a later showProgressDialog sees it is not
        // showing and builds a new one.
        if (dialog != null && dialog!!.isShowing) {
            try {
                dialog?.dismiss()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun resetSessionTimer() {
        SessionExpiredManager.getInstance(this).resetTimer()
        tag.log("Timer reset for ${this::class.java.simpleName}")
    }

    /**
     * The stored mode value is compared with UI_MODE_DAY. DAY gets the light theme with black menu
     * and status bar colors, and any other value gets the dark theme. Both receive the available
     * balance formatted as currency.
     */
    fun applyUiMode(){
        val modeRes =  getAppThemeMode(getSafeActivity())
        uiMode = ThemeMode.fromValue(modeRes)
        tag.log(uiMode.label)
        // The theme update runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it runs.
        lifecycleScope.launch{
            val availableCurrency = AccountBalanceHelper.accountAvailableBalance.toCurrency()
            if (modeRes == ThemeMode.UI_MODE_DAY.value) {
                setLightTheme()
                updateAppTheme(
                    R.color.theme_black_right_menu_bg,
                    R.color.theme_black_status_bar,
                    R.color.white,
                    R.color.white,
                    availableCurrency
                )
            } else {
                setDarkTheme()
                updateAppTheme(
                    R.color.theme_white_right_menu_bg,
                    R.color.theme_black_right_menu_bg,
                    R.color.color_primary,
                    R.color.white,
                    availableCurrency
                )
            }
        }
    }

    companion object{
        /**
         * An extension for any Activity that registers a LayoutReadyListener on the content view's
         * global layout events, with the action passed through.
         */
        fun Activity.onLayoutReady(action: ActionCallback?) {
            val content = findViewById<View>(android.R.id.content)
            val globalLayoutListener = LayoutReadyListener(content, this, action)
            content.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }
}
