package notification

/** Extras a notification tap carries into the dashboard. */
object NotificationKeys {
    const val KEY_NOTIFICATION_TYPE = "notificationType"
}
