package app.listeners

import android.content.Intent
import android.view.View
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.home.DashboardGameModel
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.bratelin.ui.activity.dashboard.home.StarLineGameSlotActivity
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import com.bratelin.ui.adapter.cms.GamesRateInfoAdapter
import com.bratelin.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper
import app.ui.ActivityCallback
import app.network.NetworkCallback
import app.callback.RefreshCallback
import ui.starline.SlotGameCallback as GameSlotCallback
import app.callback3.DeviceChecks.serialize as serializedList
import java.lang.reflect.Type

class StarLineGameSlotListener(val activity: StarLineGameSlotActivity, val id: Int) :
    RefreshCallback, NetworkCallback, GameSlotCallback, ActivityCallback {

    /**
     * Variant 0 ignores refresh and error events; every other id drives the activity's swipe
     * refresh.
     */
    override fun onStart() {
        when (id) {
            0 -> return
            else -> ProgressHelper.startRefresh(activity, activity.swipeRefreshType)
        }
    }

    override fun onFinish() {
        when (id) {
            0 -> return
            else -> ProgressHelper.stopRefresh(activity, activity.swipeRefreshType)
        }
    }

    override fun onError(error: ANError) {
        when (id) {
            0 -> return
            else -> {
                ErrorHandler.handleApiError(activity, activity, error)
                // The list is updated after an error too, so the screen leaves its loading state.
                StarLineGameSlotActivity.updateGameList(activity)
            }
        }
    }

    override fun onStatusResult(successResponse: ResponseObjectWrapper<*>) {
        // Rates are replaced only on status 1; otherwise the previous gamesRates stays.
        if (successResponse.status == 1) {
            activity.gamesRates = (successResponse.result as GamesRatesResultModel?)
        }
        // Appends rather than replaces, so a second call adds the same entries again.
        activity.selectedGames.addAll(activity.gamesRates?.starline ?: listOf())

        activity.binding.rvGameRatesInfo.adapter = GamesRateInfoAdapter(activity, activity.selectedGames)
            { _, _ -> }

        // The info section is hidden when no starline rates exist.
        if (activity.selectedGames.isNotEmpty()) {
            activity.binding.llGameInfo.visibility = View.VISIBLE
        } else {
            activity.binding.llGameInfo.visibility = View.GONE
        }
    }

    override fun showProviderInfo(model: HomeGameListModel?) {
        // Skips showing the dialog while the activity is finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val type: Type = object : TypeToken<HomeGameListModel>() {}.type
            // A null model serialises to the JSON text "null".
            val gameData = Gson().toJson(model, type)
            val dialogGameInfo = DialogGameInformation.newInstance(1, gameData)
            dialogGameInfo.show(activity.supportFragmentManager, "tagProviderInfo")
        }
    }

    override fun openProviderGames(model: HomeGameListModel) {
        val allGameData = serializedList(model)
        activity.startActivity(Intent(activity, StarLineGamesActivity::class.java)
            .putExtra("KEY_PROVIDER_ID", model.id)
            .putExtra("KEY_ALL_GAME_DATA", allGameData)
            .putExtra("KEY_WHERE_GAME", 2))
    }


    override fun showLoading() {
        activity.binding.rvStarLineGame.visibility = View.VISIBLE
    }

    override fun onSuccess(response: String) {
        val dashboardModel = Gson().fromJson(response, DashboardGameModel::class.java)
        // Slots are added only on status 1, but the list is refreshed either way.
        if (dashboardModel.status == 1) {
            activity.gameSlots.addAll(dashboardModel.gameList)
        }
        StarLineGameSlotActivity.updateGameList(activity)
    }
}
