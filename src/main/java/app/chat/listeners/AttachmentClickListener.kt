/*
 * Handles a tap on a chat attachment in one of two ways, chosen by which constructor built the
 * listener. In mode 0 the message is serialized to JSON with Gson and handed to MediaViewActivity
 * through the support chat activity's result launcher. In mode 1 the attachment is opened with
 * FileOpener, from the local file when one is recorded and present, otherwise from its URL.
 */
package app.chat.listeners

import android.content.Intent
import android.view.View
import app.file.FileOpener
import app.support.chat.LoadMoreHistoryCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.ui.activity.dashboard.support.MediaViewActivity
import com.bratelin.ui.adapter.support.ChatAdapter
import java.io.File

class AttachmentClickListener : View.OnClickListener {
    val message: MessageSupportModelNew
    val adapter: ChatAdapter
    val mode: Int

    /**
     * The two constructors differ only in argument order: adapter first gives mode 0, message
     * first gives mode 1.
     */
    constructor(adapter: ChatAdapter, message: MessageSupportModelNew) {
        this.mode = 0
        this.adapter = adapter
        this.message = message
    }

    constructor(message: MessageSupportModelNew, adapter: ChatAdapter) {
        this.mode = 1
        this.message = message
        this.adapter = adapter
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The cast expects the adapter's chatCallback to be a LoadMoreHistoryCallback; any
                // other callback throws ClassCastException here.
                val callback = adapter.chatCallback as LoadMoreHistoryCallback
                val supportChatActivity = callback.activitySupportChat
                val intent = Intent(supportChatActivity.getSafeActivity(), MediaViewActivity::class.java)
                intent.putExtra("KEY_CHAT_MESSAGE", Gson().toJson(message, object : TypeToken<MessageSupportModelNew?>() {}.type))
                supportChatActivity.mediaViewLauncher.launch(intent)
            }
            else -> {
                val activity = adapter.activityHome
                // When the flag and a non-blank path are both set but the file is gone, the tap
                // does nothing; the URL is used only when the flag or the path is missing.
                if ((message.isLocalPathFound) && (!message.attachmentLocalPath.isNullOrBlank())) {
                    val localPath = message.attachmentLocalPath
                    if (localPath != null) {
                        val file = File(localPath)
                        if (file.exists()) {
                            try {
                                FileOpener.open(activity, file)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    FileOpener.openUrl(activity, message.attachmentUrl)
                }
            }
        }
    }
}
