package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import app.binding.ActivityAllInOneGameBinding
import app.game.callbacks.AllInOneClickListener
import app.game.callbacks.AllInOneGameCallbacks
import app.stub.GameType
import com.papa888.R

/**
 * "All In One": one field takes a single digit, a jodi or a pana. Jodis are taken only while the
 * open session runs; in the close session the field takes digits and panas ([isPanaMode]).
 */
class AllInOneGameActivity : MatkaBidActivity() {
    lateinit var binding: ActivityAllInOneGameBinding
    override val submitBar get() = binding.incGameBidSubmit
    override val bidsTitle get() = binding.llBidsTitle
    override val bidActionKind = 3
    val myBidsAdapter get() = bidAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllInOneGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupGameScreen(binding.incToolbar, binding.rvSDTPana, AllInOneGameCallbacks(this))
        openSendMessageBottomSheet()
        loadPickupDates(providerId, gameName, AllInOneGameCallbacks(this))
    }

    /** Wires the entry fields and buttons once the layout is set. */
    fun openSendMessageBottomSheet() {
        addBidPointWatcher(binding.incAllInOne.pointInput, GameType.SINGLE_DIGIT)
        binding.incToolbar.backLayout.setOnClickListener(AllInOneClickListener(this, 0))
        binding.btnAddMore.setOnClickListener(AllInOneClickListener(this, 1))
    }

    fun isPanaMode() = betType.equals("Close", ignoreCase = true)

    /** Adds the typed digit (1), jodi (2, open session only) or pana (3). */
    fun onActionClick() {
        val digit = binding.incAllInOne.jodiDigitInput.text.toString().trim()
        val valid = isDigits(digit, 1) || (isDigits(digit, 2) && !isPanaMode()) || panaKind(digit) > 0
        val type = when (digit.length) { 2 -> GameType.JODI_DIGIT; 3 -> GameType.SINGLE_PANA; else -> GameType.SINGLE_DIGIT }
        val points = checkedPoints(valid, R.string.please_enter_valid_digit, binding.incAllInOne.pointInput.text.toString(), type) ?: return
        addBids(listOf(digit), points, type)
        binding.incAllInOne.jodiDigitInput.setText("")
        binding.incAllInOne.pointInput.setText("")
        binding.incAllInOne.jodiDigitInput.requestFocus()
    }

    /** Refreshes the submit bar after the queued list changed. */
    fun submitBid() = setupBidSubmit()
}
