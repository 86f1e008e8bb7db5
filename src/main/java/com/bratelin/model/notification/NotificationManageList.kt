/*
 * One notification: an int code, optional title, message and media URLs, a read flag, and a button
 * name and timestamps that default to empty strings, not null.
 */
package com.bratelin.model.notification

data class NotificationManageList(
    var _id: String? = null,
    var notificationCode: Int = 0,
    var title: String? = null,
    var message: String? = null,
    var imageUrl: String? = null,
    var videoUrl: String? = null,
    var actionButtonName: String = "",
    var isRead: Boolean = false,
    var createdAt: String = "",
    var updatedAt: String = ""
)
