package userdata

import android.app.Activity
import handlers.ResponseHandler
import app.network.ApiCallback2 as UserDataListener
import network.ApiClient
import app.profile.UserSessionStore

class UserDataFetcher {
    val requestClient = ApiClient()
    val requestHelper = UserSessionStore()

    /**
     * The result reaches callback2 only through ResponseHandler; this call itself returns nothing.
     */
    fun fetchUserData(activity: Activity, callback2: UserDataListener) {
        val handler = ResponseHandler(activity, this, callback2, 13)
        requestClient.request(activity, "api/get-user-data", callback = handler)
    }
}
