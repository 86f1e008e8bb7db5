package ui.notification

import com.bratelin.model.notification.NotificationManageList

/** Opens a tapped notification row. */
interface NotificationCallback {
    fun openNotification(notification: NotificationManageList?)
}
