/*
 * Applies a socket event payload to the dashboard's support-ticket state while running on the UI
 * thread. The type code set by SocketEventListener decides how the JSON string is read. It can be
 * a success and message object that closes the current ticket, a ticket wrapper handed to
 * handleTicketWrapper (codes 1 and 2 do the same thing), a chat message that may open
 * SupportChatActivity, or a status update copied onto the current ticket. Every branch does
 * nothing when the payload is empty.
 */
package app.dashboard.listeners

import android.content.Intent
import app.callback3.DeviceChecks
import app.lifecycle.isActivityVisible
import logging.log as logInfo
import com.google.gson.Gson
import com.bratelin.common.chat.ChatSocketResType
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.model.support.SocketModelObjectWrapper
import com.bratelin.ui.activity.dashboard.DashboardActivity
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import ui.pointer.ProgressHelper

class SocketMessageRunnable(
    private val payload: String,
    private val dashboard: DashboardActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        when (this.type) {
            0 -> {
                if (!payload.isEmpty()) {
                    val json = DeviceChecks.parseJsonObject(payload)
                    // If parsing yields null the block is skipped. Otherwise the ticket is marked
                    // closed and the message is shown only when success is true.
                    json?.let {
                        val status = it.getBoolean("success")
                        val message = it.getString("message")
                        if (status) {
                            // The safe call skips the status change when the dashboard has no
                            // current ticket, but the message is still shown.
                            dashboard.ticket?.status = "closed"
                            ProgressHelper.showMessage(dashboard, message)
                        }
                    }
                }
            }

            1 -> {
                if (!payload.isEmpty()) {
                    val gson = Gson()
                    // Gson maps the payload onto the wrapper using the type that ChatSocketResType
                    // supplies. Only a wrapper with success set is forwarded to the dashboard.
                    val socketModelObjectWrapper: SocketModelObjectWrapper = gson.fromJson(
                        payload,
                        ChatSocketResType.createAndOpenTicket()
                    )
                    if (socketModelObjectWrapper.success) {
                        dashboard.handleTicketWrapper(socketModelObjectWrapper)
                    }
                }
            }

            2 -> {
                if (!payload.isEmpty()) {
                    val gson = Gson()
                    val socketModelObjectWrapper: SocketModelObjectWrapper = gson.fromJson(
                        payload,
                        ChatSocketResType.createAndOpenTicket()
                    )
                    if (socketModelObjectWrapper.success) {
                        dashboard.handleTicketWrapper(socketModelObjectWrapper)
                    }
                }
            }

            3 -> {
                if (!payload.isEmpty()) {
                    val gson = Gson()
                    val messageWrapper: SocketModelObjectWrapper = gson.fromJson(
                        payload, ChatSocketResType.createTicket()
                    )

                    // The same payload is parsed a second time into its own wrapper.
                    // messageWrapper supplies the success flag and messageWrapperTicket supplies
                    // the message document.
                    val messageWrapperTicket: SocketModelObjectWrapper = Gson().fromJson(
                        payload, ChatSocketResType.createTicket()
                    )

                    val messageDocCreateTicket =
                        messageWrapperTicket.messageDocCreateTicket as MessageSupportModelNew?

                    if (messageDocCreateTicket != null && messageWrapper.success) {
                            // The comparison is case-sensitive, so a message for ticket "T1" does
                            // not open the chat when the dashboard holds "t1".
                            if (messageDocCreateTicket.ticketId.equals(
                                    dashboard.ticketId,
                                    ignoreCase = false
                                )
                            ) {

                                logInfo("isActivityVisible", isActivityVisible.toString())
                                // The chat screen is launched only while the isActivityVisible
                                // flag is true, and it receives keyAppNavigation set to 4.
                                if (isActivityVisible) {
                                    dashboard.supportChatLauncher.launch(
                                        Intent(
                                            dashboard,
                                            SupportChatActivity::class.java
                                        ).putExtra("keyAppNavigation", 4)
                                    )
                                }
                            }
                        }
                }
            }

            else -> {
                if (!payload.isEmpty()) {
                    val json = DeviceChecks.parseJsonObject(payload)
                    json?.let {
                        val ticketId = it.optString("ticketId")
                        val status = it.optString("status")
                        // Whatever status the payload carries replaces the current ticket's
                        // status, so {"status":"open"} sets it to "open".
                        dashboard.ticket?.status = status
                    }
                }
            }
        }
    }
}
