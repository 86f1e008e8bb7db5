/*
 * Checks a typed two-digit jodi and its points through checkedPoints, queues it through addBids,
 * then clears both fields and refocuses the jodi. The session is preset to "Open", so every bid
 * from this screen carries that session. Repeats of the same jodi merge into one queued bid.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import app.binding.JodiDigitGameActivityBinding
import app.game.callbacks.JodiDigitClickListener
import app.game.callbacks.JodiDigitGameCallbacks
import app.stub.GameType
import com.papa888.R

/** "Jodi Digit": a two-digit jodi and its points, queued for the whole day (one session). */
class JodiDigitGameActivity : MatkaBidActivity() {
    lateinit var binding: JodiDigitGameActivityBinding
    override val submitBar get() = binding.gameBidSubmit
    override val bidsTitle get() = binding.bidsTitle
    override val bidActionKind = 11
    val myBidsAdapter get() = bidAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JodiDigitGameActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Presetting the session satisfies isSessionChosen, so checkedPoints reaches the jodi
        // check.
        betType = "Open"
        setupGameScreen(binding.toolbar, binding.sdtPanaList, JodiDigitGameCallbacks(this))
        setupUi()
        loadPickupDates(providerId, gameName, JodiDigitGameCallbacks(this))
    }

    fun setupUi() {
        addBidPointWatcher(binding.jodiDigitGame.pointInput, GameType.JODI_DIGIT)
        binding.toolbar.backLayout.setOnClickListener(JodiDigitClickListener(this, 0))
        binding.addMore.setOnClickListener(JodiDigitClickListener(this, 1))
    }

    /** Adds the typed jodi (00–99). */
    fun onActionClick() {
        val jodi = binding.jodiDigitGame.jodiDigitInput.text.toString().trim()
        // Exactly two digits: "07" passes, but "7" and "7a" get the jodi message.
        val points = checkedPoints(jodi.length == 2 && jodi.all { it.isDigit() }, R.string.please_enter_valid_jodi,
            binding.jodiDigitGame.pointInput.text.toString(), GameType.JODI_DIGIT) ?: return
        // Adding "07" at 10 and then "07" at 20 leaves one queued bid at 30, but only if 30 passes
        // the JODI_DIGIT amount check; otherwise the alert shows and the first bid stays at 10.
        addBids(listOf(jodi), points, GameType.JODI_DIGIT)
        // Cleared only after a passing entry, ready for the next jodi.
        binding.jodiDigitGame.jodiDigitInput.setText("")
        binding.jodiDigitGame.pointInput.setText("")
        binding.jodiDigitGame.jodiDigitInput.requestFocus()
    }

    /** Refreshes the submit bar after the queued list changed. */
    fun submitBid() = setupBidSubmit()
}
