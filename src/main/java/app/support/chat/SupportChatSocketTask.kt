package app.support.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.dateutil.DateUtils
import app.media.MediaUtils
import app.socket.SocketManager
import ui.status.AgentStatusUi
import com.google.gson.Gson
import com.bratelin.common.chat.ChatSocketResType
import com.bratelin.model.support.MediaPreviewModel
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.model.support.SenderReceiverInfo
import com.bratelin.model.support.SocketModelObjectWrapper
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import com.bratelin.ui.dialog.support.DialogThanksForSupport
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import ui.pointer.ProgressHelper
import logging.ViewFinder
import logging.ViewFinder as Log2
import app.callback3.DeviceChecks

/**
 * Runs one socket or audio-merge response on the activity. Kind picks the handler. Text is the raw
 * JSON payload, or for kind 10 and above the merge error or output path.
 */
class SupportChatSocketTask(
    val activity: SupportChatActivity,
    val text: String,
    val kind: Int,
) : Runnable {

    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(text: String, activity: SupportChatActivity, kind: Int) : this(activity, text, kind)

    override fun run() {
        val j = text
        val k = activity

        when (kind) {
            0 -> {
                // Media-send response. Messages are added only when messageDocs is non-empty, and
                // uploads start only when success is true.
                var responseJObj: JSONObject? = null
                var responseJAryData: JSONArray? = null
                var message = ""
                var isSuccess: Boolean
                if (!TextUtils.isEmpty(j)) {
                    responseJObj = DeviceChecks.parseJsonObject(j)

                    if (responseJObj != null) {
                        isSuccess = responseJObj.optBoolean(
                            "success",
                            false
                        )

                        responseJAryData = responseJObj.optJSONArray(
                            "messageDocs"
                        )
                        if (responseJAryData != null && responseJAryData.length() > 0) {
                            var j2: Int
                            val i2 = responseJAryData.length()
                            var i3 = 0
                            val assignedItems = ArrayList<MediaPreviewModel>()
                            // Attach the server message ids to the pending media by media type
                            while (i3 < i2) {
                                // Each doc must carry _id and messageType. getString and getInt
                                // throw otherwise, and nothing in this branch catches it.
                                val optJsonObj = responseJAryData.getJSONObject(i3)

                                message = optJsonObj.getString("_id")
                                j2 = optJsonObj.getInt("messageType")

                                // Matches on media type, so the first pending item of that type
                                // not yet given an id in this loop receives the id.
                                val result = k.mediaPreviewList.firstOrNull { item ->
                                    item.mediaType == j2 && assignedItems.none { it === item }
                                }
                                result?.messageChatId = message
                                result?.let { assignedItems.add(it) }
                                i3++
                            }
                            // Every pending item is added whether or not a doc matched it;
                            // unmatched items keep their previous messageChatId.
                            for (item in k.mediaPreviewList) {
                                val senderReceiverInfo = SenderReceiverInfo().apply {
                                    chatPanelUserId = k.chatPanelUserId
                                    userName = k.userName
                                }

                                val messageSupportModelNew = MessageSupportModelNew().apply {
                                    messageId = item.messageChatId
                                    sender = senderReceiverInfo
                                    ticketId = k.ticketId
                                    caption = item.caption
                                    messageType = item.mediaType
                                    attachmentUrl = ""
                                    attachmentLocalPath = item.filePath
                                    // attachmentUrl stays empty while the entry points at its
                                    // local file.
                                    isLocalPathFound = true
                                }

                                k.messageList.add(messageSupportModelNew)
                                // Refreshed after each added item, not once after the loop.
                                k.refreshMessages(false)
                            }
                            if (isSuccess) {
                                // A new counter starts at 0, so uploading begins with the first
                                // pending item; UploadNextFileAction advances it.
                                val intRef = Ref.IntRef()
                                SupportChatActivity.uploadNextMedia(intRef, k)
                            }
                        }
                    }
                }
            }

            1 -> {
                if (!TextUtils.isEmpty(j)) {
                    try {
                        // Once the ticket is closed, later status events are ignored.
                        if (k.isTicketClosed) {
                            return
                        }
                        val responseResult =
                            DeviceChecks.parseJsonObject(j)

                        if (responseResult != null) {
                            var responseTicketId = ""
                            var responseStatus = ""
                            var isSuccess = true

                            responseTicketId =
                                responseResult.optString(
                                    "ticketId",
                                    ""
                                )
                            responseStatus = responseResult.optString(
                                "status",
                                ""
                            )

                            // When this check passes the branch always returns. The dialog also
                            // needs the status check against "rating-pending" to pass.
                            isSuccess = (k.ticketId == responseTicketId)
                            ViewFinder.i("tagSocketManagerChat", isSuccess.toString())

                            if (isSuccess) {
                                isSuccess = (responseStatus == "rating-pending")
                                if (isSuccess) {
                                    val dialogThanksForSupport =
                                        DialogThanksForSupport().apply {
                                            val args = Bundle()
                                            args.putBoolean("KEY_IS_CHAT_CLOSED", true)

                                            arguments = args
                                            submitListener = SupportRatingListener(k, this, true)
                                        }
                                    dialogThanksForSupport.show(
                                        k.getSupportFragmentManager(),
                                        "tagThanksForSupport"
                                    )
                                }
                                return
                            }
                        }
                    } catch (exp: Exception) {
                        // Parse and dialog errors are reported as "<screenName>:-><message>" and
                        // not rethrown.
                        k.reportError(k.screenName + ":->" + exp.message)
                        exp.printStackTrace()
                    }
                }
            }

            2 -> {
                if (!TextUtils.isEmpty(j)) {
                    if (!TextUtils.isEmpty(j)) {
                        val responseJObj =
                            DeviceChecks.parseJsonObject(j)
                        if (responseJObj != null) {
                            var isSuccess = false
                            var responseTicketId = ""
                            var senderUserId = ""

                            isSuccess = responseJObj.optBoolean(
                                "success",
                                false
                            )

                            responseTicketId = responseJObj.optString(
                                "ticketId",
                                ""
                            )
                            senderUserId = responseJObj.optString(
                                "userId",
                                ""
                            )

                            if (isSuccess) {
                                val isOwnUser = (k.chatPanelUserId == senderUserId)
                                ViewFinder.i("tagSocketManagerChat", isOwnUser.toString())

                                isSuccess = (k.ticketId == responseTicketId)
                                ViewFinder.i("tagSocketManagerChat", isSuccess.toString())

                                // Only react to typing events of the other side in this ticket
                                if (isSuccess && !isOwnUser) {
                                    AgentStatusUi.updateStatus(
                                        k.activityMy,
                                        "stopTyping",
                                        k.binding
                                    )
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                if (!TextUtils.isEmpty(j)) {
                    val responseJObj =
                        DeviceChecks.parseJsonObject(j)
                    if (responseJObj != null) {
                        // On a false success flag nothing happens and the screen stays open.
                        val isSuccess = responseJObj.optBoolean(
                            "success",
                            false
                        )
                        val message = responseJObj.optString(
                            "message",
                            ""
                        )

                        if (isSuccess) {
                            ProgressHelper.showToast(k.activityMy, message)

                            val returnIntent = Intent()
                            // Status code 3 is returned to the caller in keyTicketStatus with
                            // RESULT_OK before the activity finishes.
                            returnIntent.putExtra("keyTicketStatus", 3)

                            k.setResult(Activity.RESULT_OK, returnIntent)
                            k.finish()
                        }
                    }
                }
            }

            4 -> {
                if (!TextUtils.isEmpty(j)) {
                    // The input is cleared only when the payload parses into a message; otherwise
                    // the typed text stays.
                    val messageSupportModelNew =
                        SupportChatActivity.parseMessage(j)
                    if (messageSupportModelNew != null) {
                        k.messageList.add(messageSupportModelNew)
                        k.refreshMessages(false)

                        k.binding.incSendMessageView.edtSendMessage.text?.clear()
                    }
                }
            }

            5 -> {
                if (!TextUtils.isEmpty(j)) {
                    val type: Type? =
                        ChatSocketResType.createAndOpenTicket()
                    // Malformed JSON makes Gson throw before onTicketOpened is reached. A valid
                    // payload opens the ticket only when its success flag is true.
                    val chatSocketResponse: SocketModelObjectWrapper =
                        Gson().fromJson(j, type)

                    if (chatSocketResponse.success) {
                        k.onTicketOpened()
                    }
                }
            }

            6 -> {
                if (!TextUtils.isEmpty(j)) {
                    val type: Type? =
                        ChatSocketResType.createTicket()
                    val chatSocketResponse: SocketModelObjectWrapper =
                        Gson().fromJson(j, type)

                    // The payload is parsed twice: once for the success flag, once into the
                    // message.
                    val messageSupportModelNew = SupportChatActivity.parseMessage(j)
                    if (messageSupportModelNew != null) {
                        if (chatSocketResponse.success) {
                            // The message is added and acknowledged only when this check of its
                            // ticket id against the open ticket passes.
                            val isSuccess =
                                (messageSupportModelNew.ticketId == k.ticketId)

                            if (isSuccess) {
                                k.messageList.add(messageSupportModelNew)
                                k.refreshMessages(true)

                                // Delivered is always emitted for an added message. Its own try
                                // keeps a failure here from blocking the seen event below.
                                try {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("messageId", messageSupportModelNew.messageId)

                                    SocketManager.emit(
                                        jsonObject,
                                        k.messageDeliveredEvent
                                    )
                                } catch (exp: Exception) {
                                    exp.printStackTrace()
                                }


                                try {
                                    // Seen is sent only while the chat is visible; otherwise only
                                    // delivered goes out.
                                    if (k.isChatVisible) {
                                        val jsonObject = JSONObject()
                                        jsonObject.put(
                                            "messageId",
                                            messageSupportModelNew.messageId
                                        )

                                        SocketManager.emit(
                                            jsonObject,
                                            k.messageSeenEvent
                                        )
                                    }
                                } catch (exp: Exception) {
                                    exp.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }

            7 -> {
                if (!TextUtils.isEmpty(j)) {
                    val messageSupportModelNew =
                        SupportChatActivity.parseMessage(j)
                    // Kinds 7 and 8 run the same update, and the parsed result is passed as
                    // returned, null included.
                    k.updateMessage(messageSupportModelNew)
                }
            }

            8 -> {
                if (!TextUtils.isEmpty(j)) {
                    val messageSupportModelNew =
                        SupportChatActivity.parseMessage(j)
                    k.updateMessage(messageSupportModelNew)
                }
            }

            9 -> {
                if (!TextUtils.isEmpty(j)) {
                    val responseJObj =
                        DeviceChecks.parseJsonObject(j)
                    if (responseJObj != null) {
                        var isSuccess = false
                        var responseTicketId = ""
                        var senderUserId = ""

                        isSuccess = responseJObj.optBoolean(
                            "success",
                            false
                        )

                        responseTicketId = responseJObj.optString(
                            "ticketId",
                            ""
                        )
                        senderUserId = responseJObj.optString(
                            "userId",
                            ""
                        )

                        if (isSuccess) {
                            val isOwnUser = (k.chatPanelUserId == senderUserId)
                            ViewFinder.i("tagSocketManagerChat", isOwnUser.toString())

                            isSuccess = (k.ticketId == responseTicketId)
                            ViewFinder.i("tagSocketManagerChat", isSuccess.toString())

                            // Only react to typing events of the other side in this ticket
                            if (isSuccess && !isOwnUser) {
                                AgentStatusUi.updateStatus(
                                    k.activityMy,
                                    "typing",
                                    k.binding
                                )
                            }
                        }
                    }
                }
            }

            10 -> {
                // A merge failure is only logged; the recording layout and preview list are left
                // as they are.
                Log2.logWithValue("onErrorAudioMerge ", j, k.audioTag)
            }

            else -> {
                ViewFinder.i(k.audioTag, "onSuccessAudioMerge ".plus(j))
                // Convert a "mm:ss" duration into seconds
                if (k.audioDuration.length > 0) {
                    val timeArray =
                        k.audioDuration.split(":")
                    // If the parts are "02" and "05", the result is 2 * 60 + 5 = 125, stored back
                    // as "125". audioDuration must hold "mm:ss" again before the next merge.
                    val duration = timeArray[0].toInt() * 60 + timeArray[1].toInt()
                    k.audioDuration = duration.toString()
                }

                // In this branch the text is the merged file path.
                k.audioFilePath = j

                // Replaced with a single item, so only this recording is sent.
                k.mediaPreviewList = arrayListOf()
                // The audio entry uses type code 6 and a page count of 0.
                val mediaInfo = MediaPreviewModel(
                    MediaUtils.getFileName(k.audioFilePath),
                    k.getDefaultCaption(),
                    6,
                    k.audioDuration,

                    k.audioFilePath,
                    0,
                    MediaUtils.getFileSizeText(k.audioFilePath),
                    MediaUtils.getFileExtension(k.audioFilePath),
                    false,
                    DateUtils.currentTimeMillisOrFallback(),
                    ""
                )
                k.mediaPreviewList.add(mediaInfo)

                k.sendMediaMessages()
                // The layout is hidden and the recorder reset only after sending has started.
                k.recordingBinding().root.visibility = View.GONE
                SupportChatActivity.resetAudioRecorder(k)
            }
        }
    }
}
