/*
 * Shows the triple pana grid. onCreate builds ten cell models, puts them in a two-column grid and
 * gives the adapter a callback that rebuilds the queued bids whenever a cell changes. The queued
 * list is always rebuilt from the cells rather than edited, so the cells are the one source of the
 * bids. Picking a session through updateGameSession stores it in betType, pushes the min and max
 * bid amounts into the adapter and rebuilds.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.TriplePanaGameBinding
import app.game.callbacks.TriplePanaCallback
import app.game.callbacks.TriplePanaClickListener
import app.game.callbacks.TriplePanaLoadCallback
import app.stub.GameType
import com.bratelin.model.home.sugGame.TriplePanaGameModel
import com.bratelin.ui.adapter.subGame.TriplePanaGameAdapter
import com.papa888.R

/** "Triple Pana": a grid of the ten triple panas (000, 111 .. 999); points typed into a cell bid on it. */
class TriplePanaGameActivity : MatkaBidActivity() {
    lateinit var binding: TriplePanaGameBinding
    override val submitBar get() = binding.gameBidSubmit
    override val bidsTitle get() = null
    override val bidActionKind = 21
    val gameListModel get() = gameModel
    val starLineModel get() = starLineGame
    val bidSubmitList2 get() = bidList
    val panaModels = ArrayList<TriplePanaGameModel>()
    var panaAdapter: TriplePanaGameAdapter? = null
    val gameSession get() = betType ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TriplePanaGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No list or callback goes to setupGameScreen; the grid below takes the place of the
        // shared bid list.
        setupGameScreen(binding.toolbar, null, null)
        (0..9).mapTo(panaModels) { TriplePanaGameModel(it, "$it$it$it", "") }
        binding.singleDigitList.layoutManager = GridLayoutManager(this, 2)
        // The adapter's callback ignores both of its arguments and rebuilds the whole list.
        panaAdapter = TriplePanaGameAdapter(this, panaModels, getString(R.string.game_bid_points_range_min_max)) { _, _ -> rebuildBids() }
        binding.singleDigitList.adapter = panaAdapter
        binding.toolbar.backLayout.setOnClickListener(TriplePanaClickListener(this, 0))
        binding.gameTypeLayout.setOnClickListener(TriplePanaClickListener(this, 1))
        submitBar.action.setOnClickListener { TriplePanaCallback(this, 0)(it) }
        loadPickupDates(providerId, gameName, TriplePanaLoadCallback(this))
    }

    /** The queued bids are the cells that hold points, in the chosen session. */
    private fun rebuildBids() {
        // Clearing first makes a cell whose points were erased drop out. bidPoints turns each
        // cell's text into a number, and only values above zero become bids: cells 111 at 50 and
        // 555 empty give one bid, 111 at 50.
        bidList.clear()
        for (cell in panaModels) {
            val points = bidPoints(cell.gamePoint)
            if (points > 0) bidList.add(newBid(cell.gameDigitString, points))
        }
        setupBidSubmit()
    }

    /** A newly picked session applies to the cells' bids too; the cells re-check the new range. */
    fun updateGameSession(session: String?) {
        betType = session
        binding.pickedGameType.text = session
        // The adapter's range is refreshed before the rebuild, so the cells re-check their points
        // against the new session's limits.
        panaAdapter?.minPoint = minBidAmount
        panaAdapter?.maxPoint = maxBidAmount
        rebuildBids()
    }

    fun updateStatus(session: String) = updateGameSession(session)
}
