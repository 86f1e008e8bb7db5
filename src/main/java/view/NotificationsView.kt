package view

import ui.notification.NotificationCallback

/** The notification list's callbacks: show the list and open a row. */
interface NotificationsView : NotificationCallback {
    fun showProgress()
}
