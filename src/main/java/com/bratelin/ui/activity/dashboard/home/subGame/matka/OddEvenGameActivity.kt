/*
 * Lets the user place an odd/even bid. They pick a date, enter points and tick the odd or even
 * checkbox. onCreate reads the intent extras, parses the game models and connects each view to a
 * shared listener, handler or callback object, with an integer code to tell the views apart.
 * submitBid checks the inputs in a fixed order and shows the first failing alert. When every check
 * passes, it launches OddEvenBidCoroutine and clears the points field. State lives in public
 * fields, and the activity passes itself to each helper.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.bratelin.healper.account.AccountBalanceDisplayHelper
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.starLine.StarLineGameModel
import com.bratelin.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.bratelin.ui.base.BaseGamePlayActivity
import app.alert.AlertMessageType
import alert.AlertType
import app.binding.OddEvenGameBinding
import bid.BidAmountValidator
import bid.BidSubmitSummary
import app.callback3.DeviceChecks
import kotlinx.coroutines.launch
import app.form.CheckBoxState
import app.game.callbacks.OddEvenBidCoroutine
import app.game.callbacks.OddEvenCallback
import app.game.callbacks.OddEvenClickListener
import app.game.callbacks.OddEvenHandler
import app.money.ActivityHelper
import app.money.MoneyFormatter
import app.phone.TextHelper
import app.stub.GameType
import app.backcallback.getUserId
import extensions.setClickAction as setClickHandler
import helpers.dispatchAction
import helpers.getTrimmedText
import java.util.Locale

class OddEvenGameActivity : BaseGamePlayActivity() {
    lateinit var binding: OddEvenGameBinding
    /**
     * Used only to decide, from whereMainGame, whether the game-type line or the game-type section
     * is shown.
     */
    private val sessionHelper = BidAmountValidator()
    var gameType: String = ""
    var userId = ""
    var gameModel: HomeGameListModel? = null
    var starLineGameId = ""
    var myBidsAdapter: SubGameMyBidsListAdapter? = null
    var gameName = ""
    var pickupDate = ""
    /**
     * Reset to 0 at the start of every submitBid, then parsed from the points field. Input that is
     * not a whole number stays 0. For example, "12a" gives null from toIntOrNull, so points is 0
     * and the valid-points alert appears.
     */
    var points = 0
    /**
     * Both flags are set false in onCreate. submitBid refuses to place a bid unless at least one
     * of them is true.
     */
    var oddChecked = false
    var evenChecked = false
    /**
     * Set to "Close" in onCreate. submitBid rejects it when it is empty or equals the literal
     * "Game Type".
     */
    var betType: String? = ""

    var providerId: String = ""

    /**
     * Given a fresh empty list in onCreate just before the adapter is built from it.
     */
    var bidList: ArrayList<BidSubmitGameModel> = ArrayList()
    val bidAdapter get() = myBidsAdapter

    /**
     * Alias that runs the same work as updateSubmitButton.
     */
    fun setupBidSubmit() = updateSubmitButton()

    val bidCalculator = BidSubmitSummary()
    private val accountBalanceHelper = AccountBalanceDisplayHelper()

    val checkBoxHelper = CheckBoxState()
    var starLineGameModel: StarLineGameModel? = null
    /**
     * Defaults to 1 and is replaced only when the intent carries KEY_WHERE_MAIN_GAME.
     */
    var whereMainGame = 1
    var oddEvenType: GameType = GameType.ODD_EVEN

    /**
     * Shows the bids title only while bidList has entries, then hands the list to bidCalculator to
     * refresh the submit bar.
     */
    fun updateSubmitButton() {
        if (bidList.isNotEmpty()) {
            binding.llBidsTitle.setVisibility(View.VISIBLE)
        } else {
            binding.llBidsTitle.setVisibility(View.GONE)
        }
        bidCalculator.updateSubmitButton(this, binding.incGameBidSubmit, bidList)
    }

    var bidInProgress: Boolean = false

    /**
     * The when branches are tried top to bottom, and only the first match runs. The order is date,
     * bet type, empty points, non-positive points, balance, then checkbox. For example, with a
     * date set, betType "Close" and points "0", the valid-points alert shows and the balance is
     * never looked at.
     */
    fun submitBid() {
        points = 0
        val isPositiveBalanceAvailable = MoneyFormatter.hasPositiveBalance(this)
        // gameType, starLineGameId and pickupDate are refreshed from the current models on each
        // call, so validation sees the latest selection.
        this.gameModel?.let {
            gameType = TextHelper.firstNonEmpty(it.type, "")
        }
        this.starLineGameModel?.let {
            starLineGameId = it.id
        }
        pickupDateModel?.let { pickupDate = it.date }
        val points1 = binding.incGameOddEven.point.getTrimmedText()
        if (!android.text.TextUtils.isEmpty(points1)) {
            points = points1.toIntOrNull() ?: 0
        }
        pickupDate = TextHelper.firstNonEmpty(pickupDate, "")
        when {
            android.text.TextUtils.isEmpty(pickupDate) -> {
                showAlert(this, getString(com.papa888.R.string.please_pickup_date))
            }

            android.text.TextUtils.isEmpty(betType).or(TextUtils.equals(betType, "Game Type")) -> {
                showAlert(this, getString(com.papa888.R.string.please_select_game_type))
            }

            android.text.TextUtils.isEmpty(points1) -> {
                showAlert(this, getString(com.papa888.R.string.please_enter_points))
            }

            points <= 0 -> {
                showAlert(this, getString(com.papa888.R.string.please_enter_valid_points))
            }

            !isPositiveBalanceAvailable -> {
                showAccountBalanceLowDialog()
            }

            !oddChecked && !evenChecked -> {
                showAlert(this, getString(com.papa888.R.string.please_select_odd_even_checkbox))
            }

            else -> {
                // The lines after launch run as soon as it returns and do not wait for the
                // coroutine to finish.
                DeviceChecks.activityScope(this).launch {
                    OddEvenBidCoroutine(this@OddEvenGameActivity).run()
                }
                binding.incGameOddEven.point.setText("")
                binding.incGameOddEven.point.requestFocus()
                ActivityHelper.hideKeyboard(this, binding.incGameOddEven.point)
                // Refreshes the title visibility, the submit bar and the list after the field has
                // been cleared.
                updateSubmitButton()
                myBidsAdapter?.notifyDataSetChanged()
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OddEvenGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With this default, the game-type check passes until another value is assigned.
        betType = "Close"

        if (intent.hasExtra("game_name")) {
            gameName = intent.getStringExtra("game_name").toString()
        }
        if (intent.hasExtra("KEY_PROVIDER_ID")) {
            providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        }
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }

        gameModel = DeviceChecks.parseHomeGame(allGameData)
        starLineGameModel = DeviceChecks.parseStarLine(subGameData)

        // Case-insensitive match on the name. It assigns ODD_EVEN, which is also the field's
        // starting value.
        if (gameName.lowercase(Locale.ROOT) == "Odd Even".lowercase(Locale.ROOT)) {
            oddEvenType = GameType.ODD_EVEN
        }

        userId = getUserId(this).toString()

        // The same listener class serves several views. Codes 0 to 4 stand for the toolbar, game
        // type, odd box, even box and add-more button.
        binding.incToolbar.root.setOnClickListener(OddEvenClickListener(this, 0))
        binding.incToolbar.title.setText(gameName)

        dispatchAction(
            gameModel?.name,
            gameHeaderHelper,
            getSafeActivity(),
            binding.incToolbar,
            gameName
        )

        accountBalanceHelper.bind(this, binding.incToolbar)

        binding.run {
            incGameOddEven.apply {
                // For a secondary bid, only the game-type line is shown. Otherwise, only the
                // game-type section is shown.
                if (sessionHelper.isSecondaryBid(whereMainGame)) {
                    gameTypeLine.setVisibility(View.VISIBLE)
                    gameTypeSection.setVisibility(View.GONE)
                } else {
                    gameTypeSection.setVisibility(View.VISIBLE)
                    gameTypeLine.setVisibility(View.GONE)
                }

                oddChecked = false
                evenChecked = false
                checkBoxOdd.apply {
                    // checkBoxHelper holds the odd box as primary and the even box as secondary.
                    checkBoxHelper.primary = this
                    this.checkBoxText.setText(getString(com.papa888.R.string.text_add_odd_digit))
                }
                checkBoxEven.apply {

                    checkBoxHelper.secondary = this
                    this.checkBoxText.setText(getString(com.papa888.R.string.text_add_even_digit))
                }
                ActivityHelper.setLinearLayoutManager(this@OddEvenGameActivity, binding.rvSDTPana)
                this@OddEvenGameActivity.addBidPointWatcher(
                    point,
                    oddEvenType
                )

                // Dates arrive through an OddEvenCallback that wraps this activity.
                loadPickupDates(
                    providerId, gameName, OddEvenCallback(this@OddEvenGameActivity)
                )

                this.gameType.setOnClickListener(
                    OddEvenClickListener(this@OddEvenGameActivity, 1)
                )

                checkBoxOdd.checkBox.setOnClickListener(
                    OddEvenClickListener(
                        this@OddEvenGameActivity, 2
                    )
                )
                checkBoxEven.checkBox.setOnClickListener(
                    OddEvenClickListener(
                        this@OddEvenGameActivity, 3
                    )
                )
            }
        }

        binding.run {

            incGameBidSubmit.apply {
                action.setClickHandler(
                    OddEvenHandler(
                        this@OddEvenGameActivity, 0
                    )
                )
            }

            btnAddMore.setOnClickListener(OddEvenClickListener(this@OddEvenGameActivity, 4))

            // Submits the bid from the keyboard action of the points field
            incGameOddEven.point.setOnEditorActionListener { _, id, _ ->
                (id == EditorInfo.IME_ACTION_DONE).also { if (it) submitBid() }
            }

            // Replacing bidList after this point would leave the adapter built from the earlier
            // list.
            bidList = arrayListOf()
            myBidsAdapter = SubGameMyBidsListAdapter(
                context = this@OddEvenGameActivity,
                bids = bidList,
                callback = OddEvenCallback(this@OddEvenGameActivity)
            )
            rvSDTPana.adapter = myBidsAdapter
        }
        // Runs once with the list still empty, so the bids title starts hidden.
        updateSubmitButton()
        hideViewOnKeyboardClose(activity = this, binding.incGameBidSubmit.root)

    }

    companion object {
        /**
         * Every validation message in submitBid goes through this, using the GAME_ADD_MORE_BIDS
         * message type and the ALERT_NOPE alert type.
         */
        fun showAlert(activity: OddEvenGameActivity, message: String) =
            with(activity) { showAlert(message, AlertMessageType.GAME_ADD_MORE_BIDS, AlertType.ALERT_NOPE) }
    }

}
