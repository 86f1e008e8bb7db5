package app.network

import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper

/**
 * Follows a request whose reply is handed over parsed: onStart, then onFinish and onSuccess
 * (the response wrapper) or onError. Start, finish and error are spelled as in [NetworkCallback].
 */
interface ApiCallback2 {
    fun onStart()
    fun onFinish()
    fun onSuccess(result: ResponseObjectWrapper<*>)
    fun onError(anError: ANError)
}
