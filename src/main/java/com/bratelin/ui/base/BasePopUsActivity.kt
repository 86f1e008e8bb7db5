package com.bratelin.ui.base

import android.os.Bundle
import callback.ActionCallback
import app.activity.callbacks.ChatMediaCallback
import app.activity.callbacks.PopUsActionCallback
import app.activity.callbacks.SocketEventListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelin.ui.dialog.alert.DialogAlertAccountBlocked
import com.bratelin.ui.dialog.alert.DialogAlertUnAuthorizations
import com.bratelin.ui.dialog.alert.DialogAppUnderMaintains
import com.bratelin.ui.dialog.support.DialogChatChooseMediaView
import logging.ViewFinder as ErrorLogger
import app.backcallback.getAppLanguage
import app.backcallback.getAppThemeMode
import app.backcallback.getDeviceId
import app.backcallback.getDeviceName
import app.backcallback.getFcmToken
import app.backcallback.getPrefs
import app.backcallback.getStringPref
import app.backcallback.isLoggedIn
import app.backcallback.setAppThemeMode
import app.backcallback.setDeviceName
import app.backcallback.setFcmToken
import app.backcallback.setStringPref
import logging.ViewFinder as AppLogger
import app.placeholder.ChooseMediaSource
import org.json.JSONObject
import app.socket.SocketManager

/**
 * Base for activities that answer account-level socket events (user banned, under maintenance,
 * user disconnect) with blocking dialogs.
 */
open class BasePopUsActivity : BaseNavigationActivity() {
    lateinit var activityPopUs: BasePopUsActivity
    val TAG = "tagBasePopUsActivity"

    var unAuthorizationsDialog: DialogAlertUnAuthorizations? = null
    var accountBlockedDialog: DialogAlertAccountBlocked? = null
    var underMaintainsDialog: DialogAppUnderMaintains? = null
    var isUnderMaintainsShowing = false // Flag to track dialog state
    var chatMediaDialog: DialogChatChooseMediaView? = null
    private val userBannedListener = SocketEventListener(this, 0)
    private val underMaintenanceListener = SocketEventListener(this, 1)

    /**
     * Chooses media-related chat options using `DialogChatChooseMediaView`.
     * Prevents showing dialog if activity state is saved (fragment transaction after state).
     *
     * @param chooseMediaSource The source from which the media is being chosen.
     * @param actionCallback The callback triggered after selection.
     */
    fun chooseMediaChatOptions(
        chooseMediaSource: ChooseMediaSource,
        actionCallback: ActionCallback
    ) {
        // The dialog is built and stored even when it cannot be shown, so chatMediaDialog always
        // holds the latest request.
        chatMediaDialog = DialogChatChooseMediaView(
            chooseMediaSource,
            ChatMediaCallback(actionCallback, this@BasePopUsActivity, 1)
        )
        // Showing a DialogFragment after onSaveInstanceState throws IllegalStateException, so the
        // request is dropped and only logged, not queued.
        if (!supportFragmentManager.isStateSaved) {
            chatMediaDialog?.show(supportFragmentManager, "tagChooseCity")
        } else {
            AppLogger.i(TAG, "isStateSaved true, skipping dialog show in chooseMediaChatOptions")
        }
    }

    /**
     * Safely dismisses a BottomSheetDialogFragment to avoid state loss issues.
     *
     * @param dialog The dialog to dismiss.
     */
    fun dismissDialogSafe(dialog: BottomSheetDialogFragment?) {
        try {
            // isAdded skips dialogs that were never shown or are already removed. The finishing
            // and destroyed checks keep the call away from a fragment manager that is being torn
            // down.
            if (dialog != null &&
                dialog.isAdded &&
                !isFinishing &&
                !isDestroyed
            ) {
                // Allowing state loss lets the dismiss go through after state is saved. If the
                // activity is later restored, the dialog may come back.
                dialog.dismissAllowingStateLoss()
            }
        } catch (ex: Exception) {
            // Any failure is logged and swallowed, so dismissing never crashes the caller.
            ErrorLogger.logError("dismissDialogSafe Error: ", ex.message, TAG)
        }
    }

    /**
     * Logs socket-related debug information to logcat with the class tag.
     *
     * @param message Socket log message to display.
     */
    fun logSocketMessage(message: String) {
        AppLogger.i("tagSocketManager", "$TAG $message")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so the socket handlers below can check this activity's lifecycle. It is the same
        // instance as this.
        activityPopUs = this@BasePopUsActivity
        AppLogger.i(TAG, TAG)
        // Socket listeners are registered only for a logged-in session. A logged-out user gets no
        // ban, maintenance or disconnect handling here.
        if (isLoggedIn(this)) {
            appEventAccess()
        }
    }

    /**
     * Registers socket event listeners when the user is logged in.
     * Handles account blocked, under maintenance, and user disconnection events.
     * Removes any previous user disconnection listener before setting the new one.
     */
    fun appEventAccess() {
        SocketManager.socket?.off("user_banned", userBannedListener)
        SocketManager.socket?.off("under_maintenance", underMaintenanceListener)
        SocketManager.on("user_banned", userBannedListener)
        SocketManager.on("under_maintenance", underMaintenanceListener)
        AppLogger.i("tagSocketManager", "event Off::- " + "userDisconnect")
        // Only userDisconnect is cleared first, so each new activity replaces the earlier handler.
        // user_banned and under_maintenance listeners belong to this activity and are removed in
        // onDestroy.
        SocketManager.socket?.off("userDisconnect")
        SocketManager.on("userDisconnect", SocketEventListener(this, 2))
    }

