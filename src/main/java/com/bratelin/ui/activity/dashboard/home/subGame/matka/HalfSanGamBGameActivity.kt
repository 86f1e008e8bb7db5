package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import app.binding.HalfSanGameBBinding
import app.game.callbacks.BaseGameItemClickListener
import app.game.callbacks.HalfSanGamBClickListener
import app.game.callbacks.HalfSanGamBInputWatcher
import app.game.callbacks.HalfSanGamBListener
import app.solnoza.ValidPanaRegistry
import app.stub.GameType
import app.suggest.adapters.PanelGroupArrayAdapter
import com.bratelin.model.home.sugGame.PanelGroupModel
import com.papa888.R

/** "Half Sangam B": an open digit with a close pana, bid as "digit-pana". */
class HalfSanGamBGameActivity : MatkaBidActivity() {
    lateinit var binding: HalfSanGameBBinding
    override val submitBar get() = binding.bidSubmit
    override val bidsTitle get() = binding.bidsTitleLayout
    override val bidActionKind = 9
    val bidSubmitList get() = bidList
    val adapter get() = bidAdapter
    val panaLength = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HalfSanGameBBinding.inflate(layoutInflater)
        setContentView(binding.root)
        betType = "Open"
        setupGameScreen(binding.toolbar, binding.bidsList, HalfSanGamBListener(this))
        setupUi()
        loadPickupDates(providerId, gameName, HalfSanGamBListener(this))
    }

    fun setupUi() {
        val panas = ValidPanaRegistry.validPanas.mapTo(ArrayList()) { PanelGroupModel(it) }
        binding.halfSanGame.closePana.setAdapter(PanelGroupArrayAdapter(this, panas))
        binding.halfSanGame.closePana.onItemClickListener = BaseGameItemClickListener(this, 1)
        binding.halfSanGame.closePana.addTextChangedListener(HalfSanGamBInputWatcher(this, 0))
        binding.halfSanGame.openDigit.addTextChangedListener(HalfSanGamBInputWatcher(this, 1))
        addBidPointWatcher(binding.halfSanGame.point, GameType.SANGAM)
        binding.toolbar.backLayout.setOnClickListener(HalfSanGamBClickListener(this, 0))
        binding.addMoreButton.setOnClickListener(HalfSanGamBClickListener(this, 1))
    }

    fun onActionClick() {
        val pana = binding.halfSanGame.closePana.text.toString().trim()
        val digit = binding.halfSanGame.openDigit.text.toString().trim()
        val points = checkedPoints(panaKind(pana) > 0 && isDigits(digit, 1), R.string.please_enter_valid_pana,
            binding.halfSanGame.point.text.toString(), GameType.SANGAM) ?: return
        addBids(listOf("$digit-$pana"), points, GameType.SANGAM)
        binding.halfSanGame.closePana.setText("")
        binding.halfSanGame.openDigit.setText("")
        binding.halfSanGame.point.setText("")
        binding.halfSanGame.openDigit.requestFocus()
    }

    fun updateList() = setupBidSubmit()
}
