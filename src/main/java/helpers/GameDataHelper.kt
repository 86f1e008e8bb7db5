package helpers

import android.app.Activity
import app.network.NetworkCallback
import network.ApiClient

/** Re-reads the account balance from the server after bids are placed. */
class GameDataHelper {
    private val apiClient = ApiClient()

    fun fetchUserBalance(activity: Activity, callback: NetworkCallback) =
        apiClient.get(activity, "api/get-user-balance", callback)
}
