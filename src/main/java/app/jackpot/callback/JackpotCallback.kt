package app.jackpot.callback

import android.content.Intent
import android.view.View
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.home.DashboardGameModel
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameSlotActivity
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import com.bratelin.ui.adapter.cms.GamesRateInfoJackPotAdapter
import com.bratelin.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation
import app.callback3.DeviceChecks
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper
import app.network.NetworkCallback
import network.RefreshCallback
import listeners.JackpotSlotCallback
import app.ui.ActivityCallback

/**
 * Callbacks of JackpotGameSlotActivity for the game list request, the
 * game rates request and the game list items.
 *
 * Kind 0 handles errors and refresh events of the game list request;
 * any other kind ignores them.
 */
class JackpotCallback(
    private val activity: JackpotGameSlotActivity,
    private val kind: Int,
) : NetworkCallback, RefreshCallback,
    JackpotSlotCallback, ActivityCallback {

    override fun onError(anError: ANError) {
        when (kind) {
            0 -> {
                // setupAdapter still runs after a failed request, so the list shows the games
                // already held.
                ErrorHandler.handleApiError(activity, activity, anError)
                JackpotGameSlotActivity.setupAdapter(activity)
            }
        }
    }

    override fun onGamesRateLoaded(wrapper: ResponseObjectWrapper<*>) {
        // A status other than 1 keeps the earlier gamesRates, and their jackpot rows are still
        // added.
        if (wrapper.status == 1) {
            activity.gamesRates = wrapper.result as GamesRatesResultModel?
        }
        // homeSlots is appended to here, not cleared.
        activity.gamesRates?.jackpot?.let { activity.homeSlots.addAll(it) }
        val adapter = GamesRateInfoJackPotAdapter(activity, activity.homeSlots)
        activity.binding.rvGameRatesInfo.adapter = adapter
        // The info block is shown only when at least one rate row exists.
        if (activity.homeSlots.isNotEmpty()) {
            activity.binding.llGameInfo.visibility = View.VISIBLE
        } else {
            activity.binding.llGameInfo.visibility = View.GONE
        }
    }

    override fun onStart() {
        when (kind) {
            0 -> ProgressHelper.showLoader(activity, activity.swipeRefreshType)
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> ProgressHelper.hideLoader(activity, activity.swipeRefreshType)
        }
    }

    override fun showProviderInfo(item: HomeGameListModel) {
        // Showing a dialog fragment on a finishing or destroyed activity can throw, so the dialog
        // is skipped then.
        if (activity.isFinishing || activity.isDestroyed) return
        val type = object : TypeToken<HomeGameListModel>() {}.type
        // The dialog receives the item as JSON text rather than as the object.
        val json = Gson().toJson(item, type)
        DialogGameInformation.newInstance(1, json)
            .show(activity.supportFragmentManager, "tagProviderInfo")
    }

    override fun openGameDetail(item: HomeGameListModel) {
        val json = DeviceChecks.serialize(item)
        activity.startActivity(
            Intent(activity, JackpotDigitActivity::class.java)
                .putExtra("KEY_PROVIDER_ID", item.id)
                .putExtra("game_name", "jackpot")
                .putExtra("KEY_ALL_GAME_DATA", json)
        )
    }

    override fun showProgress() {
        activity.binding.rvStarLineGame.visibility = View.VISIBLE
    }

    override fun onSuccess(result: String) {
        val model = Gson().fromJson(result, DashboardGameModel::class.java)
        // Games are added only on status 1, but setupAdapter runs in every case so the view still
        // updates.
        if (model.status == 1) {
            activity.games.addAll(model.gameList)
        }
        JackpotGameSlotActivity.setupAdapter(activity)
    }
}
