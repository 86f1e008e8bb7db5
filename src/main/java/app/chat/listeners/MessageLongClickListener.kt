/*
 * On long press, shows a popup menu with copy and share buttons above a text message bubble. Both
 * buttons get a ChatMessageClickListener built from the same context holder, message text and
 * popup, passed in different orders.
 */
package app.chat.listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.binding.ChatMoreMenuBinding
import app.binding.ChatTypeTextBinding
import logging.ViewFinder as AppLogger
import app.share.ChatMessageClickListener
import app.share.ContextHolder
import app.support.chat.LoadMoreHistoryCallback
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.ui.adapter.support.ChatAdapter

class MessageLongClickListener(
    val adapter: ChatAdapter,
    val binding: ChatTypeTextBinding,
    val message: MessageSupportModelNew
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val callback = adapter.chatCallback as LoadMoreHistoryCallback
        val anchor = binding.tvMessage
        val activity = callback.activitySupportChat
        AppLogger.log(activity.logTag, "More Menu Click")
        val contextHolder = ContextHolder(activity.activityMy)
        // Null content becomes an empty string, so the menu still builds for a message with no
        // text.
        val messageContent = message.content.orEmpty()
        val binding = ChatMoreMenuBinding.inflate(LayoutInflater.from(contextHolder.activity))
        val root = binding.root
        val with = PopupWindow(root, -2, -2, true)
        with.elevation = 10f
        binding.copyButton.setOnClickListener(
            ChatMessageClickListener(
                contextHolder, messageContent, with
            )
        )
        binding.shareButton.setOnClickListener(
            ChatMessageClickListener(
                contextHolder, with, messageContent
            )
        )
        // Measuring with 0, 0 (UNSPECIFIED) gives the menu's natural size before it is shown,
        // which the offsets below need.
        root.measure(0, 0)
        // Center the menu horizontally above the message bubble
        val xOffset = (anchor.width - root.measuredWidth) / 2
        val height = anchor.height
        val measuredHeight = root.measuredHeight
        // showAsDropDown places the popup below the anchor, so lifting it by its own height plus
        // the anchor's height plus 10 px sets it above the bubble; 48 is Gravity.TOP. Example: an
        // anchor 200 wide and 60 tall with a menu 120 wide and 80 tall gives x 40, y -150.
        with.showAsDropDown(anchor, xOffset, -(measuredHeight + height + 10), 48)
        return true
    }
}
