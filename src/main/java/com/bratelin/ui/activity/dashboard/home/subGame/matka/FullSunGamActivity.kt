package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import app.binding.FullSunGamBinding
import app.game.callbacks.FullSunGameCallbacks
import app.game.callbacks.FullSunGameClickListener
import app.game.callbacks.FullSunItemClickListener
import app.game.callbacks.GameNumberTextWatcher
import app.solnoza.ValidPanaRegistry
import app.stub.GameType
import app.suggest.adapters.PanelGroupArrayAdapter
import com.bratelin.model.home.sugGame.PanelGroupModel
import com.papa888.R

/** "Full Sangam": an open pana and a close pana played together, bid as "open-close". */
class FullSunGamActivity : MatkaBidActivity() {
    lateinit var binding: FullSunGamBinding
    override val submitBar get() = binding.gameBidSubmit
    override val bidsTitle get() = binding.llBidsTitle
    override val bidActionKind = 6
    val bidSubmitList get() = bidList
    val adapter get() = bidAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FullSunGamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        betType = "Open"
        setupGameScreen(binding.toolbar, binding.rvSDTPana, FullSunGameCallbacks(this))
        setupUi()
        loadPickupDates(providerId, gameName, FullSunGameCallbacks(this))
    }

    fun setupUi() {
        val panas = ValidPanaRegistry.validPanas.mapTo(ArrayList()) { PanelGroupModel(it) }
        binding.fullSanGam.panaInput.setAdapter(PanelGroupArrayAdapter(this, panas))
        binding.fullSanGam.closePanaInput.setAdapter(PanelGroupArrayAdapter(this, ArrayList(panas)))
        binding.fullSanGam.panaInput.onItemClickListener = FullSunItemClickListener(this, 0)
        binding.fullSanGam.closePanaInput.onItemClickListener = FullSunItemClickListener(this, 1)
        binding.fullSanGam.panaInput.addTextChangedListener(GameNumberTextWatcher(this, 0))
        binding.fullSanGam.closePanaInput.addTextChangedListener(GameNumberTextWatcher(this, 1))
        addBidPointWatcher(binding.fullSanGam.pointInput, GameType.SANGAM)
        binding.toolbar.backLayout.setOnClickListener(FullSunGameClickListener(this, 0))
        binding.btnAddMore.setOnClickListener(FullSunGameClickListener(this, 1))
    }

    fun validateBid() {
        binding.fullSanGam.panaInput.error = getString(R.string.please_enter_valid_pana)
    }

    fun showBidError() {
        binding.fullSanGam.closePanaInput.error = getString(R.string.please_enter_valid_pana)
    }

    fun onActionClick() {
        val open = binding.fullSanGam.panaInput.text.toString().trim()
        val close = binding.fullSanGam.closePanaInput.text.toString().trim()
        val points = checkedPoints(panaKind(open) > 0 && panaKind(close) > 0, R.string.please_enter_valid_pana,
            binding.fullSanGam.pointInput.text.toString(), GameType.SANGAM) ?: return
        addBids(listOf("$open-$close"), points, GameType.SANGAM)
        binding.fullSanGam.panaInput.setText("")
        binding.fullSanGam.closePanaInput.setText("")
        binding.fullSanGam.pointInput.setText("")
        binding.fullSanGam.panaInput.requestFocus()
    }

    fun refreshBidList() = setupBidSubmit()
}
