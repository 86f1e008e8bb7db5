package view

import app.ui.ActivityCallback
import ui.notification.NotificationCallback

/** The notification list's callbacks: show the list (also when the empty state hides) and open a row. */
interface NotificationsView : NotificationCallback, ActivityCallback {
    fun showProgress()

    override fun showContent() = showProgress()
}
