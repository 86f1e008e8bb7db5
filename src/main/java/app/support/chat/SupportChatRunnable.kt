/*
 * Runs one of three deferred support chat jobs chosen by id: emitting the join event for the
 * current ticket, hiding the sticky date label, or merging recorded audio pieces.
 */
package app.support.chat

import android.text.TextUtils
import android.view.View
import app.audio.AudioMerger
import app.socket.SocketManager
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import org.json.JSONObject

class SupportChatRunnable(
    val id: Int,
    val activity: SupportChatActivity,
) : Runnable {

    override fun run() {
        val j1 = activity

        when (id) {
            0 -> {
                // Nothing is emitted until the activity has a ticket id, and an exception while
                // building or emitting is only printed.
                if (!TextUtils.isEmpty(j1.ticketId)) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("ticketId", j1.ticketId)
                        jsonObject.put("recipientId", j1.recipientId)

                        SocketManager.emit(jsonObject, j1.joinTicketEvent)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }

            1 -> {
                activity.binding.tvStickyDate.visibility = View.GONE
            }

            else -> {
                // Merges recordedFiles into the path from voiceNotePath and reports to
                // LoadMoreHistoryCallback created with 2.
                AudioMerger().merge(
                    j1.recordedFiles,
                    j1.voiceNotePath(),
                    LoadMoreHistoryCallback(2, j1)
                )
            }
        }
    }
}
