/*
 * Sets up the SP/DP motor bid screen on top of MatkaBidActivity. onCreate inflates the layout,
 * hands the toolbar and bid list to setupGameScreen, wires the inputs and then loads pickup dates.
 * Pressing add checks the typed digits and points through checkedPoints, keeps the points in
 * bidPoints and starts SpDpMotorPanaLoader with the digit string in lifecycleScope. gameName
 * decides, through panaValidator, whether points are checked against single or double pana limits,
 * and SpDpMotorStatusHandler handles the submit bar's action.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.ActivitySpDpMotorGameBinding
import app.game.callbacks.SpDpMotorCallback
import app.game.callbacks.SpDpMotorClickListener
import app.game.callbacks.SpDpMotorPanaLoader
import app.game.callbacks.SpDpMotorStatusHandler
import app.stub.GameType
import bid.BidSubmitSummary
import com.papa888.R
import kotlinx.coroutines.launch

/**
 * "SP Motor" / "DP Motor": the typed digits (4 or more) place every single (SP) or double (DP)
 * pana made of them, each at the typed points.
 */
class SpDpMotorGameActivity : MatkaBidActivity() {
    lateinit var binding: ActivitySpDpMotorGameBinding
    override val submitBar get() = binding.bidSubmit
    override val bidsTitle get() = binding.bidsTitle
    override val bidActionKind = 19
    val bidCalculator = BidSubmitSummary()
    var isBidAlertShown = false
    var bidPoints = 0
    /**
     * A case-insensitive prefix test: a game name such as "dp motor" picks DOUBLE_PANA and any
     * other name picks SINGLE_PANA. Both the point watcher and the add check use it.
     */
    val panaValidator get() = if (gameName.startsWith("DP", true)) GameType.DOUBLE_PANA else GameType.SINGLE_PANA
    val bidDate get() = pickupDateModel?.date ?: ""
    val providerType get() = gameModel?.type ?: ""
    val sessionType get() = whereMainGame
    val starLineGameModel get() = starLineGame
    /**
     * An alias for the inherited betType, so reads and writes here change the base class's
     * session.
     */
    var status: String?
        get() = betType
        set(value) { betType = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpDpMotorGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupGameScreen(binding.toolbar, binding.sdtpList, SpDpMotorCallback(this))
        setupUi()
        loadPickupDates(providerId, gameName, SpDpMotorCallback(this))
    }

    fun setupUi() {
        addBidPointWatcher(binding.spDpGame.pointEditText, panaValidator)
        binding.spDpGame.gameTypeLayout.setOnClickListener(SpDpMotorClickListener(this, 0))
        binding.toolbar.backLayout.setOnClickListener(SpDpMotorClickListener(this, 2))
        binding.btnAddMore.setOnClickListener { addMotorBids() }
        submitBar.action.setOnClickListener { SpDpMotorStatusHandler(this, 0)(it) }
    }

    private fun addMotorBids() {
        val digits = binding.spDpGame.motorEditText.text.toString().trim()
        // The digit rule needs at least four characters, all digits: "1234" passes, while "123"
        // and "12a4" fail. When checkedPoints yields null, the elvis return leaves bidPoints
        // unchanged and starts no loader.
        bidPoints = checkedPoints(digits.length >= 4 && digits.all { it.isDigit() }, R.string.invalid_pana_sp_dp_motor,
            binding.spDpGame.pointEditText.text.toString(), panaValidator) ?: return
        // The trimmed digit string goes to the loader, and the job is tied to the activity's
        // lifecycle scope.
        lifecycleScope.launch { SpDpMotorPanaLoader(digits, this@SpDpMotorGameActivity) }
    }

    fun showLowBalanceDialog() = showAccountBalanceLowDialog()

    /**
     * refreshBidList and updateSubmitButton both just rerun setupBidSubmit.
     */
    fun refreshBidList() = setupBidSubmit()

    fun updateSubmitButton() = setupBidSubmit()

    companion object {
        fun showMessage(activity: SpDpMotorGameActivity, message: String) = activity.showGameAlert(message)
    }
}
