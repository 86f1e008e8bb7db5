package app.dashboard.listeners

import com.bratelin.ui.activity.dashboard.DashboardActivity

/**
 * An auth-socket payload on the UI thread: kind 1 is get-notification-count, kind 0
 * notification-read; both carry `{count}` and update the bell's badge.
 */
class SocketObjectRunnable(
    private val dashboard: DashboardActivity,
    private val payload: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (dashboard.isFinishing) return
        dashboard.logDebug((if (kind == 1) "get-notification-count" else "notification-read") + ":->\n$payload")
        dashboard.showNotificationBadge(payload?.toString())
    }
}
