/*
 * Shows the ten jackpot numbers from 111 to 999 plus 000 as a two-column grid where the user
 * enters points per number. Each change the adapter reports runs rebuildBids, which gathers the
 * cells with positive points into selectedBids. It then refreshes the submit bar. The minimum and
 * maximum bid from the base class go to the adapter, and pickup dates load through
 * JackpotDigitCallback. A tap on submit runs showJackpotSubmit. That skips empty input, checks the
 * total against the account balance, and shows either the low-balance sheet or the confirm sheet.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.jackpot

import app.backcallback.getAccountBalance
import app.games.Analytics
import app.games.bidactions.BidSheetListener
import app.games.bidactions.GameBidActionHandler
import app.money.MoneyFormatter
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.dialog.jaskpotGame.DialogGameSubmit
import android.os.Bundle
import bid.BidSubmitSummary
import com.bratelin.healper.account.AccountBalanceDisplayHelper
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.sugGame.jackpot.JackpotDigitModel
import com.bratelin.ui.adapter.home.jaskpot.jackpotDigit.JackpotDigitAdapter
import com.bratelin.ui.base.BaseGamePlayActivity
import com.papa888.R
import databinding.JackpotDigitBinding
import app.callback3.DeviceChecks
import app.money.ActivityHelper
import network.ApiClient
import app.support.JackpotDigitCallback
import app.backcallback.getUserId

class JackpotDigitActivity : BaseGamePlayActivity() {
    private var gameName: String = ""
    var providerId: String = ""
    private var deviceId: String = ""
    var gameModel: HomeGameListModel? = null
    /**
     * Public and never assigned in this class, yet rebuildBids passes it as the third field of
     * every bid.
     */
    var betAmount = ""
    private var betType = ""
    private var betNumber = ""
    /**
     * Set to "Open" in onCreate and copied unchanged into every bid.
     */
    var gameSession = ""
    private lateinit var binding: JackpotDigitBinding
    var digits = ArrayList<JackpotDigitModel>()
    var digitList = ArrayList<Any>()

    /**
     * Rebuilt in place by rebuildBids, while showJackpotSubmit works from a filtered copy of it.
     */
    var selectedBids = ArrayList<BidSubmitGameModel>()
    private var isSessionOpen = false
    /**
     * Kept after onCreate so the bid limits can be set on it once it exists.
     */
    var digitAdapter: JackpotDigitAdapter? = null

    private var bidEntries = ArrayList<Any>()

    val apiHelper = ApiClient()

    companion object {

        const val defaultIndex = 0
    }

    /**
     * Redraws the submit bar whenever submitBids runs.
     */
    private val bidCart = BidSubmitSummary()

    private fun submitBids() {

        bidCart.updateSubmitButton(
            this, binding.incGameBidSubmit, selectedBids
        )
    }

    private val balanceDisplay = AccountBalanceDisplayHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JackpotDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)


        if (intent.hasExtra("game_name")) {
            gameName = intent.getStringExtra("game_name").toString()
        }
        if (intent.hasExtra("KEY_PROVIDER_ID")) {
            providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        }
        // The session is fixed, with no choice offered on this screen.
        gameSession = "Open"
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        gameModel = DeviceChecks.parseHomeGame(allGameData)
        deviceId = getUserId(this).toString()

        binding.incToolbar.backLayout.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.incToolbar.title.text = gameName
        gameHeaderHelper.setGameNameHeader(
            getSafeActivity(), binding.incToolbar, gameModel?.name.toString(), gameName
        )

        balanceDisplay.show(this, binding.incToolbar)

        // With two columns the list order gives rows 111|666, 222|777, 333|888, 444|999 and
        // 555|000. The left column then reads 111 to 555 and the right reads 666 to 000.
        ActivityHelper.setGridLayoutManager(this, binding.recyclerView, 2)

        digits = ArrayList()
        digits.addAll(
            arrayListOf(
                JackpotDigitModel(111, "111", "", false),
                JackpotDigitModel(666, "666", "", false),
                JackpotDigitModel(222, "222", "", false),
                JackpotDigitModel(777, "777", "", false),
                JackpotDigitModel(333, "333", "", false),
                JackpotDigitModel(888, "888", "", false),
                JackpotDigitModel(444, "444", "", false),
                JackpotDigitModel(999, "999", "", false),
                JackpotDigitModel(555, "555", "", false),
                JackpotDigitModel(0, "000", "", false)
            )
        )

        // The range text goes to the adapter together with the numeric limits set below.
        val minMaxBidPoints =
            getString(R.string.game_bid_points_range_min_max)
        digitAdapter = JackpotDigitAdapter(
            this,
            digits,
            minMaxBidPoints,
            { _, _ -> rebuildBids() }
        )

        // Set after construction, so the adapter has the limits only from this point on.
        digitAdapter?.minBid = minBidAmount
        digitAdapter?.maxBid = maxBidAmount

        binding.recyclerView.adapter = digitAdapter

        // Asks for dates under the fixed name "Jackpot Digit" rather than gameName.
        loadPickupDates(this.providerId, "Jackpot Digit", JackpotDigitCallback(this))

        binding.incGameBidSubmit.action.setOnClickListener { showJackpotSubmit() }

        // Starts empty, so the first submitBids shows the bar with no bids.
        selectedBids = ArrayList()
        submitBids()

        hideViewOnKeyboardClose(this, binding.incGameBidSubmit.root)
    }



    /**
     * A public entry to the private submitBids, so the bar can be refreshed from outside this
     * class.
     */
    fun setupBidSubmit() = submitBids()

    /** The bids are the digit cells that hold points, in the fixed open session of the jackpot game. */
    private fun rebuildBids() {
        selectedBids.clear()
        for (cell in digits) {
            // Trims spaces and counts any text that is not a number as 0. For example, "20" gives
            // 20, while "" or "x" give 0 and are skipped.
            val points = cell.gamePoint.trim().toIntOrNull() ?: 0
            // Provider type and session name come from Analytics.GAME_JACKPOT. The date falls back
            // to "" while no pickup date has been chosen.
            if (points > 0) selectedBids.add(BidSubmitGameModel(deviceId, providerId, betAmount, pickupDateModel?.date ?: "",
                points, cell.gameDigitString, Analytics.GAME_JACKPOT.providerType, gameSession, Analytics.GAME_JACKPOT.sessionName, 3))
        }
        submitBids()
    }

    /** The jackpot confirm sheet, or the low-balance sheet when the total is above the balance. */
    private fun showJackpotSubmit() {
        // The filter returns a new list, so later edits to selectedBids do not change the bids
        // passed to the sheet.
        val bids = ArrayList(selectedBids.filter { it.amount > 0 })
        if (bids.isEmpty()) return
        // The check is on the total of all amounts. For example, bids of 50 and 100 give 150,
        // which is tested against the balance, and failing it shows the low-balance sheet.
        if (!MoneyFormatter.isBidValid(bids.sumOf { it.amount }, getAccountBalance(this))) {
            showAccountBalanceLowDialog()
            return
        }
        val dialog = DialogGameSubmit("Jackpot", gameModel?.name ?: "", bids, Analytics.GAME_JACKPOT,
            BidSheetListener(GameBidActionHandler(this, 2)))
        // Kept in the inherited field so the base class can reach the sheet that is open.
        gameSubmitDialog = dialog
        dialog.show(supportFragmentManager, "SubmitGame")
    }
}
