/*
 * Refreshes only the ticket details of the support chat. onSuccess parses the same response shape
 * as the history call but copies just the ticket, ticketId and recipientId onto the activity
 * before updateChatUi, leaving messages, pagination and the socket untouched. Errors are handled
 * as in the history callback: a 404 shows a chat-support alert and anything else goes to
 * ErrorHandler.
 */
package app.support.chat

import com.androidnetworking.error.ANError
import com.google.gson.reflect.TypeToken
import com.bratelin.model.support.chatBaseModel.ChatSupportObjectWrapper
import com.bratelin.model.support.messageHistory.TicketMessagesDataModel
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import com.google.gson.Gson
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import app.alert.AlertMessageType
import logging.ViewFinder as Logger
import app.network.NetworkCallback

class TicketInfoCallback(private val activity: SupportChatActivity) : NetworkCallback {

    override fun onStart() {}

    override fun onFinish() {}

    override fun onSuccess(result: String) {
        Logger.info(activity.logTag, " All Chat History $result")
        val responseObject = Gson().fromJson<ChatSupportObjectWrapper<TicketMessagesDataModel>>(
            result,
            object : TypeToken<ChatSupportObjectWrapper<TicketMessagesDataModel>>() {}.type
        )
        responseObject.data?.let { data ->
            activity.ticket = data.ticket
            data.ticket?.let {
                // Missing ids become empty strings, so the activity fields are never set to null
                // here.
                activity.ticketId = it.ticketId ?: ""
                activity.recipientId = it.recipientId ?: ""
            }
        }
        // Runs even when the response has no data, redrawing with the activity's previous ticket
        // values.
        activity.updateChatUi()
    }

    override fun onError(anError: ANError) {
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
