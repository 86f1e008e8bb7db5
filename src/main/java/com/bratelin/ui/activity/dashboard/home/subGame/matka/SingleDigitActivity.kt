/*
 * Runs a single-digit bid screen where points typed against digit cells become a queue of bid
 * records. onCreate reads the intent extras, parses the game models from them, sets up the toolbar
 * and balance display, and fills a two-column grid from DeviceChecks.getPointRanges(). Every
 * change reported by the adapter calls rebuildBids, which regenerates bidSubmitList from the cells
 * and then refreshes the submit area through setupBidSubmit. Picking a session through
 * setGameSession stamps it on the bids already queued and pushes the current bid limits into the
 * adapter. The binding is assigned only in onCreate, so the other methods must not run before it.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.view.View
import bid.BidSubmitSummary
import app.game.callbacks.SingleDigitActionHandler
import app.game.callbacks.SingleDigitClickListener
import app.game.callbacks.SingleDigitLoadCallback
import com.bratelin.healper.account.AccountBalanceDisplayHelper
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.starLine.StarLineGameModel
import com.bratelin.ui.adapter.subGame.SingleDigitAdapter
import com.bratelin.ui.base.BaseGamePlayActivity
import app.binding.SingleDigitBinding
import app.backcallback.getUserId
import extensions.setClickAction
import app.money.ActivityHelper
import app.callback3.DeviceChecks
import app.games.Analytics as MainGame
import app.games.fromId
import com.bratelin.model.home.sugGame.SingleDigitModel
import helpers.GameScreenText as AppUtils

class SingleDigitActivity : BaseGamePlayActivity() {

    /**
     * Set in onCreate; setGameSession and setupBidSubmit read it, so calling either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SingleDigitBinding

    var gameListModel: HomeGameListModel? = null
    var starLineModel: StarLineGameModel? = null
    private var isLoaded: Boolean = false
    var adapter: SingleDigitAdapter? = null
    private var gameName = ""
    var userId = ""
    var providerId = ""
    private var gameDate = ""
    private var gameCode = ""
    private var gameId = ""
    var gameSession = ""
    var whereMainGame: Int = 1

    /**
     * The adapter is handed this same list object and writes points into its cells, which
     * rebuildBids then reads, so reassigning the field after onCreate would leave the two looking
     * at different lists.
     */
    var pointRanges: ArrayList<SingleDigitModel> = arrayListOf()

    /**
     * Rebuilt from scratch by rebuildBids, while setGameSession edits its entries in place.
     */
    var bidSubmitList: ArrayList<BidSubmitGameModel> = arrayListOf()
    /**
     * The getter reads the field on each access, so it follows the reassignments made in onCreate.
     */
    val bidSubmitList2 get() = bidSubmitList

    private val bidSubmitHelper = BidSubmitSummary()

    private val accountBalanceHelper = AccountBalanceDisplayHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each extra is read only when its key is present, so a missing key leaves the field
        // default in place.
        if (intent.hasExtra("game_name")) {
            gameName = intent.getStringExtra("game_name").toString()
        }

        if (intent.hasExtra("KEY_PROVIDER_ID")) {
            providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        }

        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }

        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }

        if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }

        // Parsing comes after the extras are read, so the models are built from the strings just
        // taken from the intent.
        gameListModel = DeviceChecks.parseHomeGameList(allGameData)
        starLineModel = DeviceChecks.parseStarLineGame(subGameData)
        userId = getUserId(this).toString()

        binding.incToolbar.backLayout.setOnClickListener(SingleDigitClickListener(this, 1))
        binding.incToolbar.title.text = gameName

        val context = getSafeActivity()
        AppUtils.dispatchAction(
            gameListModel?.name,
            gameHeaderHelper,
            context,
            binding.incToolbar,
            gameName
        )

        accountBalanceHelper.bind(
            this,
            binding.incToolbar
        )

        // A whereMainGame of 2 hides the session row; any other value, including the default 1,
        // shows it.
        if (whereMainGame == 2) {
            binding.llSingleDigit.visibility = View.GONE
        } else {
            binding.llSingleDigit.visibility = View.VISIBLE
        }

        ActivityHelper.setGridLayoutManager(this, binding.rvSingleDigit, 2)

        // The list is filled before the adapter is built, so the grid opens with every range cell.
        pointRanges = arrayListOf()
        pointRanges.addAll(DeviceChecks.getPointRanges())
        val toastMsg = getString(com.papa888.R.string.game_bid_points_range_min_max)
        // The change callback ignores both arguments and always rebuilds the whole bid list rather
        // than patching a single entry.
        adapter = SingleDigitAdapter(this, pointRanges,
            toastMsg,
            { _, _ -> rebuildBids() }
        )
        binding.rvSingleDigit.adapter = adapter

        loadPickupDates(providerId,gameName,
           SingleDigitLoadCallback(this)
        )

        binding.llGameType.setOnClickListener(SingleDigitClickListener(this, 0))
        binding.incGameBidSubmit.action.setClickAction(SingleDigitActionHandler(this, 0))

        // Starts with no bids, so the first setupBidSubmit shows an empty submit area.
        bidSubmitList = arrayListOf()
        setupBidSubmit()

        hideViewOnKeyboardClose(this, binding.incGameBidSubmit.root)
    }

    @JvmName("pickGameSession")
    fun setGameSession(pickedSession: String) {
        gameSession = pickedSession
        binding.tvPickedGameType.text = gameSession

        if (bidSubmitList.isNotEmpty()) {
            // Keeps queued bids in step with the picker; bids built later take gameSession
            // directly in rebuildBids.
            bidSubmitList.forEach { it.gameSession = gameSession }
        }

        // Update adapter min/max points
        adapter?.minPoint = minBidAmount
        // The limits are read at the moment of the session change, so the adapter checks entries
        // against the values current for that session.
        adapter?.maxPoint = maxBidAmount
    }

    /**
     * A null session is stored as an empty string.
     */
    fun updateGameSession(session: String?) = setGameSession(session ?: "")

    /** The queued bids are the digit cells that hold points, in the chosen session. */
    private fun rebuildBids() {
        // For example, cells holding " 20 ", "", "abc" and "5" give two bids of 20 and 5: trimming
        // removes the spaces, and blank or non-numeric text parses to 0 and is skipped, as are
        // negative values.
        bidSubmitList.clear()
        for (cell in pointRanges) {
            val points = cell.gamePoint.trim().toIntOrNull() ?: 0
            // A missing star-line id, pickup date or game type falls back to an empty string
            // instead of failing.
            if (points > 0) bidSubmitList.add(BidSubmitGameModel(userId, providerId, starLineModel?.id ?: "",
                pickupDateModel?.date ?: "", points, cell.gameDigit.toString(), gameListModel?.type ?: "", gameSession,
                MainGame.fromId(whereMainGame).sessionName, whereMainGame))
        }
        // The submit area is refreshed after every rebuild, so its totals match the list, even
        // when the list is empty.
        setupBidSubmit()
    }

    fun setupBidSubmit() {
        bidSubmitHelper.updateSubmitButton(this, binding.incGameBidSubmit, bidSubmitList)
    }
}
