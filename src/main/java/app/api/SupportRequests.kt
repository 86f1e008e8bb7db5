package app.api

import android.app.Activity
import app.network.NetworkCallback
import network.ApiClient
import org.json.JSONObject

/** Support REST calls made outside a screen's own client. */
object SupportRequests {
    /** A callback that knows the screen the request runs for. */
    interface FeedbackListener : NetworkCallback {
        val activity: Activity
    }

    /** POSTs the rating of a closed ticket: {ticketId, rating, feedback}. */
    @JvmStatic
    fun submitFeedback(body: JSONObject, listener: FeedbackListener) =
        ApiClient().post(listener.activity, "api/submit-feedback", body, listener)
}
