package handlers

import android.app.Activity
import app.network.ApiCallback2
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import userdata.UserDataFetcher

/**
 * Reply of GET api/get-user-data (kind 13): the user is stored in the session (status 1 only) and
 * the parsed reply goes to the screen's listener, as do errors.
 */
class ResponseHandler(
    private val activity: Activity,
    private val fetcher: UserDataFetcher,
    private val listener: ApiCallback2,
    private val kind: Int
) : NetworkCallback {

    override fun onStart() = listener.onStart()

    override fun onFinish() = listener.onFinish()

    override fun onSuccess(result: String) {
        fetcher.requestHelper.updateUserInfo(activity, result) { listener.onSuccess(it) }
    }

    override fun onError(anError: ANError) = listener.onError(anError)
}
