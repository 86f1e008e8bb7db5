package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import app.binding.JodiDigitBulkGameBinding
import app.editor.EditorActionHandler
import app.game.callbacks.JodiDigitBulkCallbacks
import app.stub.GameType
import com.papa888.R

/**
 * "Jodi Digit Bulk": the points are typed once, then each jodi typed and confirmed with the
 * keyboard's next key is queued at those points.
 */
class JodiDigitBulkGameActivity : MatkaBidActivity() {
    lateinit var binding: JodiDigitBulkGameBinding
    override val submitBar get() = binding.incGameBidSubmit
    override val bidsTitle get() = binding.llBidsTitle
    override val bidActionKind = 10
    val myBidsAdapter get() = bidAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JodiDigitBulkGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        betType = "Open"
        setupGameScreen(binding.incToolbar, binding.rvSDTPana, JodiDigitBulkCallbacks(this))
        addBidPointWatcher(binding.incJodiDigitBulkGame.point, GameType.JODI_DIGIT)
        binding.incJodiDigitBulkGame.jodiDigit.setOnEditorActionListener(EditorActionHandler(this, 1))
        loadPickupDates(providerId, gameName, JodiDigitBulkCallbacks(this))
    }

    /** Queues the typed jodi at the bulk points and clears the jodi field for the next one. */
    fun submitBids() {
        val jodi = binding.incJodiDigitBulkGame.jodiDigit.text.toString().trim()
        val points = checkedPoints(jodi.length == 2 && jodi.all { it.isDigit() }, R.string.please_enter_valid_jodi,
            binding.incJodiDigitBulkGame.point.text.toString(), GameType.JODI_DIGIT) ?: return
        addBids(listOf(jodi), points, GameType.JODI_DIGIT)
        binding.incJodiDigitBulkGame.jodiDigit.setText("")
    }

    /** Refreshes the submit bar after the queued list changed. */
    fun submitBid() = setupBidSubmit()
}
