/*
 * Receives Socket.IO emitter events for the dashboard and hands each one to a runnable that runs
 * on the UI thread, so dashboard views are only changed from the main thread. The type code picks
 * the event. Codes 0 to 4 take the first argument as a string payload through firstOrEmpty, log it
 * under the matching event name and post a SocketMessageRunnable. Code 5 and any other value post
 * the raw first argument in a SocketObjectRunnable. The runnable codes do not follow the listener
 * codes in order, so the mapping below must be kept in step with the branches of
 * SocketMessageRunnable.
 */
package app.dashboard.listeners

import com.bratelin.ui.activity.dashboard.DashboardActivity
import io.socket.emitter.Emitter

class SocketEventListener(private val dashboard: DashboardActivity, private val type: Int) :
    Emitter.Listener {

    override fun call(vararg args: Any) {
        when (this.type) {
            0 -> {
                val socketEventPayload = DashboardActivity.firstOrEmpty(args)
                this.dashboard.logDebug("${this.dashboard.getTicketEvent}:->\n$socketEventPayload")
                // Listener code 0 maps to runnable code 1, which reads the payload as a ticket
                // wrapper.
                this.dashboard.runOnUiThread(
                    SocketMessageRunnable(
                        socketEventPayload,
                        this.dashboard,
                        1
                    )
                )
            }

            1 -> {
                val socketEventPayload = DashboardActivity.firstOrEmpty(args)
                // Listener code 1 maps to runnable code 2, which does the same work as code 1.
                this.dashboard.logDebug("${this.dashboard.createTicketEvent}:->\n$socketEventPayload")
                this.dashboard.runOnUiThread(
                    SocketMessageRunnable(
                        socketEventPayload,
                        this.dashboard,
                        2
                    )
                )
            }

            2 -> {
                val socketEventPayload = DashboardActivity.firstOrEmpty(args)
                this.dashboard.logDebug("${this.dashboard.ticketUpdatedEvent}:->\n$socketEventPayload Chat End By Me:- Home")
                // Listener code 2 maps to the runnable's else branch (code 4), which copies the
                // payload's status onto the current ticket.
                this.dashboard.runOnUiThread(
                    SocketMessageRunnable(
                        socketEventPayload,
                        this.dashboard,
                        4
                    )
                )
            }

            3 -> {
                val socketEventPayload = DashboardActivity.firstOrEmpty(args)
                this.dashboard.logDebug("${this.dashboard.submitRatingEvent}:->\n$socketEventPayload")
                // Listener code 3 maps to runnable code 0, which marks the ticket closed when the
                // payload reports success.
                this.dashboard.runOnUiThread(
                    SocketMessageRunnable(
                        socketEventPayload,
                        this.dashboard,
                        0
                    )
                )
            }

            4 -> {
                val socketEventPayload = DashboardActivity.firstOrEmpty(args)
                this.dashboard.logDebug("${this.dashboard.receiveMessageEvent}:->\n$socketEventPayload")
                // Listener code 4 maps to runnable code 3, which may open the support chat for the
                // current ticket.
                this.dashboard.runOnUiThread(
                    SocketMessageRunnable(
                        socketEventPayload,
                        this.dashboard,
                        3
                    )
                )
            }

            5 -> {
                // An event with no arguments is dropped, and no runnable is posted.
                if (args.size != 0) {
                    val any = args[0]
                    this.dashboard.runOnUiThread(
                        SocketObjectRunnable(
                            this.dashboard,
                            any,
                            1
                        )
                    )
                }
            }

            else -> {
                // Same empty-argument guard as code 5, but the runnable is built with object code
                // 0.
                if (args.size != 0) {
                    val any = args[0]
                    this.dashboard.runOnUiThread(
                        SocketObjectRunnable(
                            this.dashboard,
                            any,
                            0
                        )
                    )
                }
            }
        }
    }
}
