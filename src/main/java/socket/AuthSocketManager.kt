package socket

import io.socket.client.Socket
import io.socket.emitter.Emitter
import logging.ViewFinder
import org.json.JSONObject

/** The account socket (notification count, rooms); the socket itself is built by the dashboard. */
object AuthSocketManager {

    var socket: Socket? = null

    fun emitEvent(obj: JSONObject, event: String) {
        ViewFinder.log("tagSocketManager", "emit::- $event  $obj")
        val s = socket ?: return
        if (s.connected()) s.emit(event, obj)
        else s.once(Socket.EVENT_CONNECT, Emitter.Listener { s.emit(event, obj) })
    }

    fun onEvent(event: String, listener: Emitter.Listener) {
        ViewFinder.log("tagSocketManager", "event on::- $event")
        socket?.on(event, listener)
    }
}
