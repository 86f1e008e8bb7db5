package app.notification

/** Extras of a notification tap and of a notification row opened from the list. */
object NotificationConstants {
    const val messageKey = "message"
    const val notificationTypeKey = "notificationType"
}
