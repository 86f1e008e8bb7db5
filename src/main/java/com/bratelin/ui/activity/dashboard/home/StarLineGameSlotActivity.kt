/*
 * Shows star line game slots. onCreate sets up the toolbar, two lists and pull-to-refresh, then
 * fetchHomeData starts a session fetch and a GET to the star line home endpoint, with results
 * going to StarLineGameSlotListener codes 0 and 1. updateGameList rebuilds the slot adapter from
 * gameSlots, stops the refresh spinner and updates the empty state. swipeRefreshType records
 * whether the latest load came from entering the screen or from a pull. A socket db_update
 * listener is added in onCreate and removed in onDestroy.
 */
package com.bratelin.ui.activity.dashboard.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import refresh.SwipeRefreshType
import app.binding.ActivityStarLineGameSlotBinding
import app.callback2.BackPressHandler
import app.listeners.ScreenClickListener
import app.listeners.ScreenEventListener
import app.listeners.StarLineGameSlotListener
import logging.ViewFinder as LogUtils
import app.money.ActivityHelper
import network.ApiClient
import app.session.SessionHelper
import app.socket.SocketManager
import emptystate.EmptyStateType
import app.ui.EmptyResultViewBinder
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.bratelin.model.home.sideMenu.gameRate.GamesRateDataList
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.adapter.home.starLine.StarLineGameSlotAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import io.socket.emitter.Emitter

class StarLineGameSlotActivity : BaseActivity() {
    lateinit var binding: ActivityStarLineGameSlotBinding
    lateinit var swipeRefreshType: SwipeRefreshType

    var gamesRates: GamesRatesResultModel? = null
    var gameSlots = ArrayList<HomeGameListModel>()

    val apiHelper = ApiClient()
    val sessionHelper = SessionHelper()
    var selectedGames = ArrayList<GamesRateDataList>()

    val logTag = "tagStarLineGame"
    /**
     * Holds the emitter the listener was added to, so onDestroy detaches from that same emitter
     * even if SocketManager.emitter changes meanwhile; stays null when no socket existed at
     * creation.
     */
    private var dbUpdateEmitter: Emitter? = null
    /**
     * A single instance, so off in onDestroy removes exactly the listener registered in onCreate.
     */
    private val dbUpdateListener = ScreenEventListener(this, 0)
    val emptyViewHelper = EmptyResultViewBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarLineGameSlotBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
        binding.toolbarBinding.ivRefresh.visibility = View.VISIBLE
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 11))
        binding.toolbarBinding.llBack.setOnClickListener(ScreenClickListener(this, 0))
        binding.toolbarBinding.ivRefresh.setOnClickListener(ScreenClickListener(this, 1))
        binding.toolbarBinding.tvTitle.setText(getString(R.string.btn_star_line))
        binding.llGameInfo.visibility = View.GONE
        ActivityHelper.setLinearLayoutManager(this, binding.rvStarLineGame)
        ActivityHelper.setGridLayoutManager(this, binding.rvGameRatesInfo, 2)
        fetchHomeData()
        // A pull marks the load as a pull-to-refresh before refetching; the first load keeps
        // ACTION_USER_ENTER.
        binding.swipeRefreshLayout.setOnRefreshListener { swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH; fetchHomeData() }
        LogUtils.i("tagSocketManager", "event on::- " + "db_update")
        val emitter: Emitter? = SocketManager.emitter
        if (emitter != null) {
            emitter.on("db_update", dbUpdateListener)
            dbUpdateEmitter = emitter
        }
    }

    override fun onDestroy() {
        dbUpdateEmitter?.off("db_update", dbUpdateListener)
        super.onDestroy()
    }

    fun fetchHomeData() {
        // Both lists are replaced with new empty ones before the requests start, so this round's
        // results are not appended to older data.
        selectedGames = ArrayList()
        val activity: Activity = getSafeActivity()
        val sessionCallback: StarLineGameSlotListener = StarLineGameSlotListener(this, 0)
        sessionHelper.fetch(activity, sessionCallback)
        gameSlots = ArrayList()
        val homeDataCallback: StarLineGameSlotListener = StarLineGameSlotListener(this, 1)
        // No query or body arguments are passed; the response goes to the listener with code 1.
        ApiClient.getRequest(this.apiHelper, this, "api/get-home-data/starline", null, null, homeDataCallback)
    }

    companion object {
        fun updateGameList(activity: StarLineGameSlotActivity) {
            // Builds a fresh adapter on every call, since fetchHomeData swaps gameSlots for a new
            // list that an earlier adapter could still point at.
            val adapter = StarLineGameSlotAdapter(activity, activity.gameSlots, StarLineGameSlotListener(activity, 2))
            activity.binding.rvStarLineGame.adapter = adapter
            activity.binding.swipeRefreshLayout.isRefreshing = false
            val emptyBinder = activity.emptyViewHelper
            val emptyController = activity.binding.emptyController
            val emptyStateType = EmptyStateType.MAIN_GAME_LIST
            val size = activity.gameSlots.size
            val retryCallback = StarLineGameSlotListener(activity, 3)
            // Passes the current slot count with the MAIN_GAME_LIST empty type and a retry
            // listener with code 3, so the empty view follows the list that was just bound.
            emptyBinder.bind(activity, emptyController, emptyStateType, "", size, retryCallback)
        }
    }
}
