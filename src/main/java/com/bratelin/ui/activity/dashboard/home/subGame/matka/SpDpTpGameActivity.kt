/*
 * Drives the SP DP TP bid screen. The user picks digits into selectedDigitList, ticks any of the
 * three kind boxes and types points. resetBidList checks this input with checkedPoints, sets
 * betRate and isBidProcessing, and runs SpDpTpBidCoroutine in lifecycleScope. addBidEntry queues
 * one pana at betRate and records it in a per-kind list, and refreshBidList clears the busy flag
 * and redraws. isBidProcessing stops a second add from starting while one is running.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.LayoutCheckBoxGameBinding
import app.binding.SpDpTpGameBinding
import app.game.callbacks.SpDpTpBidCoroutine
import app.game.callbacks.SpDpTpCallback
import app.game.callbacks.SpDpTpClickListener
import app.game.callbacks.SpDpTpGameCallbacks
import app.stub.GameType
import bid.BidSubmitSummary
import com.bratelin.model.home.sugGame.GameSpDpTpDigitModel
import com.papa888.R
import kotlinx.coroutines.launch

/**
 * "SP DP TP": chosen digits (from the digit sheet) place every single (SP), double (DP) and/or
 * triple (TP) pana of those digits, by the ticked boxes, each at the typed points.
 */
class SpDpTpGameActivity : MatkaBidActivity() {
    lateinit var binding: SpDpTpGameBinding
    override val submitBar get() = binding.gameBidSubmit
    override val bidsTitle get() = binding.llBidsTitle
    override val bidActionKind = 20
    val bidSubmitList get() = bidList
    val selectedModels get() = bidList
    val adapter get() = bidAdapter
    val homeGameList get() = gameModel
    val gameNameInput get() = gameName
    val bidSubmitSummary = BidSubmitSummary()
    var selectedDigitList = ArrayList<GameSpDpTpDigitModel>()
    val bidModels get() = selectedDigitList
    /**
     * Set in setupUi. Reading it before setupUi runs throws UninitializedPropertyAccessException.
     */
    lateinit var formState: Boxes
    /**
     * The three tick flags: sessionSelected is the SP box, digitSelected the DP box and
     * panelSelected the TP box, as the isSingle/Double/TripleEnabled getters below show.
     */
    var sessionSelected = false
    var digitSelected = false
    var panelSelected = false
    val isSingleEnabled get() = sessionSelected
    val isDoubleEnabled get() = digitSelected
    val isTripleEnabled get() = panelSelected
    var isBidProcessing = false
    var betRate = 0
    /**
     * Panas added for each kind. addBidEntry keeps each list free of duplicates.
     */
    val singleBids = ArrayList<String>()
    val doubleBids = ArrayList<String>()
    val tripleBids = ArrayList<String>()
    /**
     * An alias for the inherited betType, so setting it changes the base class's session.
     */
    var gameSession: String?
        get() = betType
        set(value) { betType = value }

    /** The SP, DP and TP boxes and whether each is ticked (loading = SP, visible = DP, enabled = TP). */
    class Boxes(val bindingSp: LayoutCheckBoxGameBinding, val bindingDp: LayoutCheckBoxGameBinding, val bindingTp: LayoutCheckBoxGameBinding) {
        var loading = false
        var visible = false
        var enabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpDpTpGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupGameScreen(binding.toolbar, binding.rvSDTPana, SpDpTpGameCallbacks(this))
        setupUi()
        loadPickupDates(providerId, gameName, SpDpTpGameCallbacks(this))
    }

    fun setupUi() {
        binding.spDpTp.run {
            formState = Boxes(checkBoxSp, checkBoxDp, checkBoxTp)
            checkBoxSp.checkBoxText.text = getString(R.string.bid_kind_sp)
            checkBoxDp.checkBoxText.text = getString(R.string.bid_kind_dp)
            checkBoxTp.checkBoxText.text = getString(R.string.bid_kind_tp)
            checkBoxSp.checkBox.setOnClickListener(SpDpTpClickListener(this@SpDpTpGameActivity, 3))
            checkBoxDp.checkBox.setOnClickListener(SpDpTpClickListener(this@SpDpTpGameActivity, 4))
            checkBoxTp.checkBox.setOnClickListener(SpDpTpClickListener(this@SpDpTpGameActivity, 5))
            gameTypeLayout.setOnClickListener(SpDpTpClickListener(this@SpDpTpGameActivity, 0))
            digitLayout.setOnClickListener(SpDpTpClickListener(this@SpDpTpGameActivity, 1))
            // Points are checked against SINGLE_PANA limits whichever boxes are ticked.
            addBidPointWatcher(pointInput, GameType.SINGLE_PANA)
        }
        binding.addMoreButton.setOnClickListener(SpDpTpClickListener(this, 2))
        binding.toolbar.backLayout.setOnClickListener(SpDpTpClickListener(this, 6))
        submitBar.action.setOnClickListener { SpDpTpCallback(this, 1)(it) }
    }

    fun updateDigitSelection() {
        // Shows the chosen digits' panaNo values joined by commas, for example "1, 4, 7". An empty
        // selection shows empty text.
        binding.spDpTp.selectedDigit.text = selectedDigitList.joinToString(", ") { it.panaNo }
    }

    /** Adds the panas of the chosen digits and kinds. */
    fun resetBidList() {
        // Re-entry guard: the call is ignored while a previous add is still running, until
        // refreshBidList clears the flag.
        if (isBidProcessing) return
        // The add needs at least one chosen digit and at least one ticked kind; otherwise
        // checkedPoints receives false.
        val valid = selectedDigitList.isNotEmpty() && (sessionSelected || digitSelected || panelSelected)
        betRate = checkedPoints(valid, R.string.please_enter_valid_pana, binding.spDpTp.pointInput.text.toString(), GameType.SINGLE_PANA) ?: return
        // The flag is set only after the checks pass, so a rejected add leaves the screen free for
        // another try.
        isBidProcessing = true
        // Every add passes three new, empty lists to the coroutine.
        lifecycleScope.launch { SpDpTpBidCoroutine(this@SpDpTpGameActivity, ArrayList(), ArrayList(), ArrayList()).run() }
    }

    fun addBidEntry(kindList: ArrayList<String>, pana: String) {
        // kindList gets the pana only when addOrMergeBid returns true and the pana is not already
        // listed, so repeated adds of one pana keep a single entry.
        if (addOrMergeBid(newBid(pana, betRate), GameType.SINGLE_PANA) && pana !in kindList) kindList.add(pana)
    }

    fun refreshBidList() {
        // Clears the guard set in resetBidList before redrawing.
        isBidProcessing = false
        refreshBids()
    }
}
