/*
 * Holds one shared, externally assigned Socket and routes emits and listener registration through
 * it, logging each step under tagSocketManagerChat. emit sends at once when connected; otherwise
 * it defers the send to whenConnected, which queues a one-time connect listener and starts a
 * connection. Every socket call is a safe call, so while socket is null nothing is sent or
 * registered, though the log lines still appear.
 */
package app.socket

import logging.ViewFinder
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

object SocketManager {

    var socket: Socket? = null
    /**
     * Read-only view that returns whatever socket currently holds.
     */
    val emitter: Socket? get() = socket

    fun whenConnected(callback: () -> Unit) {
        if (socket?.connected() == true) {
            callback()
        } else {
            // The listener is registered before connect() so an immediate connect is not missed.
            // once drops it after the first connect, and each call adds its own listener, so
            // repeated calls queue one callback each.
            socket?.once("connect", Emitter.Listener {
                callback()
            })
            socket?.connect()
        }
    }

    fun emit(obj: JSONObject, event: String) {
        val ob = obj.toString()
        logEmit(event, ob)

        if (socket?.connected() == true) {
            socket?.emit(event, obj)
            logEmitSuccess(event)
        } else {
            ViewFinder.log(
                "tagSocketManagerChat",
                "Socket disconnected. Reconnecting before emit...",
            )
            whenConnected {
                socket?.emit(event, obj)
                logEmitSuccess(event)
            }
        }
        logConnectionStatus()
    }

    // Helper: Log emit event
    fun logEmit(event: String, ob: String) {
        ViewFinder.log(
            "tagSocketManagerChat",
            "emit::- " + event + "  " + ob,
        )
    }

    // Helper: Log successful emit
    fun logEmitSuccess(event: String) {
        ViewFinder.logWithPrefix("Emit successful: ", event, "tagSocketManagerChat")
    }

    // Helper: Log current connection status
    fun logConnectionStatus() {
        ViewFinder.log(
            "tagSocketManagerChat",
            "Is SocketConnect " + socket?.connected(),
        )
    }

    fun off(event: String) {
        ViewFinder.log(
            "tagSocketManagerChat",
            "event Off::- " + event,
        )
        socket?.off(event)
    }

    fun on(event: String, listener: Emitter.Listener?) {
        ViewFinder.log(
            "tagSocketManagerChat",
            "event on::- " + event,
        )
        socket?.on(event, listener)
    }

}
