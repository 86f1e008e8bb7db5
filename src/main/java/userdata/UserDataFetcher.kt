/*
 * Requests the current user's data from the api/get-user-data endpoint. The reply goes to a
 * listener through a ResponseHandler of type 13, which also receives this fetcher. The lambda
 * overload adapts a plain function into that listener, wrapping the request in progress display.
 */
package userdata

import android.app.Activity
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import ui.pointer.ProgressHelper
import handlers.ResponseHandler
import app.network.ApiCallback2 as UserDataListener
import network.ApiClient
import app.profile.UserSessionStore

class UserDataFetcher {
    val requestClient = ApiClient()
    val requestHelper = UserSessionStore()

    fun fetchUserData(activity: Activity, callback2: UserDataListener) {
        val handler = ResponseHandler(activity, this, callback2, 13)
        requestClient.request(activity, "api/get-user-data", callback = handler)
    }

    /** Refreshes the stored user with a progress shown; [updateAllContainer] then gets the reply (null after an error). */
    fun fetchUserData(activity: Activity, updateAllContainer: (ResponseObjectWrapper<*>?) -> Unit) =
        fetchUserData(activity, object : UserDataListener {
            override fun onStart() = ProgressHelper.showProgress(activity)
            override fun onFinish() = ProgressHelper.hideProgress(activity)
            override fun onSuccess(result: ResponseObjectWrapper<*>) = updateAllContainer(result)
            // Errors go through ErrorHandler first, and the caller then still gets exactly one
            // callback, with null.
            override fun onError(anError: ANError) {
                ErrorHandler.handleApiError(activity, activity, anError)
                updateAllContainer(null)
            }
        })
}
