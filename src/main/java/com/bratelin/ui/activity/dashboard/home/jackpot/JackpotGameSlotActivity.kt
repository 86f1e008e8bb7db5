/*
 * Shows the jackpot games from the home data, along with the game rates. fetchGames resets
 * homeSlots and starts the rate load through SlotHelper. It then resets games and requests
 * "api/get-home-data/jackpot". Each of these gets its own JackpotCallback, told apart by the
 * integer passed with the activity. The companion setupAdapter binds the adapter over the current
 * games and stops the refresh spinner. It also feeds games.size to the empty-state view. The
 * socket "db_update" listener is added in onCreate and removed in onDestroy.
 */
package com.bratelin.ui.activity.dashboard.home.jackpot

import android.os.Bundle
import android.view.View
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.bratelin.model.home.sideMenu.gameRate.GamesRateDataList
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.adapter.home.jaskpot.JackpotGameSlotAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.binding.JackpotGameSlotBinding
import app.callback2.BackPressHandler
import app.ui.EmptyResultViewBinder
import app.money.ActivityHelper
import app.jackpot.callback.JackpotCallback
import app.jackpot.callback.JackpotClickListener
import logging.ViewFinder as Logger
import network.ApiClient
import rates.SlotHelper
import app.socket.SocketManager
import app.listeners.ScreenEventListener as DbUpdateListener
import emptystate.EmptyStateType
import refresh.SwipeRefreshType

class JackpotGameSlotActivity : BaseActivity() {

    private val screenTag = "tagJackpotGame"

    /**
     * Reset to a new empty list at the start of every fetchGames.
     */
    var homeSlots = ArrayList<GamesRateDataList>()

    /**
     * Reassigned by fetchGames, so setupAdapter must run after a load for the adapter to see the
     * new list.
     */
    var games = ArrayList<HomeGameListModel>()

    private val apiHelper = ApiClient()

    private val slotHelper = SlotHelper()

    lateinit var binding: JackpotGameSlotBinding


    /**
     * Starts null, and this class's own methods never assign it, so any reader must allow for
     * null.
     */
    var gamesRates: GamesRatesResultModel? = null

    lateinit var swipeRefreshType: SwipeRefreshType

    companion object {

        const val defaultIndex = 0

        fun setupAdapter(activity: JackpotGameSlotActivity) {
            val adapter = JackpotGameSlotAdapter(
                activity,
                activity.games,
                JackpotCallback(activity, 2)
            )
            activity.binding.rvStarLineGame.adapter = adapter
            activity.binding.swipeRefreshLayout.isRefreshing = false
            // Gets the game count as it stands when setupAdapter runs, so the empty state follows
            // the list just bound.
            activity.balanceHelper.bind(
                activity.getSafeActivity(),
                activity.binding.incEmptyController,
                EmptyStateType.MAIN_GAME_LIST,
                "",
                activity.games.size,
                JackpotCallback(activity, 3))

        }
    }

    /**
     * Private, yet the companion setupAdapter can reach it, since a companion may use its class's
     * private members. Its initializer runs at construction, well before any load finishes.
     */
    private val balanceHelper: EmptyResultViewBinder = EmptyResultViewBinder()

    /**
     * Held in a field so the same instance can be passed to on in onCreate and to off in
     * onDestroy.
     */
    private val dbUpdateListener = DbUpdateListener(this, 3)

    fun fetchGames() {
        homeSlots = ArrayList()
        // The rate request is started before the games request, and each has its own callback
        // instance.
        slotHelper.loadGameRates(getSafeActivity(), JackpotCallback(this, 1))
        games = ArrayList()
        apiHelper.request(
            this,
            "api/get-home-data/jackpot",
            null,
            null,
            JackpotCallback(this, 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JackpotGameSlotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER


        // Unlike the game list screen, this screen keeps its toolbar visible.
        binding.incToolbar.rootView.visibility = View.VISIBLE


        this.onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 14))
        binding.incToolbar.llBack.setOnClickListener(JackpotClickListener(this, 0))
        binding.incToolbar.ivRefresh.setOnClickListener(JackpotClickListener(this, 1))

        binding.incToolbar.tvTitle.text = getString(R.string.btn_jackpot)

        binding.llGameInfo.visibility = View.GONE


        ActivityHelper.setLinearLayoutManager(this, binding.rvStarLineGame)
        // Both recycler views get a layout manager here, before any adapter is attached to them.
        ActivityHelper.setLinearLayoutManager(this, binding.rvGameRatesInfo)

        // The first load runs before the refresh listener is attached, so swipeRefreshType is
        // still the entry case for it.
        fetchGames()
        binding.swipeRefreshLayout.setOnRefreshListener { swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH; fetchGames() }
        // Listen for database update events from the socket
        Logger.info("tagSocketManager", "event on::- " + "db_update")
        SocketManager.emitter?.on("db_update", dbUpdateListener)
    }

    override fun onDestroy() {
        // Unsubscribes before super.onDestroy, matching the on call made in onCreate.
        SocketManager.emitter?.off("db_update", dbUpdateListener)
        super.onDestroy()
    }
}
