/*
 * Fetches the game rates and turns the reply into a ResponseObjectWrapper for the jackpot slot
 * screen's rates panel, so the caller gets onGamesRateLoaded whether the call succeeds or fails.
 */
package rates

import android.app.Activity
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import network.ApiClient
import network.RefreshCallback

/** Loads the game rates (GET api/get-games-rates) for the jackpot slot screen's rates panel. */
class SlotHelper {

    fun <T> loadGameRates(activity: Activity, callback: T) where T : NetworkCallback, T : RefreshCallback {
        // Delegating to callback passes onStart and onFinish straight through, so the screen's own
        // progress handling runs unchanged; only the result methods are overridden.
        ApiClient().get(activity, "api/get-games-rates", object : NetworkCallback by callback {
            override fun onSuccess(result: String) {
                val type = object : TypeToken<ResponseObjectWrapper<GamesRatesResultModel>>() {}.type
                callback.onGamesRateLoaded(Gson().fromJson<ResponseObjectWrapper<GamesRatesResultModel>>(result, type))
            }
            // An error reaches the screen as a wrapper with status 0 rather than through
            // callback.onError.
            override fun onError(anError: ANError) = callback.onGamesRateLoaded(ResponseObjectWrapper<GamesRatesResultModel>(status = 0))
        })
    }
}
