package app.support.chat

import com.bratelin.model.support.MessageSupportModelNew

object ChatUtils {
    /** An image or video message whose file never reached the server (nothing to show). */
    fun isImageVideo(message: MessageSupportModelNew): Boolean =
        (message.messageType == 2 || message.messageType == 3) && message.attachmentUrl.isNullOrEmpty() && !message.isLocalPathFound
}
