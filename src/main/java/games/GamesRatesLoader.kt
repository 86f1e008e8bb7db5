/*
 * Adapts ApiClient's raw-string callback to ApiCallback2. Start, finish and error pass straight
 * through. A successful body is parsed into ResponseObjectWrapper<GamesRatesResultModel> before it
 * is passed on.
 */
package games

import android.app.Activity
import app.network.ApiCallback2
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import network.ApiClient

/** Loads the rates of every game (GET api/get-games-rates) and hands the parsed reply to [ApiCallback2]. */
class GamesRatesLoader {
    /**
     * One client per loader, reused by each load call.
     */
    private val apiClient = ApiClient()

    fun load(activity: Activity, callback: ApiCallback2) {
        apiClient.get(activity, "api/get-games-rates", object : NetworkCallback {
            override fun onStart() = callback.onStart()
            override fun onFinish() = callback.onFinish()
            override fun onError(anError: ANError) = callback.onError(anError)
            // The TypeToken keeps the generic argument for Gson. A malformed body throws from
            // fromJson here and does not reach onError.
            override fun onSuccess(result: String) = callback.onSuccess(
                Gson().fromJson<ResponseObjectWrapper<GamesRatesResultModel>>(
                    result, object : TypeToken<ResponseObjectWrapper<GamesRatesResultModel>>() {}.type))
        })
    }
}
