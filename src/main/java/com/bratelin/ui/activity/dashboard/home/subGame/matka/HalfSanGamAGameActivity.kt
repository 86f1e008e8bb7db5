package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import app.binding.HalfSanGamAGameBinding
import app.game.callbacks.BaseGameItemClickListener
import app.game.callbacks.HalfSanGamAClickListener
import app.game.callbacks.HalfSanGamAInputWatcher
import app.game.callbacks.HalfSanGamAListener
import app.solnoza.ValidPanaRegistry
import app.stub.GameType
import app.suggest.adapters.PanelGroupArrayAdapter
import com.bratelin.model.home.sugGame.PanelGroupModel
import com.papa888.R

/** "Half Sangam A": an open pana with a close digit, bid as "pana-digit". */
class HalfSanGamAGameActivity : MatkaBidActivity() {
    lateinit var binding: HalfSanGamAGameBinding
    override val submitBar get() = binding.bidSubmit
    override val bidsTitle get() = binding.bidsTitle
    override val bidActionKind = 8
    val bidSubmitList get() = bidList
    val adapter get() = bidAdapter
    val panaLength = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HalfSanGamAGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        betType = "Open"
        setupGameScreen(binding.toolbar, binding.sdtPana, HalfSanGamAListener(this))
        setupUi()
        loadPickupDates(providerId, gameName, HalfSanGamAListener(this))
    }

    fun setupUi() {
        val panas = ValidPanaRegistry.validPanas.mapTo(ArrayList()) { PanelGroupModel(it) }
        binding.halfSanGam.acTvPana.setAdapter(PanelGroupArrayAdapter(this, panas))
        binding.halfSanGam.acTvPana.onItemClickListener = BaseGameItemClickListener(this, 0)
        binding.halfSanGam.acTvPana.addTextChangedListener(HalfSanGamAInputWatcher(this, 0))
        binding.halfSanGam.edtCloseDigit.addTextChangedListener(HalfSanGamAInputWatcher(this, 1))
        addBidPointWatcher(binding.halfSanGam.edtPoint, GameType.SANGAM)
        binding.toolbar.backLayout.setOnClickListener(HalfSanGamAClickListener(this, 1))
        binding.addMore.setOnClickListener(HalfSanGamAClickListener(this, 0))
    }

    fun onActionClick() {
        val pana = binding.halfSanGam.acTvPana.text.toString().trim()
        val digit = binding.halfSanGam.edtCloseDigit.text.toString().trim()
        val points = checkedPoints(panaKind(pana) > 0 && isDigits(digit, 1), R.string.please_enter_valid_pana,
            binding.halfSanGam.edtPoint.text.toString(), GameType.SANGAM) ?: return
        addBids(listOf("$pana-$digit"), points, GameType.SANGAM)
        binding.halfSanGam.acTvPana.setText("")
        binding.halfSanGam.edtCloseDigit.setText("")
        binding.halfSanGam.edtPoint.setText("")
        binding.halfSanGam.acTvPana.requestFocus()
    }

    fun updateList() = setupBidSubmit()
}
