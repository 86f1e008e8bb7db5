package app.notification

/** The extra a notification row passes to the promo screens. */
object NotificationExtras {
    const val messageKey = NotificationConstants.messageKey
}
