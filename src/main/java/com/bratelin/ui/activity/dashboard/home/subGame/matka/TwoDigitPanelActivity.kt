/*
 * Runs the two digit panel screen. setupUi builds one TwoDigitPanelGameModel for each pana in
 * ValidPanaRegistry.validPanas and wires the point watcher and buttons; onCreate then loads pickup
 * dates. The add button checks that two digits and valid points are typed, keeps the points in
 * bidAmount and runs TwoDigitPanelSubmitTask with the digits in lifecycleScope. Points are always
 * checked against SINGLE_PANA limits through bidLimit.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.TwoDigitPanelBinding
import app.game.callbacks.TwoDigitPanelActionHandler
import app.game.callbacks.TwoDigitPanelCallback
import app.game.callbacks.TwoDigitPanelClickListener
import app.game.callbacks.TwoDigitPanelSubmitTask
import app.solnoza.ValidPanaRegistry
import app.stub.GameType
import com.bratelin.model.home.sugGame.TwoDigitPanelGameModel
import com.papa888.R
import kotlinx.coroutines.launch

/** "Two Digit Panel": two typed digits place every pana that contains them side by side. */
class TwoDigitPanelActivity : MatkaBidActivity() {
    lateinit var binding: TwoDigitPanelBinding
    override val submitBar get() = binding.incGameBidSubmit
    override val bidsTitle get() = binding.llBidsTitle
    override val bidActionKind = 22
    val bidSubmitList get() = bidList
    val adapter get() = bidAdapter
    val gameListModel get() = gameModel
    val starLineModel get() = starLineGame
    val bidLimit = GameType.SINGLE_PANA
    var balanceAlerted = false
    var bidAmount = 0
    var panelList = ArrayList<TwoDigitPanelGameModel>()
    val gameDate get() = pickupDateModel?.date ?: ""
    val gameCode get() = gameModel?.type ?: ""
    var gameSession: String?
        get() = betType
        set(value) { betType = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TwoDigitPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupGameScreen(binding.incToolbar, binding.rvSDTPana, TwoDigitPanelCallback(this))
        setupUi()
        loadPickupDates(providerId, gameName, TwoDigitPanelCallback(this))
    }

    fun setupUi() {
        // Rebuilt on each setupUi call, and every entry carries the current starLineGameId.
        panelList = ValidPanaRegistry.validPanas.mapTo(ArrayList()) { TwoDigitPanelGameModel(starLineGameId, it) }
        addBidPointWatcher(binding.incGameTwoDigit.edtPoint, bidLimit)
        binding.incGameTwoDigit.llGameType.setOnClickListener(TwoDigitPanelClickListener(this, 0))
        binding.incToolbar.backLayout.setOnClickListener(TwoDigitPanelClickListener(this, 2))
        binding.btnAddMore.setOnClickListener { addPanelBids() }
        submitBar.action.setOnClickListener { TwoDigitPanelActionHandler(this, 0)(it) }
    }

    private fun addPanelBids() {
        val digits = binding.incGameTwoDigit.edtDigit.text.toString().trim()
        // isDigits(digits, 2) is the two-digit check. When checkedPoints yields null, nothing is
        // added and bidAmount keeps its old value.
        bidAmount = checkedPoints(isDigits(digits, 2), R.string.please_enter_valid_digit,
            binding.incGameTwoDigit.edtPoint.text.toString(), bidLimit) ?: return
        lifecycleScope.launch { TwoDigitPanelSubmitTask(digits, this@TwoDigitPanelActivity).run() }
    }

    /**
     * updateBidList and updateList both just rerun setupBidSubmit.
     */
    fun updateBidList() = setupBidSubmit()

    fun updateList() = setupBidSubmit()
}
