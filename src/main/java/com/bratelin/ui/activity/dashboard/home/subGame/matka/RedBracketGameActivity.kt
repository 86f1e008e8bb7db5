package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.adapter.RedBracketAdapter
import app.binding.ActivityRedBracketGameBinding
import app.binding.LayoutCheckBoxGameBinding
import app.coroutine.BidListCoroutine
import app.game.callbacks.BaseGameItemClickListener
import app.game.callbacks.RedBracketBidListener
import app.game.callbacks.RedBracketClickListener
import app.game.callbacks.RedBracketSubmitCoroutine
import app.stub.GameType
import bid.BidSubmitSummary
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.sugGame.RedBracketModel
import com.papa888.R
import kotlinx.coroutines.launch

/**
 * "Red Brackets" (also "Red Brackets Jackpot"): one typed red bracket, or all twenty when the
 * checkbox is ticked, each at the typed points.
 */
class RedBracketGameActivity : MatkaBidActivity() {
    lateinit var binding: ActivityRedBracketGameBinding
    override val submitBar get() = binding.incGameBidSubmit
    override val bidsTitle get() = binding.llBidsTitle
    override val bidActionKind = 14
    val bidSubmitList get() = bidList
    val adapter get() = bidAdapter
    val bidSubmitSummary = BidSubmitSummary()
    lateinit var formState: CheckState
    var selectedFlag = false
    var isBidProcessing = false
    val gameDate get() = pickupDateModel?.date ?: ""
    val gameCode get() = starLineGameId
    val gameSession get() = betType ?: ""
    val providerType get() = gameModel?.type ?: ""
    val gameTypeId get() = whereMainGame

    /** Points per bracket of the entry being added. */
    var gameId = 0

    /** The "all red brackets" checkbox and whether it is ticked. */
    class CheckState(val binding: LayoutCheckBoxGameBinding) {
        var current = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedBracketGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        betType = "Open"
        setupGameScreen(binding.incToolbar, binding.rvSDTPana, RedBracketBidListener(this))
        setupUi()
        loadPickupDates(providerId, gameName, RedBracketBidListener(this))
    }

    fun setupUi() {
        val brackets = BidListCoroutine.RED_BRACKETS.mapTo(ArrayList()) { RedBracketModel(it) }
        binding.incGameRedBrackets.digitAutoComplete.setAdapter(RedBracketAdapter(this, brackets))
        binding.incGameRedBrackets.digitAutoComplete.onItemClickListener = BaseGameItemClickListener(this, 3)
        formState = CheckState(binding.incGameRedBrackets.checkBoxGame)
        binding.incGameRedBrackets.checkBoxGame.checkBox.setOnClickListener(RedBracketClickListener(this, 0))
        addBidPointWatcher(binding.incGameRedBrackets.pointEditText, GameType.JODI_DIGIT)
        binding.btnAddMore.setOnClickListener(RedBracketClickListener(this, 1))
        binding.incToolbar.backLayout.setOnClickListener(RedBracketClickListener(this, 2))
    }

    /** The typed bracket field is used only while "all red brackets" is not ticked. */
    fun refreshList() {
        binding.incGameRedBrackets.digitLayout.visibility = if (selectedFlag) android.view.View.GONE else android.view.View.VISIBLE
    }

    fun submitBid() {
        if (isBidProcessing) return
        val typed = binding.incGameRedBrackets.digitAutoComplete.text.toString().trim()
        gameId = checkedPoints(selectedFlag || typed in BidListCoroutine.RED_BRACKETS, R.string.enter_valid_red_bracket,
            binding.incGameRedBrackets.pointEditText.text.toString(), GameType.JODI_DIGIT) ?: return
        isBidProcessing = true
        lifecycleScope.launch {
            RedBracketSubmitCoroutine(this@RedBracketGameActivity).run()
            isBidProcessing = false
        }
    }

    fun addBid(bid: BidSubmitGameModel) = addOrMergeBid(bid, GameType.JODI_DIGIT)

    fun refreshBidList() {
        binding.incGameRedBrackets.digitAutoComplete.setText("")
        binding.incGameRedBrackets.pointEditText.setText("")
        refreshBids()
    }

    fun resetBidList() = setupBidSubmit()

    companion object {
        fun showInvalidMessage(activity: RedBracketGameActivity, message: String) = activity.showGameAlert(message)
    }
}
