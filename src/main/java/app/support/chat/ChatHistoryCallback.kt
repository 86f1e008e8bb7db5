/*
 * Handles the response to the first chat-history request for SupportChatActivity. onSuccess parses
 * the JSON with Gson and copies pagination and ticket ids onto the activity. It then filters the
 * messages and appends them, emits the socket event with the ticket id and refreshes the screen.
 * onError shows a chat-support alert for 404 and hands any other error to ErrorHandler. All state
 * lives on the activity, so this callback only writes to it.
 */
package app.support.chat

import com.androidnetworking.error.ANError
import com.google.gson.reflect.TypeToken
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.model.support.chatBaseModel.ChatSupportObjectWrapper
import com.bratelin.model.support.messageHistory.PaginationInfo
import com.bratelin.model.support.messageHistory.TicketMessagesDataModel
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import com.google.gson.Gson
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import app.alert.AlertMessageType
import logging.ViewFinder as Logger
import app.network.NetworkCallback
import org.json.JSONObject
import java.util.ArrayList

class ChatHistoryCallback(private val activity: SupportChatActivity) : NetworkCallback {

    override fun onStart() {}

    override fun onFinish() {}

    override fun onSuccess(result: String) {
        Logger.info(activity.logTag, " All Chat History $result")

        // The TypeToken keeps the generic type at runtime, so Gson builds a
        // TicketMessagesDataModel inside the wrapper instead of plain maps.
        val responseObject = Gson().fromJson<ChatSupportObjectWrapper<TicketMessagesDataModel>>(
            result,
            object : TypeToken<ChatSupportObjectWrapper<TicketMessagesDataModel>>() {}.type
        )
        // With no data nothing is copied or appended, but the socket emit and UI updates below
        // still run with whatever ticketId the activity already holds; a missing pagination
        // becomes a default PaginationInfo.
        responseObject.data?.let { data ->
            activity.pagination = data.pagination ?: PaginationInfo()
            activity.ticket = data.ticket
            data.ticket?.let {
                activity.ticketId = it.ticketId ?: ""
                activity.recipientId = it.recipientId ?: ""
            }
            if (data.messagesHistory.isNotEmpty()) {
                val tempList = ArrayList<MessageSupportModelNew>()
                tempList.addAll(data.messagesHistory)
                // The copy is reversed before appending, so the history ends up in the opposite
                // order from the response.
                tempList.reverse()

                tempList.removeIf {

                    ChatUtils.isImageVideo(it) ||
                            (!it.content.isNullOrEmpty() &&
                                    it.content!!.startsWith("http", true) &&
                                    (it.messageType == 1 || it.messageType == 2 || it.messageType == 3))
                }

                activity.messages.addAll(tempList)

                activity.refreshMessages(false)
            }

        }
        // A failure while building the JSON or emitting is printed and swallowed, so updateChatUi
        // and setLoading below still run.
        try {
            val json = JSONObject()
            json.put("ticketId", activity.ticketId)
            activity.socketManager.emit(json, activity.socketEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        activity.updateChatUi()

        activity.setLoading(true)
    }

    override fun onError(anError: ANError) {
        // A 404 gets an alert with the parsed server message, or an empty string when no message
        // can be read.
        if (anError.errorCode == 404) {
            activity.showAlertWithCallback(
                ErrorBodyParser.parseErrorMessage(activity, anError) ?: "",
                null,
                AlertMessageType.CHAT_SUPPORT
            )
        } else {
            ErrorHandler.handleApiError(activity, activity, anError)
        }
    }
}
