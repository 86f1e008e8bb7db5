package socket

import app.socket.SocketManager
import org.json.JSONObject

/** Chat-socket requests sent from outside the chat screen. */
object SocketStore {

    fun submitRating(ticketId: String, message: String) {
        val obj = JSONObject()
        obj.put("ticketId", ticketId)
        obj.put("message", message)
        SocketManager.emit(obj, "submit-rating")
    }
}
