/*
 * Logs socket connection events, with the event kind fixed by the integer passed at construction.
 * Types 0 to 2 log connect, disconnect and connect-error under tagSocketManager, while 3 and 4 log
 * connect and disconnect under tagSocketManagerChat. Each branch first logs the event name. Then,
 * if the emitter passed any arguments, it logs the first one's string form with a matching prefix.
 */
package app.socket

import io.socket.emitter.Emitter
import logging.ViewFinder

class SocketEventListener(private val eventType: Int) : Emitter.Listener {
    // 0-2: main socket connect/disconnect/error, 3-4 and others: chat socket
    override fun call(vararg args: Any?) {
        when (eventType) {
            0 -> {
                ViewFinder.log(
                    "tagSocketManager",
                    "EVENT_CONNECT",
                )
                // Only the first argument is logged and any extra ones are ignored; a null first
                // argument prints as "null" through Kotlin's nullable toString.
                if (args.isNotEmpty()) {
                    ViewFinder.logWithPrefix("EVENT_CONNECT : ", args[0].toString(), "tagSocketManager")
                }
            }
            1 -> {
                ViewFinder.log(
                    "tagSocketManager",
                    "EVENT_DISCONNECT",
                )
                if (args.isNotEmpty()) {
                    ViewFinder.logWithPrefix("EVENT_DISCONNECT : ", args[0].toString(), "tagSocketManager")
                }
            }
            2 -> {
                ViewFinder.log(
                    "tagSocketManager",
                    "EVENT_CONNECT_ERROR",
                )
                if (args.isNotEmpty()) {
                    ViewFinder.logWithPrefix("EVENT_CONNECT_ERROR : ", args[0].toString(), "tagSocketManager")
                }
            }

            3 -> {
                ViewFinder.log(
                    "tagSocketManagerChat",
                    "EVENT_CONNECT",
                )
                if (args.isNotEmpty()) {
                    ViewFinder.logWithPrefix("EVENT_CONNECT : ", args[0].toString(), "tagSocketManagerChat")
                }
            }

            4 -> {
                ViewFinder.log(
                    "tagSocketManagerChat",
                    "EVENT_DISCONNECT",
                )
                if (args.isNotEmpty()) {
                    ViewFinder.logWithPrefix("EVENT_DISCONNECT : ", args[0].toString(), "tagSocketManagerChat")
                }
            }

            else -> {
                // Reached for 5 and for any other value outside 0 to 4, e.g. 7 or -1, so all of
                // them are logged as chat connect errors.
                ViewFinder.log(
                    "tagSocketManagerChat",
                    "EVENT_CONNECT_ERROR",
                )
                if (args.isNotEmpty()) {
                    ViewFinder.logWithPrefix("EVENT_CONNECT_ERROR : ", args[0].toString(), "tagSocketManagerChat")
                }
            }
        }
    }
}
