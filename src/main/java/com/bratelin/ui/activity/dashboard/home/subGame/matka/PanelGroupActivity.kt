package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.PanelGroupBinding
import app.game.callbacks.BaseGameItemClickListener
import app.game.callbacks.PanelClickListener
import app.game.callbacks.PanelGroupCallback
import app.game.callbacks.PanelGroupFunction
import app.game.callbacks.panelInputCoroutine
import app.solnoza.ValidPanaRegistry
import app.stub.GameType
import app.suggest.adapters.PanelGroupArrayAdapter
import bid.BidSubmitSummary
import com.bratelin.model.home.sugGame.PanelGroupModel
import com.papa888.R
import kotlinx.coroutines.launch

/** "Penal Group": one typed pana places its whole panel group, each pana at the typed points. */
class PanelGroupActivity : MatkaBidActivity() {
    lateinit var binding: PanelGroupBinding
    override val submitBar get() = binding.bidSubmit
    override val bidsTitle get() = binding.bidsTitle
    override val bidActionKind = 13
    val bidSubmitList get() = bidList
    val adapter get() = bidAdapter
    val bidAmountCalculator = BidSubmitSummary()
    val homeGameModel get() = gameModel
    val pageName get() = allGameData
    val sessionType get() = whereMainGame
    var sessionBlocked = false
    var pointValue = 0
    val singleList = ArrayList<String>()
    val doubleList = ArrayList<String>()
    val tripleList = ArrayList<String>()
    val panaList = ArrayList<String>()
    var status: String?
        get() = betType
        set(value) { betType = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PanelGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupGameScreen(binding.toolbar, binding.panaList, PanelGroupCallback(this))
        clickEvent()
        loadPickupDates(providerId, gameName, PanelGroupCallback(this))
    }

    fun clickEvent() {
        val panas = ValidPanaRegistry.validPanas.mapTo(ArrayList()) { PanelGroupModel(it) }
        binding.panelGroup.autoCompletePana.setAdapter(PanelGroupArrayAdapter(this, panas))
        binding.panelGroup.autoCompletePana.onItemClickListener = BaseGameItemClickListener(this, 2)
        addBidPointWatcher(binding.panelGroup.pointInput, GameType.SINGLE_PANA)
        binding.toolbar.backLayout.setOnClickListener(PanelClickListener(this, 0))
        binding.panelGroup.gameTypeLayout.setOnClickListener(PanelClickListener(this, 1))
        binding.addMore.setOnClickListener(PanelClickListener(this, 2))
        submitBar.action.setOnClickListener { PanelGroupFunction(this, 0)(it) }
    }

    fun onSubmitClick() {
        val pana = binding.panelGroup.autoCompletePana.text.toString().trim()
        pointValue = checkedPoints(panaKind(pana) > 0, R.string.please_enter_valid_pana,
            binding.panelGroup.pointInput.text.toString(), GameType.SINGLE_PANA) ?: return
        lifecycleScope.launch { panelInputCoroutine(pana, this@PanelGroupActivity) }
    }

    /** Queues one pana of the group and notes it under its kind (single, double, triple, other). */
    fun addBid(activity: PanelGroupActivity, kindList: ArrayList<String>, digit: String) {
        if (activity.addOrMergeBid(activity.newBid(digit, activity.pointValue), GameType.SINGLE_PANA) && digit !in kindList) kindList.add(digit)
    }

    fun resetBidList() = setupBidSubmit()
}
