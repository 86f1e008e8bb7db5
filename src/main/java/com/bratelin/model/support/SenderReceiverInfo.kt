/*
 * Chat participant details: panel user id, names and profile picture, all nullable.
 */
package com.bratelin.model.support

data class SenderReceiverInfo(
    var chatPanelUserId: String? = null,
    var userName: String? = null,
    var fullName: String? = null,
    var profilePic: String? = null
)
