/*
 * Lets the user put points on every jodi number for the fixed Open session and submit them as
 * jackpot bids. onCreate reads the extras and parses the home game and star-line game from the
 * JSON strings. It builds one row per entry of JodiNumbers.numbers and gives the adapter a change
 * callback that runs rebuildBids. rebuildBids turns every row holding a positive point value into
 * a bid. It then refreshes the submit bar through bidCart. The first pickup date fills the date
 * label and the date field of every bid. A tap on submit opens the bid sheet only when at least
 * one bid exists.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.jackpot

import android.os.Bundle
import bid.BidSubmitSummary
import com.bratelin.healper.account.AccountBalanceDisplayHelper
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.starLine.StarLineGameModel
import com.bratelin.model.home.sugGame.GroupJodiJackpotModel
import com.bratelin.ui.adapter.subGame.GroupJodiJackpotAdapter
import com.bratelin.ui.base.BaseGamePlayActivity
import app.binding.GroupJodiJackpotBinding
import app.callback3.DeviceChecks
import app.games.Analytics
import app.games.bidactions.GameBidActionHandler
import app.games.fromId
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import listeners.BidActionListener
import gamedata.JodiNumbers
import app.money.ActivityHelper
import app.support.GroupJodiJackpotClickListener
import helpers.dispatchAction
import app.backcallback.getUserId

class GroupJodiJackpotActivity : BaseGamePlayActivity() {
    var gameName: String = ""
    var providerId: String = ""
    /**
     * Holds the getUserId result as text and is the first field of every bid.
     */
    private var deviceId: String = ""
    var gameModel: HomeGameListModel? = null
    var starLineGame: StarLineGameModel? = null
    private var betAmount = ""
    private var betType = ""
    private var betNumber = ""
    /**
     * Copied into each row and each bid, so it must be set before the rows are built.
     */
    var gameSession = ""
    lateinit var binding: GroupJodiJackpotBinding
    /**
     * The adapter gets this same list, and rebuildBids reads the point values back from it.
     */
    private var bidItems = ArrayList<GroupJodiJackpotModel>()

    /**
     * rebuildBids refills this list in place with clear and add, so the submit bar always gets the
     * same reference.
     */
    var selectedBids = ArrayList<BidSubmitGameModel>()
    private var isSessionOpen = false

    companion object {
        const val defaultIndex = 0
    }
    /**
     * Redraws the submit bar from the current bids each time submitBids runs.
     */
    private val bidCart = BidSubmitSummary()


    private fun submitBids() {
        bidCart.updateSubmitButton(
            this, binding.gameBidSubmit, selectedBids
        )
    }

    private val balanceDisplay = AccountBalanceDisplayHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupJodiJackpotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fixed at "Open" before the rows below are built, so every row and bid carries that
        // session.
        gameSession = "Open"


        if (intent.hasExtra("game_name")) {
            gameName = intent.getStringExtra("game_name").toString()
        }
        if (intent.hasExtra("KEY_PROVIDER_ID")) {
            providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        }
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            // Holds the star-line game JSON that is parsed just below.
            subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }

        gameModel = DeviceChecks.parseHomeGame(allGameData)
        // The submit tap dereferences this with !!, so submitting any bid requires the parse to
        // give a non-null game.
        starLineGame = DeviceChecks.parseStarLine(subGameData)
        deviceId = getUserId(this).toString()
        binding.toolbar.backLayout.setOnClickListener(GroupJodiJackpotClickListener(this, 0))
        binding.toolbar.title.text = gameName
        val activity = getSafeActivity()
        val toolbar = binding.toolbar
        dispatchAction(
            gameModel?.name, gameHeaderHelper, activity, toolbar, gameName
        )

        balanceDisplay.show(this, binding.toolbar)

        ActivityHelper.setLinearLayoutManager(this, binding.groupJodiJackpot)

        bidItems = ArrayList()
        // Each row starts with an empty point value, so no bid exists until the user types a
        // positive number.
        bidItems.addAll(JodiNumbers.numbers.map {
            GroupJodiJackpotModel(
                it, "", gameSession, "Jodi"
            )
        })
        // Any change reported by the adapter rebuilds the whole bid list from all rows, instead of
        // patching single entries.
        val adapter = GroupJodiJackpotAdapter(
            this, bidItems, { _, _ -> rebuildBids() }
        )
        binding.groupJodiJackpot.adapter = adapter

        // The callback ignores its result argument and reads the inherited pickupDates list
        // instead.
        loadPickupDates(this.providerId, gameName, object : BidActionListener {
            override fun onResultReceived(result: ArrayList<*>) {
                // With no dates this is null, and bids built then carry "" as their date.
                pickupDateModel = pickupDates.firstOrNull()
                binding.pickedDate.text = pickupDateModel?.date
            }
        })

        binding.pickDate.setOnClickListener(
            GroupJodiJackpotClickListener(
                this, 1
            )
        )
        binding.gameBidSubmit.action.setOnClickListener {
            // An empty bid list makes the tap do nothing. Otherwise the sheet gets the game, the
            // star-line game, the bids and the id 3.
            if (selectedBids.isNotEmpty()) showBidSubmitDialog(gameModel, starLineGame!!, selectedBids, 3, GameBidActionHandler(this, 1))
        }

        // Starts empty, and submitBids then shows the bar with no bids.
        selectedBids = ArrayList()
        submitBids()
    }

    /** The bids are the jodi rows that hold points, at the fixed open session. */
    private fun rebuildBids() {
        selectedBids.clear()
        for (row in bidItems) {
            // Spaces are trimmed and text that is not a number counts as 0. For example, " 50 "
            // gives 50, while "", "abc" or a value past Int range all give 0.
            val points = row.gamePoint.trim().toIntOrNull() ?: 0
            // Rows at 0 or below are skipped. A missing star-line game, date or game type becomes
            // "" in the bid.
            if (points > 0) selectedBids.add(BidSubmitGameModel(deviceId, providerId, starLineGame?.id ?: "",
                pickupDateModel?.date ?: "", points, row.gameDigit, gameModel?.type ?: "", gameSession,
                Analytics.fromId(3).sessionName, 3))
        }
        // The bar is refreshed after every rebuild, even when no row holds points.
        submitBids()
    }
}
