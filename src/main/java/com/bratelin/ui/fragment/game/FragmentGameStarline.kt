package com.bratelin.ui.fragment.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding.FragmentGameStarLineBinding
import app.game.callbacks2.StarlineGameCallback
import app.listeners.ScreenEventListener
import app.money.ActivityHelper
import app.network.NetworkCallback
import app.socket.SocketManager
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.home.DashboardGameModel
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.sideMenu.gameRate.GamesRateDataList
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.bratelin.ui.adapter.home.starLine.StarLineGameSlotAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import extensions.storeProviderData
import network.ApiClient
import refresh.SwipeRefreshType
import ui.starline.SlotGameCallback

/**
 * Home page of starline: the rates (GET api/get-games-rates) and today's slots (GET
 * api/get-home-data/starline). An open slot opens its sub-games, a closed one its information.
 */
class FragmentGameStarline : Fragment(), SlotGameCallback {

    lateinit var binding: FragmentGameStarLineBinding
    lateinit var activityMy: FragmentActivity
    var swipeRefreshType: SwipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
    var gamesRatesResult: GamesRatesResultModel? = null
    var gamesRateList = ArrayList<GamesRateDataList>()
    val gameList = ArrayList<HomeGameListModel>()
    private lateinit var callback: StarlineGameCallback
    private val dbUpdateListener = ScreenEventListener(this, 5)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGameStarLineBinding.inflate(inflater, container, false)
        activityMy = requireActivity()
        callback = StarlineGameCallback(this, 1)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(activityMy, binding.starLineList)
        ActivityHelper.setLinearLayoutManager(activityMy, binding.gameRatesList)
        binding.starLineList.adapter = StarLineGameSlotAdapter(activityMy, gameList, this)
        binding.refreshLayout.setOnRefreshListener {
            swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
            fetchGames()
        }
        SocketManager.socket?.on("db_update", dbUpdateListener)
        fetchRates()
        fetchGames()
    }

    override fun onDestroyView() {
        SocketManager.socket?.off("db_update", dbUpdateListener)
        super.onDestroyView()
    }

    private fun fetchRates() {
        ApiClient().get(activityMy, "api/get-games-rates", object : NetworkCallback by StarlineGameCallback(this, 0) {
            override fun onSuccess(result: String) {
                val type = object : TypeToken<ResponseObjectWrapper<GamesRatesResultModel>>() {}.type
                if (isAdded) callback.onGamesRateLoaded(Gson().fromJson<ResponseObjectWrapper<GamesRatesResultModel>>(result, type))
            }
        })
    }

    fun fetchGames() {
        ApiClient().get(activityMy, "api/get-home-data/starline", object : NetworkCallback by callback {
            override fun onSuccess(result: String) {
                val model = Gson().fromJson(result, DashboardGameModel::class.java)
                if (model?.status == 1) {
                    storeProviderData(activityMy, "starline", Gson().toJson(model.gameList))
                    showGames(model.gameList)
                }
                hideLoading()
            }
        })
    }

    fun showGames(list: List<HomeGameListModel>) {
        if (!isAdded) return
        gameList.clear()
        gameList.addAll(list)
        binding.starLineList.adapter?.notifyDataSetChanged()
        binding.emptyController.root.visibility = if (gameList.isEmpty()) View.VISIBLE else View.GONE
        if (gameList.isNotEmpty()) callback.showEmptyView()
    }

    fun hideLoading() {
        swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
        if (isAdded) binding.refreshLayout.isRefreshing = false
    }

    override fun openProviderGames(model: HomeGameListModel) = callback.openGameList(model)

    override fun showProviderInfo(model: HomeGameListModel?) {
        if (model != null) callback.showProviderInfo(model)
    }
}
