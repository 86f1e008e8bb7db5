package app.network

import com.androidnetworking.error.ANError

/** Follows one ApiClient request on the main thread: onStart, then onFinish and onSuccess (body text) or onError. */
interface NetworkCallback {
    fun onStart()
    fun onFinish()
    fun onSuccess(result: String)
    fun onError(anError: ANError)
}
