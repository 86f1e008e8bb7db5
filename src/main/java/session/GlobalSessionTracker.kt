/*
 * Keeps one process-wide tracker that uses activity lifecycle callbacks to hold the most recently
 * resumed activity through a weak reference, and drops it when that activity is destroyed. When an
 * expiry is reported, showSessionExpiredDialog shows a dialog on that activity. It goes straight
 * to the login screen instead when the activity is not a FragmentActivity, when its fragment state
 * is already saved, or when showing fails. A flag and the held dialog stop repeated reports from
 * stacking prompts until resetSessionState clears them after a new log-in. Before the first resume
 * there is no activity, so requests are dropped.
 */
package session

import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bratelin.ui.dialog.alert.session.DialogSessionExpiredPleaseLogin
import logging.logPrefixed
import logging.log
import state.SessionState
import java.lang.ref.WeakReference

class GlobalSessionTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * The reference is weak so this long-lived singleton does not keep a destroyed activity in
     * memory; it stays null until the first resume.
     */
    private var currentActivity: WeakReference<Activity>? = null

    /** The activity in the foreground, if any (what ApiClient.apiRequest sends for). */
    val resumedActivity: Activity? get() = currentActivity?.get()
    /**
     * Cleared by dismissSessionExpiredDialog, which the dialog's own button callback also runs
     * before redirecting.
     */
    private var sessionExpiredDialog: DialogSessionExpiredPleaseLogin? = null
    /**
     * Stays true after the dialog goes away, so later expiries are ignored until resetSessionState
     * or the setter clears it.
     */
    private var sessionExpiredShown = false

    var isSessionExpiredDialogShown: Boolean
        get() = sessionExpiredShown
        set(value) {
            sessionExpiredShown = value
        }

    /** After a fresh log-in: the session is live again and a later expiry may prompt again. */
    fun resetSessionState() {
        sessionExpiredShown = false
        SessionState.isActive = true
        // Dismissing here drops any leftover dialog reference, so the isAdded check cannot block
        // the next prompt.
        dismissSessionExpiredDialog()
    }

    companion object {
        const val TAG = "tagGlobalSession"

        @Volatile
        private var INSTANCE: GlobalSessionTracker? = null

        /**
         * The volatile read skips the lock once the instance exists; the second check inside
         * synchronized stops two threads that both saw null from creating two instances.
         */
        fun getInstance(): GlobalSessionTracker {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: GlobalSessionTracker().also { INSTANCE = it }
            }
        }


        /**
         * Fallback: redirect to login activity
         */
        fun redirectToLogin(activity: Activity) {
            try {
                val intent = Intent(activity, MPinLoginActivity::class.java)
                // CLEAR_TASK with NEW_TASK makes login the root of a fresh task, and
                // finishAffinity then finishes this activity and the ones below it, so back cannot
                // return to the expired screens.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finishAffinity()

            } catch (e: Exception) {
                // Failures are only logged, and the user stays on the current screen.
                logPrefixed("Error redirecting to login: ", e.message, TAG)
            }
        }
    }

    /**
     * Show session expired dialog on current activity
     */
    fun showSessionExpiredDialog() {

        val activity = currentActivity?.get()
        // A finishing or destroyed activity cannot host the dialog; the flag is not set here, so a
        // later call can still prompt.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            TAG.log("No valid activity to show session expired dialog")
            return
        }


        // Check if dialog is already showing
        if (sessionExpiredDialog != null &&
            (sessionExpiredDialog?.isAdded == true || sessionExpiredDialog?.isVisible == true)
        ) {
            TAG.log("Session expired dialog already showing, ignoring request")
            return
        }

        // Check if session already expired
        if (sessionExpiredShown) {
            TAG.log("Session already expired, ignoring duplicate request")
            return
        }

        // The flag is set before choosing between dialog and redirect, so the direct redirects
        // below also count as the one prompt for this expiry.
        sessionExpiredShown = true
        TAG.log("Showing session expired dialog on ${activity.javaClass.simpleName}")


        // Show dialog only if activity is FragmentActivity
        if (activity is FragmentActivity) {
            // Only the dialog path marks the session inactive; the non-FragmentActivity branch
            // leaves SessionState unchanged.
            SessionState.isActive = false
            try {
                // The callback dismisses first and then redirects, so the reference is cleared
                // before finishAffinity ends this activity.
                sessionExpiredDialog =
                    DialogSessionExpiredPleaseLogin {
                        dismissSessionExpiredDialog()
                        redirectToLogin(activity)
                    }

                // Double-check fragment manager state before showing
                if (!activity.supportFragmentManager.isStateSaved) {
                    sessionExpiredDialog?.show(
                        activity.supportFragmentManager,
                        "GlobalSessionExpiredDialog"
                    )
                } else {
                    TAG.log("FragmentManager state saved, redirecting to login directly")
                    redirectToLogin(activity)
                }

            } catch (e: Exception) {
                TAG.log("Error showing session expired dialog: ${e.message}")
                // Fallback: just redirect to login
                redirectToLogin(activity)
            }
        } else {
            TAG.log("Current activity is not FragmentActivity, cannot show dialog")
            redirectToLogin(activity)
        }
    }

    /**
     * Dismiss session expired dialog if showing
     */
    fun dismissSessionExpiredDialog() {
        try {
            // Dismiss can throw if the dialog was never added or its host is gone; the finally
            // block still drops the reference.
            sessionExpiredDialog?.dismiss()
        } catch (e: Exception) {
            TAG.log("Error dismissing session expired dialog: ${e.message}")
        } finally {
            sessionExpiredDialog = null
        }
    }

    /**
     * Each resume replaces the reference, and pauses are ignored, so this is the last activity
     * resumed even if it has since left the foreground.
     */
    override fun onActivityResumed(activity: Activity) {
        // Track current activity for dialog display
        currentActivity = WeakReference(activity)
        TAG.log("Current activity updated: ${activity.javaClass.simpleName}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Destroying an older activity in the back stack leaves the tracked reference alone.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Clear reference if this was the current activity
        if (currentActivity?.get() == activity) {
            currentActivity = null
            TAG.log("Current activity reference cleared: ${activity.javaClass.simpleName}")
        }
    }
}
