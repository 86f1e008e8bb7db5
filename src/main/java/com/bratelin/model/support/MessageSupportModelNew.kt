/*
 * One support chat message with its sender, content, caption, type, attachment URL and local path,
 * and status. It also holds client-side upload percent and voice-playback flags that start at 0
 * and false.
 */
package com.bratelin.model.support

import com.google.gson.annotations.SerializedName

data class MessageSupportModelNew(
    @SerializedName(value = "messageId", alternate = ["_id"]) var messageId: String? = null,
    var ticketId: String? = null,
    var sender: SenderReceiverInfo? = null,
    var content: String? = null,
    var caption: String? = null,
    var messageType: Int = 0,
    var attachmentUrl: String? = null,
    var attachmentLocalPath: String? = null,
    var isLocalPathFound: Boolean = false,
    var duration: Int = 0,
    var status: String? = null,
    var createdAt: String = "",
    var mediaUploadPercent: Int = 0,
    var isVoiceMessagePlay: Boolean = false
)
