/*
 * Offers only panas of one kind, chosen from the game name, and checks a typed pana of that kind
 * with its points before queuing it through addBids. The kind also picks the amount type and the
 * invalid-pana message. A session must be chosen (betType) before checkedPoints accepts an entry,
 * since none is preset. setupUi replaces the submit bar action set by setupGameScreen with
 * SingleDoublePanaHandler.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.widget.ArrayAdapter
import app.binding.SingleDoubleTriplePanaActivityBinding
import app.game.callbacks.SingleDoublePanaCallbacks
import app.game.callbacks.SingleDoublePanaHandler
import app.game.callbacks.SingleDoubleTripleClickListener
import app.solnoza.ValidPanaRegistry
import app.stub.GameType
import com.papa888.R

/** "Single Pana" / "Double Pana": a typed pana of that kind at the typed points, per session. */
class SingleDoubleTriplePanaActivity : MatkaBidActivity() {
    lateinit var binding: SingleDoubleTriplePanaActivityBinding
    override val submitBar get() = binding.incGameBidSubmit
    override val bidsTitle get() = binding.llBidsTitle
    override val bidActionKind = 17
    val myBidsAdapter get() = bidAdapter
    val starLineGameModel get() = starLineGame
    /**
     * Any game name starting with "Double", in any case, asks for kind 2. Every other name,
     * including one starting with "Triple", asks for kind 1.
     */
    private val panaKindWanted get() = if (gameName.startsWith("Double", true)) 2 else 1
    /**
     * Kind 2 uses the DOUBLE_PANA amount range; everything else uses SINGLE_PANA.
     */
    private val amountType get() = if (panaKindWanted == 2) GameType.DOUBLE_PANA else GameType.SINGLE_PANA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleDoubleTriplePanaActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No session is preset, so checkedPoints shows the game-type message until betType is set.
        setupGameScreen(binding.incToolbar, binding.rvSDTPana, SingleDoublePanaCallbacks(this))
        setupUi()
        loadPickupDates(providerId, gameName, SingleDoublePanaCallbacks(this))
    }

    fun setupUi() {
        // Keeps only panas of the wanted kind. "128" is kind 1 and "550" is kind 2, while "000" is
        // kind 3 and is never offered.
        val panas = ValidPanaRegistry.validPanas.filter { panaKind(it) == panaKindWanted }
        binding.incGameDateTypeChoose.tvPanaTitle.text = gameName
        binding.incGameDateTypeChoose.acTvPana.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, panas))
        addBidPointWatcher(binding.incGameDateTypeChoose.edtPoint, amountType)
        binding.incGameDateTypeChoose.llGameType.setOnClickListener(SingleDoubleTripleClickListener(this, 0))
        binding.btnAddMore.setOnClickListener(SingleDoubleTripleClickListener(this, 1))
        binding.incToolbar.backLayout.setOnClickListener(SingleDoubleTripleClickListener(this, 2))
        // Overrides the openSubmitSheet action that setupGameScreen set.
        submitBar.action.setOnClickListener { SingleDoublePanaHandler(this, 0)(it) }
    }

    /** Adds the typed pana when it is of this screen's kind. */
    fun submitBids() {
        val pana = binding.incGameDateTypeChoose.acTvPana.text.toString().trim()
        val message = if (panaKindWanted == 2) R.string.please_enter_valid_double_pana else R.string.please_enter_valid_single_pana
        // On a double screen "550" passes but "128" gets the double-pana message. On a single
        // screen it is the other way round.
        val points = checkedPoints(panaKind(pana) == panaKindWanted, message,
            binding.incGameDateTypeChoose.edtPoint.text.toString(), amountType) ?: return
        // A repeated pana merges into its queued bid if the summed amount stays in range.
        addBids(listOf(pana), points, amountType)
        binding.incGameDateTypeChoose.acTvPana.setText("")
        binding.incGameDateTypeChoose.edtPoint.setText("")
        binding.incGameDateTypeChoose.acTvPana.requestFocus()
    }

    /** Refreshes the submit bar after the queued list changed. */
    fun submitBid() = setupBidSubmit()
}
