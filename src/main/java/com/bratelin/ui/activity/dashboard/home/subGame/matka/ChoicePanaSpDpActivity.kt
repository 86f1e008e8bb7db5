/*
 * Builds choice-pana bids. The user ticks any of the SP, DP and TP boxes, types digits into up to
 * three places and enters points, and submitBid then runs the filter. submitBid checks the entry
 * and stores the checked points, then runs ChoicePanaFilterCoroutine with the three place strings
 * while bidInProgress is true. The companion offers matches, which tests a pana against the
 * places, and addPana, which queues a pana at the stored points and records it in one kind list.
 * Box taps, digit changes and the back, add and submit controls go to the indexed listener and
 * watcher classes wired in setupUi.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import app.binding.ChoicePanaSpDpBinding
import app.binding.LayoutCheckBoxGameBinding
import app.game.callbacks.ChoicePanaClickListener
import app.game.callbacks.ChoicePanaFilterCoroutine
import app.game.callbacks.ChoicePanaHandler
import app.game.callbacks.ChoicePanaSpDpCallback
import app.game.callbacks.ChoicePanaTextWatcher
import app.stub.GameType
import com.papa888.R

/**
 * "Choice Pana SP Dp": up to three chosen digit places (left, middle, right; blank = any) place
 * every single, double and/or triple pana (by the ticked boxes) that has those digits there.
 */
class ChoicePanaSpDpActivity : MatkaBidActivity() {
    lateinit var binding: ChoicePanaSpDpBinding
    override val submitBar get() = binding.gameBidSubmit
    override val bidsTitle get() = binding.llBidsTitle
    override val bidActionKind = 4
    val myBidsAdapter get() = bidAdapter
    val starLineGameModel get() = starLineGame
    val allGameData4 get() = allGameData
    /**
     * Set in setupUi; since it is lateinit, reading it before then throws.
     */
    lateinit var lastTapFlashAnimator: PanaBoxes
    /**
     * Tick states; submitBid needs at least one of the three to be true.
     */
    var spChecked = false
    var dpChecked = false
    var tpChecked = false
    val singleChecked get() = spChecked
    val doubleChecked get() = dpChecked
    val tripleChecked get() = tpChecked
    /**
     * True only while the filter runs synchronously inside submitBid.
     */
    var bidInProgress = false
    /**
     * Panas added per kind; addPana adds each pana at most once to a list.
     */
    val singlePanaList = ArrayList<String>()
    val doublePanaList = ArrayList<String>()
    val triplePanaList = ArrayList<String>()
    /**
     * Set by submitBid before the filter runs; addPana gives every new bid this value.
     */
    private var points = 0
    /**
     * Reads and writes betType directly.
     */
    var totalText: String?
        get() = betType
        set(value) { betType = value }

    /** The SP, DP and TP boxes and whether each is ticked (loading = SP, visible = DP, enabled = TP). */
    class PanaBoxes(val bindingSp: LayoutCheckBoxGameBinding, val bindingDp: LayoutCheckBoxGameBinding, val bindingTp: LayoutCheckBoxGameBinding) {
        var isLoading = false
        var isVisible = false
        var isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChoicePanaSpDpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupGameScreen(binding.toolbar, binding.rvSDTPana, ChoicePanaSpDpCallback(this))
        setupUi()
        loadPickupDates(providerId, gameName, ChoicePanaSpDpCallback(this))
    }

    fun setupUi() {
        binding.choicePana.run {
            lastTapFlashAnimator = PanaBoxes(checkBoxSp, checkBoxDp, checkBoxTp)
            checkBoxSp.checkBoxText.text = getString(R.string.bid_kind_sp)
            checkBoxDp.checkBoxText.text = getString(R.string.bid_kind_dp)
            checkBoxTp.checkBoxText.text = getString(R.string.bid_kind_tp)
            checkBoxSp.checkBox.setOnClickListener(ChoicePanaClickListener(this@ChoicePanaSpDpActivity, 0))
            checkBoxDp.checkBox.setOnClickListener(ChoicePanaClickListener(this@ChoicePanaSpDpActivity, 1))
            checkBoxTp.checkBox.setOnClickListener(ChoicePanaClickListener(this@ChoicePanaSpDpActivity, 2))
            gameTypeLayout.setOnClickListener(ChoicePanaClickListener(this@ChoicePanaSpDpActivity, 3))
            leftDigit.addTextChangedListener(ChoicePanaTextWatcher(this@ChoicePanaSpDpActivity, 0))
            middleDigit.addTextChangedListener(ChoicePanaTextWatcher(this@ChoicePanaSpDpActivity, 1))
            rightDigit.addTextChangedListener(ChoicePanaTextWatcher(this@ChoicePanaSpDpActivity, 2))
            addBidPointWatcher(pointInput, GameType.SINGLE_PANA)
        }
        binding.btnAddMore.setOnClickListener(ChoicePanaClickListener(this, 4))
        binding.toolbar.backLayout.setOnClickListener(ChoicePanaClickListener(this, 5))
        // The submit action invokes a ChoicePanaHandler as a function, passing the clicked view.
        submitBar.action.setOnClickListener { ChoicePanaHandler(this, 0)(it) }
    }

    fun submitBid() {
        val c = binding.choicePana
        val digits = listOf(c.leftDigit, c.middleDigit, c.rightDigit).map { it.text.toString().trim() }
        // The entry is valid when some box is ticked, some place is filled and each filled place
        // is one digit. For example, "1", "", "5" passes, while all-empty places or "12" in any
        // place fail.
        val valid = (spChecked || dpChecked || tpChecked) && digits.any { it.isNotEmpty() } && digits.all { it.isEmpty() || isDigits(it, 1) }
        // A null from checkedPoints ends submitBid before any pana is added.
        points = checkedPoints(valid, R.string.please_enter_valid_pana, c.pointInput.text.toString(), GameType.SINGLE_PANA) ?: return
        bidInProgress = true
        // run is called directly, not launched, so bidInProgress returns to false only after the
        // filter finishes.
        ChoicePanaFilterCoroutine(this, digits[0], digits[1], digits[2]).run()
        bidInProgress = false
    }

    fun updateSubmitButton() = setupBidSubmit()

    companion object {
        /** True when [pana] has each given digit in its place; a null place matches any digit. */
        fun matches(pana: String, first: Char?, second: Char?, third: Char?) =
            (first == null || pana[0] == first) && (second == null || pana[1] == second) && (third == null || pana[2] == third)

        fun addPana(activity: ChoicePanaSpDpActivity, kindList: ArrayList<String>, pana: String) {
            // The pana enters kindList only when addOrMergeBid returns true and it isn't already
            // there.
            if (activity.addOrMergeBid(activity.newBid(pana, activity.points), GameType.SINGLE_PANA) && pana !in kindList) kindList.add(pana)
        }

        fun showAlert(activity: ChoicePanaSpDpActivity, message: String) = activity.showGameAlert(message)
    }
}