    override fun onDestroy() {
        SocketManager.socket?.off("user_banned", userBannedListener)
        SocketManager.socket?.off("under_maintenance", underMaintenanceListener)
        super.onDestroy()
    }

    /**
     * Handles the account blocked event by displaying an alert dialog with details from the socket response.
     * Avoids duplicate dialogs by checking existing state and activity readiness.
     *
     * @param jsonObject Socket event payload.
     */
    fun accountBlockedManagement(jsonObject: JSONObject) {
        AppLogger.i(TAG, "accountBlockedManagement")
        // Socket callbacks can arrive after the activity starts finishing, and a dialog cannot be
        // shown then.
        if (activityPopUs.isFinishing || activityPopUs.isDestroyed) return

        // A new dialog is built only when none exists or the previous one is no longer attached,
        // so repeated ban events show at most one dialog.
        val existingDialogClosed =
            accountBlockedDialog == null || (!accountBlockedDialog!!.isAdded && !accountBlockedDialog!!.isVisible)
        if (existingDialogClosed) {
            accountBlockedDialog = DialogAlertAccountBlocked(
                jsonObject,
                PopUsActionCallback(this@BasePopUsActivity, 1)
            )
            // With state saved, the new dialog is kept but not shown. A later event finds it
            // unattached and builds it again.
            if (supportFragmentManager.isStateSaved) {
                AppLogger.i(
                    TAG,
                    "isStateSaved true, dialog state lost, using commitAllowingStateLoss accountBlockedManagement"
                )
                return
            }
            accountBlockedDialog?.show(supportFragmentManager, "tagAccountBlock")
        }
    }

    /**
     * Handles the apps under-maintenance event by displaying an alert dialog if one isn't already shown.
     * Skips it when the activity is finishing or destroyed.
     *
     * @param jsonObject Socket event payload.
     */
    fun appUnderMaintainsManagement(jsonObject: JSONObject) {

        AppLogger.i(TAG, "appUnderMaintainsManagement")

        if (activityPopUs.isFinishing || activityPopUs.isDestroyed) {
            return
        }

        // This flag is set just before show and is not reset in this class. After the first
        // display, later maintenance events are ignored.
        if (isUnderMaintainsShowing) {
            AppLogger.i(TAG, "Dialog is already displayed, skipping UnderMaintains...")
            return
        }

        if (this.underMaintainsDialog == null ||
            (!underMaintainsDialog!!.isAdded && !underMaintainsDialog!!.isVisible)
        ) {
            this.underMaintainsDialog = DialogAppUnderMaintains(
                jsonObject,
                PopUsActionCallback(this@BasePopUsActivity, 0)
            )
            // Returning before the flag is set lets a later event retry the show.
            if (supportFragmentManager.isStateSaved) {
                AppLogger.i(
                    TAG,
                    "isStateSaved true, dialog state lost, using commitAllowingStateLoss appUnderMaintainsManagement"
                )
                return
            }
            isUnderMaintainsShowing = true // Mark dialog as displayed
            underMaintainsDialog?.show(supportFragmentManager, "tagUnderMaintains")
        }
    }

    /**
     * Displays an unauthorized alert dialog and temporarily preserves essential preferences.
     * Clears the stored preferences, restores the preserved ones and shows the dialog.
     *
     * @param args Socket event arguments received for unauthorized access.
     * @param alertMessage Message shown in the dialog.
     */
    fun unauthorizedAlertManage(args: Array<Any>, alertMessage: String = "") {
        AppLogger.i(TAG, "unauthorizedAlertManage")
        // The whole preference file is wiped except the device and app values read below, which
        // are written back after the clear.
        val tempSharedPref = getPrefs().edit()
        val fcmToken = this.getFcmToken().toString()
        val deviceId = getDeviceId(this).toString()
        val deviceName = this.getDeviceName().toString()
        val appVersionCode =
            this.getStringPref("versionCode").toString()
        val appVersionName =
            this.getStringPref("versionName").toString()
        val appOSVersion = this.getStringPref("androidOSVersion")
            .toString()
        val appPlatform =
            this.getStringPref("app_platform").toString()
        val appLanguage = this.getAppLanguage()
        val appMode = this.getAppThemeMode()
        // Everything above must be read before this clear and apply, or those values are lost.
        tempSharedPref.clear()
        tempSharedPref.apply()
        setFcmToken(fcmToken)
        val fcmTokenSPF = getPrefs().edit()
        // device_id and app_language_selected are written under raw keys, not through the setters.
        fcmTokenSPF.putString("device_id", deviceId)
        fcmTokenSPF.apply()
        setDeviceName(deviceName)
        setStringPref("versionCode", appVersionCode)
        setStringPref("versionName", appVersionName)
        setStringPref("androidOSVersion", appOSVersion)
        setStringPref("app_platform", appPlatform)
        val appLanguageSP = getPrefs().edit()
        appLanguageSP.putString("app_language_selected", appLanguage)
        appLanguageSP.apply()
        setAppThemeMode(appMode)
        unAuthorizationsDialog = DialogAlertUnAuthorizations(
            "",
            alertMessage,
            "",
            PopUsActionCallback(this@BasePopUsActivity, 2)
        )
        // Preferences are already cleared here, even when the dialog cannot be shown.
        if (supportFragmentManager.isStateSaved) {
            AppLogger.i(
                TAG,
                "isStateSaved true, skipping dialog show in unauthorizedAlertManage"
            )
            return
        }
        if (!isFinishing && !isDestroyed) unAuthorizationsDialog?.show(
            supportFragmentManager,
            "tagUnAuthorizations"
        )
    }

}
