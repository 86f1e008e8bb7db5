/*
 * Handles one socket or audio callback payload on run(): kind picks the handler and text carries
 * the raw response. Kinds 0 to 9 do nothing on empty text. Most of them parse JSON and act only on
 * a success flag and a matching activity.ticketId, by appending to messageList and calling
 * refreshMessages, by toggling the agent typing status, or by showing the rating dialog or
 * finishing the screen. Kind 0 ties server ids to the pending mediaPreviewList and starts the
 * upload chain through uploadNextMedia. The last two kinds report an audio merge, and a successful
 * merge is sent as a voice note.
 */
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
import app.callback3.DeviceChecks

class SupportChatSocketTask(
    val activity: SupportChatActivity,
    val text: String,
    val kind: Int,
) : Runnable {

    /**
     * Builds the same object as the primary constructor with text and activity swapped, so call
     * sites can use either argument order.
     */
    constructor(text: String, activity: SupportChatActivity, kind: Int) : this(activity, text, kind)

    override fun run() {
        when (kind) {
            0 -> {
                var responseJObj: JSONObject? = null
                var responseJAryData: JSONArray? = null
                var message = ""
                var isSuccess: Boolean
                if (!TextUtils.isEmpty(text)) {
                    // A null parse result skips the whole response.
                    responseJObj = DeviceChecks.parseJsonObject(text)

                    if (responseJObj != null) {
                        // isSuccess only decides whether the upload chain starts; the messages
                        // below are added even when it is false.
                        isSuccess = responseJObj.optBoolean(
                            "success",
                            false
                        )

                        responseJAryData = responseJObj.optJSONArray(
                            "messageDocs"
                        )
                        // A missing or empty messageDocs array leaves the pending media untouched
                        // and starts no upload.
                        if (responseJAryData != null && responseJAryData.length() > 0) {
                            var docMediaType: Int
                            val docCount = responseJAryData.length()
                            var docIndex = 0
                            val assignedItems = ArrayList<MediaPreviewModel>()
                            // Attach the server message ids to the pending media by media type
                            while (docIndex < docCount) {
                                val optJsonObj = responseJAryData.getJSONObject(docIndex)

                                // getString and getInt throw JSONException for a doc without _id
                                // or messageType, and nothing in this branch catches it.
                                message = optJsonObj.getString("_id")
                                docMediaType = optJsonObj.getInt("messageType")

                                // Matches on media type, so the first pending item of that type
                                // not yet given an id in this loop receives the id.
                                val result = activity.mediaPreviewList.firstOrNull { item ->
                                    item.mediaType == docMediaType && assignedItems.none { it === item }
                                }
                                // Example: pending items [image A, image B, video C] and docs
                                // (image id1, image id2) give A id1 and B id2, while C gets none;
                                // a doc whose type matches no remaining item is skipped.
                                result?.messageChatId = message
                                // assignedItems is checked by identity (===), so two equal-looking
                                // items stay apart and each item gets at most one id.
                                result?.let { assignedItems.add(it) }
                                docIndex++
                            }
                            // Every pending item becomes a chat message, including one that got no
                            // id from this response; refreshMessages runs once per item with
                            // false.
                            for (item in activity.mediaPreviewList) {
                                val senderReceiverInfo = SenderReceiverInfo().apply {
                                    chatPanelUserId = activity.chatPanelUserId
                                    userName = activity.userName
                                }

                                val messageSupportModelNew = MessageSupportModelNew().apply {
                                    messageId = item.messageChatId
                                    sender = senderReceiverInfo
                                    ticketId = activity.ticketId
                                    caption = item.caption
                                    messageType = item.mediaType
                                    attachmentUrl = ""
                                    attachmentLocalPath = item.filePath
                                    isLocalPathFound = true
                                }

                                activity.messageList.add(messageSupportModelNew)
                                activity.refreshMessages(false)
                            }
                            if (isSuccess) {
                                val intRef = Ref.IntRef()
                                // A fresh IntRef starts at 0, and UploadNextFileAction later
                                // advances this same counter for each finished or failed file.
                                SupportChatActivity.uploadNextMedia(intRef, activity)
                            }
                        }
                    }
                }
            }

            1 -> {
                if (!TextUtils.isEmpty(text)) {
                    try {
                        // Once the ticket is closed, further status events are ignored.
                        if (activity.isTicketClosed) {
                            return
                        }
                        val responseResult =
                            DeviceChecks.parseJsonObject(text)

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

                            // isSuccess is reused: first it holds whether the ticket ids match,
                            // then whether the status is rating-pending; events for another ticket
                            // are only logged.
                            isSuccess = (activity.ticketId == responseTicketId)
                            ViewFinder.i("tagSocketManagerChat", isSuccess.toString())

                            if (isSuccess) {
                                // Only the status rating-pending opens the thanks dialog, flagged
                                // with KEY_IS_CHAT_CLOSED true; other statuses for this ticket do
                                // nothing.
                                isSuccess = (responseStatus == "rating-pending")
                                if (isSuccess) {
                                    val dialogThanksForSupport =
                                        DialogThanksForSupport().apply {
                                            val args = Bundle()
                                            args.putBoolean("KEY_IS_CHAT_CLOSED", true)

                                            arguments = args
                                            // The label this@SupportChatSocketTask is needed
                                            // because inside apply, this is the dialog, which is
                                            // passed as the second argument.
                                            submitListener = SupportRatingListener(this@SupportChatSocketTask.activity, this, true)
                                        }
                                    dialogThanksForSupport.show(
                                        activity.getSupportFragmentManager(),
                                        "tagThanksForSupport"
                                    )
                                }
                                return
                            }
                        }
                    } catch (exp: Exception) {
                        // Parse and dialog failures are caught here and reported with the screen
                        // name as prefix.
                        activity.reportError(activity.screenName + ":->" + exp.message)
                        exp.printStackTrace()
                    }
                }
            }

            2 -> {
                if (!TextUtils.isEmpty(text)) {
                    if (!TextUtils.isEmpty(text)) {
                        val responseJObj =
                            DeviceChecks.parseJsonObject(text)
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
                                // isOwnUser compares the event's userId with chatPanelUserId, so
                                // the typing events of this chat panel user are not shown.
                                val isOwnUser = (activity.chatPanelUserId == senderUserId)
                                ViewFinder.i("tagSocketManagerChat", isOwnUser.toString())

                                isSuccess = (activity.ticketId == responseTicketId)
                                ViewFinder.i("tagSocketManagerChat", isSuccess.toString())

                                // Only react to typing events of the other side in this ticket
                                if (isSuccess && !isOwnUser) {
                                    AgentStatusUi.updateStatus(
                                        activity.activityMy,
                                        "stopTyping",
                                        activity.binding
                                    )
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                if (!TextUtils.isEmpty(text)) {
                    val responseJObj =
                        DeviceChecks.parseJsonObject(text)
                    if (responseJObj != null) {
                        val isSuccess = responseJObj.optBoolean(
                            "success",
                            false
                        )
                        val message = responseJObj.optString(
                            "message",
                            ""
                        )

                        // On success the screen finishes with RESULT_OK and keyTicketStatus 3 for
                        // its caller; a failed response shows nothing, not even its message.
                        if (isSuccess) {
                            ProgressHelper.showToast(activity.activityMy, message)

                            val returnIntent = Intent()
                            returnIntent.putExtra("keyTicketStatus", 3)

                            activity.setResult(Activity.RESULT_OK, returnIntent)
                            activity.finish()
                        }
                    }
                }
            }

            4 -> {
                if (!TextUtils.isEmpty(text)) {
                    val messageSupportModelNew =
                        SupportChatActivity.parseMessage(text)
                    if (messageSupportModelNew != null) {
                        // Handles the echo of a sent text message: it is appended, the list is
                        // redrawn with false, and the input box is cleared.
                        activity.messageList.add(messageSupportModelNew)
                        activity.refreshMessages(false)

                        // Clearing happens only after a parsable message came back, so a failed
                        // parse keeps the typed text.
                        activity.binding.incSendMessageView.edtSendMessage.text?.clear()
                    }
                }
            }

            5 -> {
                if (!TextUtils.isEmpty(text)) {
                    val type: Type? =
                        ChatSocketResType.createAndOpenTicket()
                    // Malformed JSON makes Gson throw before onTicketOpened is reached. A valid
                    // payload opens the ticket only when its success flag is true.
                    val chatSocketResponse: SocketModelObjectWrapper =
                        Gson().fromJson(text, type)

                    if (chatSocketResponse.success) {
                        activity.onTicketOpened()
                    }
                }
            }

            6 -> {
                if (!TextUtils.isEmpty(text)) {
                    val type: Type? =
                        ChatSocketResType.createTicket()
                    // Gson supplies only the success flag here; the message itself comes from
                    // parseMessage on the same text.
                    val chatSocketResponse: SocketModelObjectWrapper =
                        Gson().fromJson(text, type)

                    // A null result from parseMessage drops the event even when success is true.
                    val messageSupportModelNew = SupportChatActivity.parseMessage(text)
                    if (messageSupportModelNew != null) {
                        if (chatSocketResponse.success) {
                            // Messages for any other ticket are dropped without an
                            // acknowledgement.
                            val isSuccess =
                                (messageSupportModelNew.ticketId == activity.ticketId)

                            if (isSuccess) {
                                activity.messageList.add(messageSupportModelNew)
                                // refreshMessages gets true here, unlike the false used for own
                                // sends in kinds 0 and 4.
                                activity.refreshMessages(true)

                                // Delivered and seen are emitted in separate try blocks, so a
                                // failure building or sending the first does not stop the second.
                                try {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("messageId", messageSupportModelNew.messageId)

                                    SocketManager.emit(
                                        jsonObject,
                                        activity.messageDeliveredEvent
                                    )
                                } catch (exp: Exception) {
                                    exp.printStackTrace()
                                }


                                try {
                                    // Seen is emitted only while isChatVisible is true, whereas
                                    // delivered is emitted for every accepted message.
                                    if (activity.isChatVisible) {
                                        val jsonObject = JSONObject()
                                        jsonObject.put(
                                            "messageId",
                                            messageSupportModelNew.messageId
                                        )

                                        SocketManager.emit(
                                            jsonObject,
                                            activity.messageSeenEvent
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
                if (!TextUtils.isEmpty(text)) {
                    val messageSupportModelNew =
                        SupportChatActivity.parseMessage(text)
                    // Kinds 7 and 8 treat text the same way and pass the parse result to
                    // updateMessage without a null check.
                    activity.updateMessage(messageSupportModelNew)
                }
            }

            8 -> {
                if (!TextUtils.isEmpty(text)) {
                    val messageSupportModelNew =
                        SupportChatActivity.parseMessage(text)
                    activity.updateMessage(messageSupportModelNew)
                }
            }

            9 -> {
                if (!TextUtils.isEmpty(text)) {
                    val responseJObj =
                        DeviceChecks.parseJsonObject(text)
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

                        // Works like kind 2, but sets the status to typing instead of stopTyping.
                        if (isSuccess) {
                            val isOwnUser = (activity.chatPanelUserId == senderUserId)
                            ViewFinder.i("tagSocketManagerChat", isOwnUser.toString())

                            isSuccess = (activity.ticketId == responseTicketId)
                            ViewFinder.i("tagSocketManagerChat", isSuccess.toString())

                            // Only react to typing events of the other side in this ticket
                            if (isSuccess && !isOwnUser) {
                                AgentStatusUi.updateStatus(
                                    activity.activityMy,
                                    "typing",
                                    activity.binding
                                )
                            }
                        }
                    }
                }
            }

            10 -> {
                // Kind 10 is the audio merge error: text holds the error detail and is only
                // logged.
                ViewFinder.logWithValue("onErrorAudioMerge ", text, activity.audioTag)
            }

            else -> {
                ViewFinder.i(activity.audioTag, "onSuccessAudioMerge ".plus(text))
                // Convert a "mm:ss" duration into seconds
                if (activity.audioDuration.length > 0) {
                    val timeArray =
                        activity.audioDuration.split(":")
                    val duration = timeArray[0].toInt() * 60 + timeArray[1].toInt()
                    activity.audioDuration = duration.toString()
                }

                // In this branch, text is the path of the merged file.
                activity.audioFilePath = text

                // The preview list is replaced, so only this voice note is sent; its media type is
                // fixed at 6 and its page count at 0.
                activity.mediaPreviewList = arrayListOf()
                // File name, size text and extension all come from the merged path; the flag is
                // false and the last field is empty, as for picked media.
                val mediaInfo = MediaPreviewModel(
                    MediaUtils.getFileName(activity.audioFilePath),
                    activity.getDefaultCaption(),
                    6,
                    activity.audioDuration,

                    activity.audioFilePath,
                    0,
                    MediaUtils.getFileSizeText(activity.audioFilePath),
                    MediaUtils.getFileExtension(activity.audioFilePath),
                    false,
                    DateUtils.currentTimeMillisOrFallback(),
                    ""
                )
                activity.mediaPreviewList.add(mediaInfo)

                // The recording view is hidden and the recorder reset only after sendMediaMessages
                // returns.
                activity.sendMediaMessages()
                activity.recordingBinding().root.visibility = View.GONE
                SupportChatActivity.resetAudioRecorder(activity)
            }
        }
    }
}
