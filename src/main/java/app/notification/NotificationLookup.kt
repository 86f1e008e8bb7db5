package app.notification

object NotificationLookup {

    /**
     * Find NotificationType by its numeric type value.
     */
    fun findByType(type: Int): NotificationType {
        // Unknown type values fall back to NOTIFICATION_DEFAULT, and if two constants share a
        // value, the first one wins.
        return NotificationType.values().firstOrNull { it.type == type }
            ?: NotificationType.NOTIFICATION_DEFAULT
    }
}
