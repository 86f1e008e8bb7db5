/*
 * Shows ten digit cells. A tap on a cell, once the points pass checkedPoints, queues every pana of
 * this screen's kind listed for that digit in BidRatesRegistry.panaMap. The kind comes from the
 * game name's prefix and also sets the amount type. Removals, whether from the list callback or
 * the bids adapter, go through removeBidAt. refreshBidViews recounts, for each cell, the queued
 * bids of its digit and their summed points. No session is preset, so betType, exposed as
 * totalText, must be set before a tap is accepted.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivitySingleDoubleTriplePanaBulkBinding
import app.callbacks.BidResultCallback
import app.game.callbacks.PanaBulkCallback
import app.game.callbacks.SingleDoubleBulkClickListener
import app.game.callbacks.SingleDoubleBulkHandler
import app.solnoza.BidRatesRegistry
import app.stub.GameType
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.sugGame.SpDpTpBulkModel
import com.bratelin.ui.adapter.home.jaskpot.subGame.SpDpTpBulkBidsAdapter
import com.bratelin.ui.adapter.subGame.SpDpTpBulkAdapter
import com.papa888.R

/**
 * "Single / Double / Triple Pana Bulk": points typed once, then a tap on a digit cell places every
 * pana of this screen's kind whose digit it is.
 */
class SingleDoubleTriplePanaBulkActivity : MatkaBidActivity() {
    lateinit var binding: ActivitySingleDoubleTriplePanaBulkBinding
    override val submitBar get() = binding.incGameBidSubmit
    override val bidsTitle get() = binding.llBidsTitle
    override val bidActionKind = 18
    val starLineGameModel get() = starLineGame
    val allGameData4 get() = allGameData
    var bidsAdapter: SpDpTpBulkBidsAdapter? = null
    private val cells = ArrayList<SpDpTpBulkModel>()
    private var cellAdapter: SpDpTpBulkAdapter? = null
    /**
     * Prefix match in any case: "Double…" gives DOUBLE_PANA, "Triple…" gives TRIPLE_PANA, and any
     * other name gives SINGLE_PANA.
     */
    private val amountType get() = when {
        gameName.startsWith("Double", true) -> GameType.DOUBLE_PANA
        gameName.startsWith("Triple", true) -> GameType.TRIPLE_PANA
        else -> GameType.SINGLE_PANA
    }
    /**
     * Reads and writes betType, the session given to new bids.
     */
    var totalText: String?
        get() = betType
        set(value) { betType = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleDoubleTriplePanaBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Removals reported through the shared adapter callback go through the same path as
        // removals from the bulk adapter.
        setupGameScreen(binding.incToolbar, binding.rvUserBids, object : BidResultCallback {
            override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) = removeBidAt(position)
        })
        // Assigned after setupGameScreen, so the bulk adapter replaces the shared adapter on
        // rvUserBids; both read the same bidList.
        bidsAdapter = SpDpTpBulkBidsAdapter(this, bidList, PanaBulkCallback(this)) { removeBidAt(it) }
        binding.rvUserBids.adapter = bidsAdapter
        (1..10).mapTo(cells) { SpDpTpBulkModel(it % 10, (it % 10).toString(), 0, 0, false) }
        binding.rvSpDpTpBulk.layoutManager = GridLayoutManager(this, 5)
        cellAdapter = SpDpTpBulkAdapter(this, cells) { model, position -> onCellTap(model as SpDpTpBulkModel, position as Int) }
        binding.rvSpDpTpBulk.adapter = cellAdapter
        addBidPointWatcher(binding.incGameSpDpTpBulk.edtPoint, amountType)
        binding.incGameSpDpTpBulk.llGameType.setOnClickListener(SingleDoubleBulkClickListener(this, 0))
        binding.incToolbar.backLayout.setOnClickListener(SingleDoubleBulkClickListener(this, 1))
        submitBar.action.setOnClickListener { SingleDoubleBulkHandler(this, 0)(it) }
        loadPickupDates(providerId, gameName, PanaBulkCallback(this))
    }

    private fun onCellTap(cell: SpDpTpBulkModel, position: Int) {
        // No digit check is needed here, but the date, session, points, amount range and balance
        // are still checked before anything is queued.
        val points = checkedPoints(true, R.string.please_enter_valid_pana, binding.incGameSpDpTpBulk.edtPoint.text.toString(), amountType) ?: return
        // A digit missing from panaMap ends the tap silently, after the points have already
        // passed.
        val pana = BidRatesRegistry.panaMap[cell.gameDigit] ?: return
        val panas = when (amountType) {
            GameType.DOUBLE_PANA -> pana.double
            GameType.TRIPLE_PANA -> pana.triple
            else -> pana.single
        }
        // addBids stops at the first pana whose merge is refused. Panas after it in the list are
        // not queued on that tap.
        addBids(panas, points, amountType)
        refreshBidViews()
    }

    private fun removeBidAt(position: Int) {
        // An out-of-range position removes nothing but still refreshes the count and the cells.
        if (position in bidList.indices) {
            bidList.removeAt(position)
            bidsAdapter?.notifyItemRemoved(position)
            // Rebinds the rows that shifted up, so their positions stay correct for later
            // removals.
            bidsAdapter?.notifyItemRangeChanged(position, bidList.size - position)
        }
        updateBidCount()
        updateTotalPoints()
    }

    /** Each digit cell shows how many queued bids are of its digit and their points. */
    fun refreshBidViews() {
        for (cell in cells) {
            // For example, three queued bids of 10 points whose getSPdPtPDigit() is 1 give the 1
            // cell a count of 3 and 30 points.
            val ofCell = bidList.filter { it.getSPdPtPDigit() == cell.gameDigit }
            cell.noOfSelectedDigit = ofCell.size
            cell.gamePoint = ofCell.sumOf { it.amount }
        }
        cellAdapter?.notifyDataSetChanged()
        bidsAdapter?.notifyDataSetChanged()
        // The bid display is hidden whenever the queue is empty.
        binding.llSpDpBidsDisplay.visibility = if (bidList.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    fun updateBidCount() = setupBidSubmit()

    fun updateTotalPoints() = refreshBidViews()
}
