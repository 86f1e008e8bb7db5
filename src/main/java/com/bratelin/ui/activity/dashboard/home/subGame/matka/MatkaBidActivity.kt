package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backcallback.getAccountBalance
import app.backcallback.getUserId
import app.binding.GameTotalBidAmountSubmitBinding
import app.binding.ToolbarTitleBalanceBinding
import app.callbacks.BidResultCallback
import app.games.Analytics
import app.games.bidactions.GameBidActionHandler
import app.games.fromId
import app.stub.BidPointStatus
import app.stub.GameType
import bid.BidSubmitSummary
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.starLine.StarLineGameModel
import com.bratelin.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.bratelin.healper.account.AccountBalanceDisplayHelper
import com.bratelin.ui.base.BaseGamePlayActivity
import com.google.gson.Gson
import com.papa888.R

/**
 * The part the typed-entry matka screens share: the launch extras of GameItemClickListener, the
 * list of queued bids with its adapter and submit bar, building one bid in the server's field
 * order, merging a bid into a queued one with the same digit and session, and opening the confirm
 * sheet with the screen's bid-action kind.
 */
abstract class MatkaBidActivity : BaseGamePlayActivity() {
    var gameName = ""
    var providerId = ""
    var whereMainGame = 1
    var userId = ""
    var gameModel: HomeGameListModel? = null
    var starLineGame: StarLineGameModel? = null
    var starLineGameId = ""
    var betType: String? = ""
    var bidList = ArrayList<BidSubmitGameModel>()
    val selectedBids: ArrayList<BidSubmitGameModel> get() = bidList
    var bidAdapter: SubGameMyBidsListAdapter? = null
    val gameType: Int get() = whereMainGame
    private val bidSubmitSummary = BidSubmitSummary()

    protected abstract val submitBar: GameTotalBidAmountSubmitBinding
    protected abstract val bidsTitle: View?

    /** Reads the launch extras, titles the toolbar and binds the queued-bid list. */
    protected fun setupGameScreen(toolbar: ToolbarTitleBalanceBinding, list: RecyclerView?, callback: BidResultCallback?) {
        gameName = intent.getStringExtra("game_name") ?: ""
        providerId = intent.getStringExtra("KEY_PROVIDER_ID") ?: ""
        whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        gameModel = parse(allGameData, HomeGameListModel::class.java)
        starLineGame = parse(subGameData, StarLineGameModel::class.java)
        starLineGameId = starLineGame?.id ?: ""
        userId = getUserId(this) ?: ""
        toolbar.title.text = "${gameModel?.name ?: ""} $gameName".trim()
        AccountBalanceDisplayHelper().bind(this, toolbar)
        toolbar.backLayout.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (list != null) {
            list.layoutManager = LinearLayoutManager(this)
            bidAdapter = SubGameMyBidsListAdapter(this, bidList, callback)
            list.adapter = bidAdapter
        }
        submitBar.action.setOnClickListener { openSubmitSheet() }
        setupBidSubmit()
    }

    /** The bid-action kind of GameBidActionHandler for this screen. */
    protected abstract val bidActionKind: Int

    fun setupBidSubmit() {
        bidsTitle?.visibility = if (bidList.isEmpty()) View.GONE else View.VISIBLE
        bidSubmitSummary.updateSubmitButton(this, submitBar, bidList)
    }

    fun newBid(digit: String, points: Int, session: String? = betType) = BidSubmitGameModel(
        userId, providerId, starLineGameId, pickupDateModel?.date ?: "", points, digit,
        gameModel?.type ?: Analytics.fromId(whereMainGame).providerType, session ?: "",
        Analytics.fromId(whereMainGame).sessionName, whereMainGame
    )

    /**
     * Queues [bid], or adds its amount to the queued bid with the same digit and session when the
     * sum still passes the amount check (the alert shows the range otherwise). False if refused.
     */
    fun addOrMergeBid(bid: BidSubmitGameModel, amountType: GameType): Boolean {
        val same = bidList.firstOrNull { it.bidDigit == bid.bidDigit && it.gameSession.equals(bid.gameSession, true) }
        if (same == null) {
            bidList.add(bid)
            return true
        }
        val total = same.amount + bid.amount
        val status = validateBidAmount(this, total.toString(), amountType)
        if (status?.code != BidPointStatus.BID_POINT_VALID.code) {
            status?.let { showBidAlert(it) }
            return false
        }
        same.amount = total
        return true
    }

    /**
     * Checks an entry in the order the screens report problems (date, session, digit, points,
     * amount range, balance) and shows the first one. Returns the points when all pass.
     */
    fun checkedPoints(digitValid: Boolean, digitMessage: Int, pointsText: String?, amountType: GameType): Int? {
        val points = bidPoints(pointsText)
        val message = when {
            pickupDateModel == null -> R.string.please_pickup_date
            !isSessionChosen() -> R.string.please_select_game_type
            !digitValid -> digitMessage
            pointsText.isNullOrBlank() -> R.string.please_enter_points
            points <= 0 -> R.string.please_enter_valid_points
            else -> null
        }
        if (message != null) {
            showGameAlert(getString(message))
            return null
        }
        val status = validateBidAmount(this, points.toString(), amountType)
        if (status != null && status.code != BidPointStatus.BID_POINT_VALID.code) {
            showBidAlert(status)
            return null
        }
        if ((getAccountBalance(this).toDoubleOrNull() ?: 0.0) <= 0.0) {
            showAccountBalanceLowDialog()
            return null
        }
        return points
    }

    /** Queues one bid per digit (merging repeats) and refreshes the list and the submit bar. */
    fun addBids(digits: List<String>, points: Int, amountType: GameType, session: String? = betType) {
        for (digit in digits) if (!addOrMergeBid(newBid(digit, points, session), amountType)) break
        refreshBids()
    }

    fun refreshBids() {
        bidAdapter?.notifyDataSetChanged()
        setupBidSubmit()
    }

    fun openSubmitSheet() {
        val game = starLineGame ?: return
        if (bidList.isEmpty()) return
        showBidSubmitDialog(gameModel, game, selectedBids, gameType, GameBidActionHandler(this, bidActionKind))
    }

    /** A digit or amount check message for this screen, in the add-more-bids alert style. */
    fun showGameAlert(message: String) =
        showAlert(message, app.alert.AlertMessageType.GAME_ADD_MORE_BIDS, alert.AlertType.ALERT_NOPE)

    fun isSessionChosen() = !betType.isNullOrEmpty() && betType != "Game Type"

    fun bidPoints(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    /**
     * The kind of a three-digit pana: 1 single (all digits differ), 2 double, 3 triple, 0 when it
     * is no pana. A pana's digits rise left to right with 0 counting as 10 (e.g. 128, 550, 000).
     */
    fun panaKind(pana: String): Int {
        if (pana.length != 3 || !pana.all { it.isDigit() }) return 0
        val v = pana.map { if (it == '0') 10 else it - '0' }
        if (v[0] > v[1] || v[1] > v[2]) return 0
        return 4 - v.toSet().size
    }

    fun isDigits(text: String, length: Int) = text.length == length && text.all { it.isDigit() }

    private fun <T> parse(json: String, type: Class<T>): T? =
        try { Gson().fromJson(json, type) } catch (e: Exception) { null }

    companion object {
        @JvmField
        var stability = 0
    }
}
