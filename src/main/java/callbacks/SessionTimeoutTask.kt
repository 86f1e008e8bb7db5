package callbacks

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.backcallback.isHomePressed
import com.bratelin.ui.dialog.manageSecurity.DialogMPinTouchIdFragment
import session.GlobalSessionTracker

/**
 * Session timer expiry. Back from the background past the lock delay, the lock sheet (MPIN or touch ID)
 * covers the screen; idle inside the app, the tracker shows "session expired, log in again".
 */
class SessionTimeoutTask(private val activity: Activity) : SessionExpiredListener {
    override fun onSessionExpired() {
        if (activity.isFinishing || activity.isDestroyed) return
        val fm = (activity as? FragmentActivity)?.supportFragmentManager
        if (activity.isHomePressed && fm != null && !fm.isStateSaved) {
            if (fm.findFragmentByTag("tagMPinTouchId") == null) DialogMPinTouchIdFragment().show(fm, "tagMPinTouchId")
        } else GlobalSessionTracker.getInstance().showSessionExpiredDialog()
    }
}
