package app.notification

/** Notification codes (type) and the list row each uses (viewType 16 image, 17 video, 0 general). */
enum class NotificationType(val type: Int, val viewType: Int) {
    NOTIFICATION_DEFAULT(0, 0),
    NOTIFICATION_SUPPORT_CHAT(1, 0),
    NOTIFICATION_GENERAL(3, 0),
    NOTIFICATION_PROMO_IMAGE(16, 16),
    NOTIFICATION_PROMO_VIDEO(17, 17)
}
