/*
 * Shows the list of jackpot games for one provider. onCreate reads the provider id and game data
 * from the intent, then sets up the toolbar, back handling, the layout manager and
 * pull-to-refresh. It then loads once and subscribes to the socket "db_update" event. fetchGames
 * swaps in fresh empty lists and sends the request to a ResponseDispatcher. The companion
 * setupAdapter wraps whatever games holds at that moment, so it has to run again after each load
 * before new data can show. swipeRefreshType records whether the current load came from opening
 * the screen or from a pull.
 */
package com.bratelin.ui.activity.dashboard.home.jackpot

import android.os.Bundle
import android.view.View
import com.bratelin.model.home.starLine.GameIdValues
import com.bratelin.model.home.starLine.StarLineGameModel
import com.bratelin.ui.adapter.home.jaskpot.JackpotGameAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.binding.JackpotGameListBinding
import app.callback2.BackPressHandler
import app.money.ActivityHelper
import app.jackpot.callback.JackpotGamesHost
import logging.ViewFinder as Logger
import network.ApiClient
import responses.ResponseDispatcher
import app.socket.SocketManager
import app.listeners.ScreenEventListener as DbUpdateListener
import refresh.SwipeRefreshType

class JackpotGameListActivity : BaseActivity() {

    private val screenTag = "tagSubGame"

    /**
     * fetchGames replaces this list rather than clearing it, so an adapter built earlier keeps
     * pointing at the old list.
     */
    var games = ArrayList<StarLineGameModel>()

    var subGames = ArrayList<GameIdValues>()

    private val apiHelper = ApiClient()

    lateinit var binding: JackpotGameListBinding

    /**
     * Stays empty if the intent lacks the extra, and then the request path ends in "jackpot/".
     */
    var providerId = ""

    lateinit var swipeRefreshType: SwipeRefreshType

    var allGameData = ""

    /**
     * Kept in a field because on and off must get the same instance, or onDestroy would not remove
     * the subscription.
     */
    private val dbUpdateListener = DbUpdateListener(this, 2)

    companion object {

        const val defaultIndex = 0

        fun setupAdapter(activity: JackpotGameListActivity) {
            val adapter = JackpotGameAdapter(
                activity,
                activity.uiMode,
                activity.games,
                JackpotGamesHost(activity)
            )

            activity.binding.recyclerView.adapter = adapter
            // Stops the pull-to-refresh spinner once the adapter is in place.
            activity.binding.swipeRefresh.isRefreshing = false
        }

    }

    fun fetchGames() {
        games = ArrayList()
        subGames = ArrayList()
        // The path is the prefix plus the raw id: for providerId "7" it is
        // "api/get-all-games/jackpot/7".
        apiHelper.request(
            this,
            "api/get-all-games/jackpot/" + providerId,
            null,
            null,
            ResponseDispatcher(this, 28)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JackpotGameListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts as the entry case; the refresh listener switches it to the pull case, and this
        // class never sets it back.
        swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER

        if (getIntent().hasExtra("KEY_PROVIDER_ID")) {
            // getStringExtra can return null even when the key exists, and toString on that null
            // gives the text "null".
            providerId = getIntent().getStringExtra("KEY_PROVIDER_ID").toString()
        }
        if (getIntent().hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = getIntent().getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        binding.toolbar.rootView.visibility = View.GONE
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 13))
        binding.toolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.title_jodi_jackpot_game)
        ActivityHelper.setLinearLayoutManager(this, binding.recyclerView)
        binding.swipeRefresh.setOnRefreshListener { swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH; fetchGames() }
        fetchGames()
        // Listen for database update events from the socket
        Logger.info("tagSocketManager", "event on::- " + "db_update")
        // With a null emitter nothing subscribes, and the matching off in onDestroy also does
        // nothing.
        SocketManager.emitter?.on("db_update", dbUpdateListener)
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, so socket events stop reaching this
        // screen as it tears down.
        SocketManager.emitter?.off("db_update", dbUpdateListener)
        super.onDestroy()
    }


}
