/*
 * Places digit-based jodi bids. betType is fixed to Open before setup, the point, left-digit and
 * right-digit fields are watched, and onActionClick checks the entry and then launches
 * bidSubmitCoroutine. The getters expose the base class's bid list, adapter, picked date, session,
 * game type and main-game id under local names.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.DigitBasedJodiBinding
import app.game.callbacks.DigitBasedJodiCallback
import app.game.callbacks.DigitBasedJodiClickListener
import app.game.callbacks.DigitJodiTextWatcher
import app.game.callbacks.bidSubmitCoroutine
import app.stub.GameType
import bid.BidSubmitSummary
import com.papa888.R
import kotlinx.coroutines.launch

/**
 * "Digit Based Jodi": a left digit places its ten jodis (3 → 30..39), or a right digit places the
 * ten jodis ending in it (7 → 07..97), each at the typed points.
 */
class DigitBasedJodiActivity : MatkaBidActivity() {
    lateinit var binding: DigitBasedJodiBinding
    override val submitBar get() = binding.incGameBidSubmit
    override val bidsTitle get() = binding.llBidsTitle
    override val bidActionKind = 5
    val bidSubmitList get() = bidList
    val adapter get() = bidAdapter
    val bidAmountCalculator = BidSubmitSummary()
    val bidAmountView = GameType.JODI_DIGIT
    var alertShown = false
    var pointValue = 0
    /**
     * Empty when no pickup date is held.
     */
    val gameDate get() = pickupDateModel?.date ?: ""
    /**
     * Empty when betType is null.
     */
    val gameSession get() = betType ?: ""
    val providerType get() = gameModel?.type ?: ""
    val gameTypeId get() = whereMainGame

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DigitBasedJodiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fixed to Open before any setup runs; nothing here changes it later.
        betType = "Open"
        setupGameScreen(binding.incToolbar, binding.rvSDTPana, DigitBasedJodiCallback(this))
        setupUi()
        loadPickupDates(providerId, gameName, DigitBasedJodiCallback(this))
    }

    fun setupUi() {
        addBidPointWatcher(binding.incDigitBasedJodi.edtPoint, bidAmountView)
        binding.incDigitBasedJodi.edtLeftDigit.addTextChangedListener(DigitJodiTextWatcher(this, 0))
        binding.incDigitBasedJodi.edtRightDigit.addTextChangedListener(DigitJodiTextWatcher(this, 1))
        binding.incToolbar.backLayout.setOnClickListener(DigitBasedJodiClickListener(this, 1))
        binding.btnAddMore.setOnClickListener(DigitBasedJodiClickListener(this, 0))
    }

    fun onActionClick() {
        val left = binding.incDigitBasedJodi.edtLeftDigit.text.toString().trim()
        val right = binding.incDigitBasedJodi.edtRightDigit.text.toString().trim()
        // Either digit field holding a single digit passes. For example, left "3" with an empty
        // right passes, while both empty or "34" fails. A null from checkedPoints ends here.
        pointValue = checkedPoints(isDigits(left, 1) || isDigits(right, 1), R.string.please_enter_valid_digit,
            binding.incDigitBasedJodi.edtPoint.text.toString(), bidAmountView) ?: return
        // The first argument says whether the left digit is a valid single digit. The patterns put
        // '*' after the left digit and before the right one, so left 3 alone gives "3*" and "*".
        // The coroutine gets a fresh empty list.
        lifecycleScope.launch { bidSubmitCoroutine(isDigits(left, 1), ArrayList(), "$left*", "*$right", this@DigitBasedJodiActivity) }
    }

    /**
     * Both this and resetBidList only rebuild the submit bar from the current list; neither clears
     * it.
     */
    fun refreshBidList() = setupBidSubmit()

    fun resetBidList() = setupBidSubmit()
}
