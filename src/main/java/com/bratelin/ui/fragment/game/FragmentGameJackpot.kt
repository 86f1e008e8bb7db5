/*
 * Loads the jackpot rates and today's jackpot markets through two GET requests. Both use the
 * NetworkCallback from request, which shows and hides progress, ends the pull-to-refresh spinner
 * and runs the result handler only while the fragment is added. The markets refill the gameList
 * that the slot adapter holds, and a successful load also stores them as JSON under "jackpot". A
 * socket listener for db_update is attached while the view exists and removed in onDestroyView. As
 * the JackpotSlotCallback, the fragment opens a market's game list or shows its information
 * dialog.
 */
package com.bratelin.ui.fragment.game

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding.GameJackpotFragmentBinding
import app.callback3.DeviceChecks
import app.listeners.ScreenEventListener
import app.money.ActivityHelper
import app.network.NetworkCallback
import app.socket.SocketManager
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.home.DashboardGameModel
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.sideMenu.gameRate.GamesRateDataList
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameListActivity
import com.bratelin.ui.adapter.cms.GamesRateInfoJackPotAdapter
import com.bratelin.ui.adapter.home.jaskpot.JackpotGameSlotAdapter
import com.bratelin.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import extensions.storeProviderData
import listeners.JackpotSlotCallback
import network.ApiClient
import refresh.SwipeRefreshType
import ui.pointer.ProgressHelper

/**
 * Home page of the jackpot ("Gali") markets: the rates and today's markets from GET
 * api/get-home-data/jackpot. An open market opens its jackpot game list.
 */
class FragmentGameJackpot : Fragment(), JackpotSlotCallback {

    lateinit var binding: GameJackpotFragmentBinding
    lateinit var activityMy: FragmentActivity
    var swipeRefreshType: SwipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
    val gameList = ArrayList<HomeGameListModel>()
    val ratesList = ArrayList<GamesRateDataList>()
    /**
     * The same listener object has to go to both on and off, or off would not remove it.
     */
    private val dbUpdateListener = ScreenEventListener(this, 4)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GameJackpotFragmentBinding.inflate(inflater, container, false)
        activityMy = requireActivity()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(activityMy, binding.rvJackpot)
        ActivityHelper.setLinearLayoutManager(activityMy, binding.rvGameRatesInfo)
        binding.rvJackpot.adapter = JackpotGameSlotAdapter(activityMy, gameList, this)
        binding.swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
            fetchGames()
        }
        // Attached for each new view and detached in onDestroyView, so recreated views do not pile
        // up listeners. With no socket, nothing is registered.
        SocketManager.socket?.on("db_update", dbUpdateListener)
        // Both requests share swipeRefreshType. On the first load both start with
        // ACTION_USER_ENTER, and a pull refreshes only the markets.
        fetchRates()
        fetchGames()
    }

    override fun onDestroyView() {
        SocketManager.socket?.off("db_update", dbUpdateListener)
        super.onDestroyView()
    }

    private fun fetchRates() {
        ApiClient().get(activityMy, "api/get-games-rates", request { result ->
            val type = object : TypeToken<ResponseObjectWrapper<GamesRatesResultModel>>() {}.type
            val wrapper: ResponseObjectWrapper<GamesRatesResultModel> = Gson().fromJson(result, type)
            ratesList.clear()
            // Only the jackpot part of the rates result is kept. Any other status leaves the list
            // empty.
            if (wrapper.status == 1) wrapper.result?.jackpot?.let { ratesList.addAll(it) }
            binding.rvGameRatesInfo.adapter = GamesRateInfoJackPotAdapter(activityMy, ratesList)
            // The rates block is hidden when there are no rates.
            binding.llGameInfo.visibility = if (ratesList.isEmpty()) View.GONE else View.VISIBLE
        })
    }

    fun fetchGames() {
        ApiClient().get(activityMy, "api/get-home-data/jackpot", request { result ->
            val model = Gson().fromJson(result, DashboardGameModel::class.java)
            gameList.clear()
            if (model?.status == 1) {
                gameList.addAll(model.gameList)
                // The markets are stored only on status 1, so a failed load keeps the earlier
                // stored copy.
                storeProviderData(activityMy, "jackpot", Gson().toJson(model.gameList))
            }
            binding.rvJackpot.adapter?.notifyDataSetChanged()
            // The empty view is shown whenever the list ends up empty, including after a status
            // other than 1.
            binding.incEmptyController.root.visibility = if (gameList.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    private fun request(onResult: (String) -> Unit) = object : NetworkCallback {
        override fun onStart() = ProgressHelper.showProgress(activityMy, swipeRefreshType)
        override fun onFinish() {
            ProgressHelper.hideProgress(activityMy, swipeRefreshType)
            // Resetting here means the next request shows normal progress unless a new pull sets
            // the mode again.
            swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
            if (isAdded) binding.swipeRefreshLayout.isRefreshing = false
        }
        // A result that arrives after the fragment has left is dropped, so binding is never used
        // then.
        override fun onSuccess(result: String) { if (isAdded) onResult(result) }
        // On an error only a message is shown, and both lists keep their earlier rows.
        override fun onError(anError: ANError) = ProgressHelper.showMessage(activityMy, anError.errorDetail)
    }

    override fun openGameDetail(item: HomeGameListModel) {
        startActivity(
            Intent(activityMy, JackpotGameListActivity::class.java)
                .putExtra("KEY_PROVIDER_ID", item.id)
                .putExtra("KEY_ALL_GAME_DATA", DeviceChecks.serialize(item))
        )
    }

    override fun showProviderInfo(item: HomeGameListModel) {
        // isStateSaved is checked because showing a DialogFragment after the state has been saved
        // throws.
        if (!isAdded || isStateSaved) return
        DialogGameInformation.newInstance(1, DeviceChecks.serialize(item)).show(parentFragmentManager, "tagProviderInfo")
    }
}
