/*
 * Lists the games of one provider and shows the live account balance. onCreate reads the provider
 * id, serialized game data and game-kind code from the launching intent, parses the selected game
 * and picks a toolbar title from the code. It then calls fetchGames, whose GET response goes to
 * ResponseDispatcher code 23, and bindGameAdapter puts gameList into the list. A local broadcast
 * receiver refreshes the balance text, and a socket db_update listener is attached. Both are
 * detached in onDestroy.
 */
package com.bratelin.ui.activity.dashboard.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import refresh.SwipeRefreshType
import app.backcallback.getAccountBalance
import app.binding.StarLineGamesActivityBinding
import app.broadcast.IntentActions
import app.callback2.BackPressHandler
import app.callback3.DeviceChecks
import app.games.Analytics
import app.listeners.ScreenEventListener
import app.listeners.StarLineGamesHost
import app.listeners.StarLineGamesListener
import logging.ViewFinder as LogUtils
import app.money.ActivityHelper
import app.money.MoneyFormatter
import network.ApiClient
import app.socket.SocketManager
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.adapter.home.starLine.StarLineGameAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import io.socket.emitter.Emitter
import responses.ResponseDispatcher
import com.bratelin.model.home.starLine.GameIdValues
import com.bratelin.model.home.starLine.StarLineGameModel

class StarLineGamesActivity : BaseActivity() {
    lateinit var binding: StarLineGamesActivityBinding

    lateinit var swipeRefreshType: SwipeRefreshType
    /**
     * Game-kind code from KEY_WHERE_GAME, default 0; Analytics.fromValue maps it both for the
     * title and for the request path.
     */
    var whereGame = 0
    val mainGame get() = whereGame
    var selectedGame: HomeGameListModel? = null
    var gameList = ArrayList<StarLineGameModel>()
    var allGames: ArrayList<GameIdValues> = ArrayList()

    val apiHelper: ApiClient = ApiClient()

    var providerId: String = ""
    var allGameData: String = ""
    val logTag5 = "tagSubGame"
    /**
     * Registered during field initialization, as the Activity Result API requires before the
     * activity starts.
     */
    val resultLauncher = registerForActivityResult(StartActivityForResult(), StarLineGamesListener(this))
    private val dbUpdateListener = ScreenEventListener(this, 1)
    val receiverAccountBalanceDisplay: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val intentAction: String = intent.action!!
            LogUtils.i(logTag5, intentAction)
            // An empty action ends handling early; only the account-balance action triggers a
            // fresh balance read and reformat.
            if (TextUtils.isEmpty(intentAction)) {
                return
            }
            if (TextUtils.equals(
                    intentAction,
                    IntentActions.buildActionName(IntentActions.accountBalanceDisplay)
                )
            ) {
                val balance: String = getAccountBalance(this@StarLineGamesActivity)
                val formatAmountWithoutSymbol: String =
                    MoneyFormatter.formatAmountWithoutSymbol(balance)
                binding.tvAccountBalance.setText(formatAmountWithoutSymbol.toString())
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StarLineGamesActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
        // Each extra is read only when present, so missing keys keep their defaults; a present but
        // null string extra becomes the text "null" through toString().
        if (intent.hasExtra("KEY_PROVIDER_ID")) {
            providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        }

        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }

        if (intent.hasExtra("KEY_WHERE_GAME")) {
            whereGame = intent.getIntExtra("KEY_WHERE_GAME", 0)
        }

        // Parsed from the raw KEY_ALL_GAME_DATA string and may be null, which the title branches
        // below allow for.
        selectedGame = DeviceChecks.parseGameModel(allGameData)
        binding.incToolbar.ivRefresh.visibility = View.GONE
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 12))
        binding.incToolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        var title: String? = ""
        // gameId 1 and gameId 6 both use the selected game's name, or an empty title when parsing
        // gave null; any other id, including a code that fromValue does not map, uses
        // title_star_line_game.
        when (Analytics.fromValue(whereGame)?.gameId) {
            1 -> {
                val data = selectedGame
                title = if (data != null) {
                    data.name.toString()
                } else {
                    ""
                }
            }

            6 -> {
                val data = selectedGame
                title = if (data != null) {
                    data.name.toString()
                } else {
                    ""
                }
            }

            else -> {
                title = getString(R.string.title_star_line_game)
            }
        }
        binding.incToolbar.tvTitle.setText(title)
        // The balance is shown once here; later changes arrive through
        // receiverAccountBalanceDisplay.
        val accountBalance = getAccountBalance(this)
        val accountBalanceFormatted =
            MoneyFormatter.formatAmountWithoutSymbol(accountBalance)
        binding.tvAccountBalance.text = accountBalanceFormatted.toString()
        ActivityHelper.setLinearLayoutManager(this, binding.rvStarLineGame)
        binding.swipeRefreshLayout.setOnRefreshListener(StarLineGamesListener(this))

        fetchGames()
        // Registered here and unregistered in onDestroy, so balance broadcasts update the text
        // only while this activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiverAccountBalanceDisplay,
            IntentFilter(IntentActions.buildActionName(IntentActions.accountBalanceDisplay))
        )
        LogUtils.i("tagSocketManager", "event on::- " + "db_update")
        val emitter: Emitter? = SocketManager.emitter
        // The emitter is not stored; onDestroy calls off on whatever SocketManager.emitter holds
        // at that time.
        if (emitter != null) {
            emitter.on("db_update", dbUpdateListener)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverAccountBalanceDisplay)
        SocketManager.emitter?.off("db_update", dbUpdateListener)
        super.onDestroy()
    }

    /**
     * Clears both lists first, then builds the path from the mapped game type and providerId. For
     * gameType G and providerId 12 the path is api/get-all-games/G/12. A null mapping puts the
     * text null in that segment, and an empty providerId leaves a trailing slash.
     */
    fun fetchGames() {
        this.gameList = ArrayList()
        this.allGames = ArrayList()
        val gameType = Analytics.fromValue(this.whereGame)
        LogUtils.i("whereGameId", gameType?.gameId.toString())
        val endpoint =
            "api/get-all-games/" + gameType?.gameType.toString() + "/" + this.providerId
        val callback = ResponseDispatcher(this, 23)
        ApiClient.getRequest(this.apiHelper, this, endpoint, null, null, callback)
    }

    companion object {
        /**
         * A new adapter wraps the current gameList on each call because fetchGames replaces that
         * list; the refresh indicator is cleared whether or not any games arrived.
         */
        fun bindGameAdapter(activity: StarLineGamesActivity) {
            val starLineGamesAdapter = StarLineGameAdapter(
                activity,
                activity.uiMode,
                activity.gameList,
                StarLineGamesHost(activity)
            )
            activity.binding.rvStarLineGame.adapter = starLineGamesAdapter
            activity.binding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
