/*
 * One NetworkCallback serves two sub-game list screens. The kind decides which activity the target
 * is cast to, how the parsed StarLineGameResponse is stored and which adapter builder runs.
 * onStart and onFinish instead go by the target's runtime type and show or hide its refresh
 * progress according to the screen's swipeRefreshType. The success and error paths both end by
 * building the adapter, so the list is drawn even when the load failed.
 */
package responses

import app.network.NetworkCallback
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.bratelin.model.home.starLine.StarLineGameResponse
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameListActivity
import com.google.gson.Gson
import ui.pointer.ProgressHelper

/**
 * Answer of GET api/get-all-games/{type}/{providerId}: the sub-games and their id values.
 * Kind 23 fills the market's sub-game list (StarLineGamesActivity), any other kind the jackpot
 * game list (JackpotGameListActivity).
 */
class ResponseDispatcher(private val target: Any, private val kind: Int) : NetworkCallback {

    /**
     * A target that is not a StarLineGamesActivity is cast to JackpotGameListActivity, so the
     * target must be one of these two screens.
     */
    override fun onStart() = when (val t = target) {
        is StarLineGamesActivity -> ProgressHelper.showRefreshProgress(t, t.swipeRefreshType)
        else -> (t as JackpotGameListActivity).let { ProgressHelper.showRefreshProgress(it, it.swipeRefreshType) }
    }

    override fun onFinish() = when (val t = target) {
        is StarLineGamesActivity -> ProgressHelper.hideRefreshProgress(t, t.swipeRefreshType)
        else -> (t as JackpotGameListActivity).let { ProgressHelper.hideRefreshProgress(it, it.swipeRefreshType) }
    }

    override fun onSuccess(result: String) {
        val response = Gson().fromJson(result, StarLineGameResponse::class.java)
        if (kind == 23) {
            val activity = target as StarLineGamesActivity
            if (response?.status == 1) {
                // The market lists are replaced: both are cleared before filling, so a refresh
                // never duplicates rows, and a status other than 1 keeps the previous lists.
                activity.gameList.clear()
                activity.gameList.addAll(response.starLineGameModel)
                activity.allGames.clear()
                activity.allGames.addAll(response.gameIdValues)
            }
            StarLineGamesActivity.bindGameAdapter(activity)
        } else {
            val activity = target as JackpotGameListActivity
            // The jackpot lists are only appended to here, and a status other than 1 adds nothing.
            if (response?.status == 1) {
                activity.games.addAll(response.starLineGameModel)
                activity.subGames.addAll(response.gameIdValues)
            }
            JackpotGameListActivity.setupAdapter(activity)
        }
    }

    override fun onError(anError: ANError) {
        if (kind == 23) {
            val activity = target as StarLineGamesActivity
            ErrorHandler.handleApiError(activity, activity, anError)
            StarLineGamesActivity.bindGameAdapter(activity)
        } else {
            val activity = target as JackpotGameListActivity
            ErrorHandler.handleApiError(activity, activity, anError)
            JackpotGameListActivity.setupAdapter(activity)
        }
    }
}
