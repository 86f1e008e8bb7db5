/*
 * Receives an older page of chat history requested by ChatScrollListener and prepends it to the
 * activity's message list, showing a progress indicator while the request runs. On failure it
 * reports the error and rolls back the page counter and loading flag, so the page can be requested
 * again.
 */
package app.support.chat

import com.androidnetworking.error.ANError
import com.google.gson.reflect.TypeToken
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.model.support.chatBaseModel.ChatSupportObjectWrapper
import com.bratelin.model.support.messageHistory.TicketMessagesDataModel
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import com.google.gson.Gson
import app.network2.ErrorHandler
import logging.ViewFinder as Logger
import ui.pointer.ProgressHelper
import app.progress.ProgressCallback
import app.network.NetworkCallback
import java.util.ArrayList

class LoadMoreHistoryCallback(val page: Int,val activity: SupportChatActivity) :
    ProgressCallback,NetworkCallback {
    /**
     * Returns the same activity that was passed to the constructor.
     */
    val activitySupportChat get() = activity

    override fun onStart() {
        ProgressHelper.show(activity)
    }

    override fun onFinish() {
        ProgressHelper.hide(activity)
    }

    override fun onSuccess(result: String) {
        Logger.info(activity.logTag, " All Chat History $result")
        val responseObject = Gson().fromJson<ChatSupportObjectWrapper<TicketMessagesDataModel>>(
            result,
            object : TypeToken<ChatSupportObjectWrapper<TicketMessagesDataModel>>() {}.type
        )
        // isLoadingMore is cleared here only when the page has messages; an empty page or missing
        // data leaves it set.
        if (responseObject.data != null && responseObject.data!!.messagesHistory.isNotEmpty()) {
            activity.isLoadingMore = false
            val tempList = ArrayList<MessageSupportModelNew>(responseObject.data!!.messagesHistory)
            tempList.reverse()

            // The page is reversed and inserted at index 0, so it goes above the current messages;
            // notifyItemRangeInserted shifts the existing rows, so with 10 new messages the old
            // position 0 becomes 10.
            activity.messages.addAll(0, tempList)
            activity.chatAdapter.notifyItemRangeInserted(0, tempList.size)
        }
    }

    override fun onError(anError: ANError) {
        ErrorHandler.handleApiError(activity, activity, anError)
        // The scroll listener advanced the page before asking; stepping back lets the next scroll
        // to the top ask for it again.
        activity.isLoadingMore = false
        activity.currentPage--
    }
}
