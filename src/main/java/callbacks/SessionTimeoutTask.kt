package callbacks

import android.app.Activity
import session.GlobalSessionTracker

/** Session timer expiry: the tracker shows "session expired, log in again" over the resumed screen. */
class SessionTimeoutTask(private val activity: Activity) : SessionExpiredListener {
    override fun onSessionExpired() {
        if (activity.isFinishing || activity.isDestroyed) return
        GlobalSessionTracker.getInstance().showSessionExpiredDialog()
    }
}
