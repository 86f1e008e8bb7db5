package listeners

import com.androidnetworking.error.ANError

/**
 * Answer of the day-session look-up: the session text ("Open", "Close", ...) or the error.
 */
interface ApiCallback {
    fun onSessionChanged(session: String?)

    fun onError(anError: ANError)
}
