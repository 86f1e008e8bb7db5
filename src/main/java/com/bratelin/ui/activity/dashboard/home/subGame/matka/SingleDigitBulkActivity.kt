/*
 * Runs a bulk single-digit bid screen made of a three-column grid of eleven digit tiles and one
 * shared point field. onCreate reads the intent extras, parses the game models, registers back
 * handling, sets up the toolbar and balance display, and shows or hides the game-type section
 * according to BidAmountValidator.isSecondaryBid. It then builds the tiles, shows the empty submit
 * area, loads pickup dates and attaches the point watcher and click handlers. bidSubmitList holds
 * the queued bids, and this class only restamps their session in setGameSession and passes them to
 * setupBidSubmit. Both setGameSession and setupBidSubmit use the binding, so they must run only
 * after onCreate has assigned it.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import android.os.Bundle
import android.view.View
import bid.BidAmountValidator
import bid.BidSubmitSummary
import app.game.callbacks.SingleDigitBulkActionHandler
import app.game.callbacks.SingleDigitBulkCallback
import app.game.callbacks.SingleDigitBulkClickListener
import app.game.callbacks.SingleDigitBulkListener
import com.bratelin.healper.account.AccountBalanceDisplayHelper
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.starLine.StarLineGameModel
import com.bratelin.model.home.sugGame.SingleDigitBulkModel
import com.bratelin.ui.adapter.subGame.SingleDigitBulkAdapter
import com.bratelin.ui.base.BaseGamePlayActivity
import app.binding.SingleDigitBulkActivityBinding
import app.backcallback.getUserId
import extensions.setClickAction
import app.money.ActivityHelper
import app.callback3.DeviceChecks
import helpers.GameScreenText as AppUtils
import app.stub.GameType

class SingleDigitBulkActivity : BaseGamePlayActivity() {

    lateinit var binding: SingleDigitBulkActivityBinding


    var gameListModel: HomeGameListModel? = null
    var starLineModel: StarLineGameModel? = null
    var bulkAdapter: SingleDigitBulkAdapter? = null
    var gameName = ""
    var userId = ""
    var providerId = ""
    private var gameDate = ""
    private var gameCode = ""
    private var gameId = ""
    var gameSession = ""
    var whereMainGame: Int = 1

    var bulkModels: ArrayList<SingleDigitBulkModel> = arrayListOf()
    /**
     * Despite its name, this helper's only use here is isSecondaryBid, which decides whether the
     * game-type section is visible.
     */
    private val dateTypeHelper = BidAmountValidator()
    var bidSubmitList: ArrayList<BidSubmitGameModel> = arrayListOf()
    /**
     * The getter reads the field on each access, so callers always see the current list object.
     */
    val bidSubmitList3 get() = bidSubmitList

    private val bidSubmitHelper = BidSubmitSummary()



    private val accountBalanceHelper = AccountBalanceDisplayHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleDigitBulkActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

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

        // Every extra is read before the parsing below, so the models are built from the intent
        // values.
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }

        // Parse game data
        gameListModel = DeviceChecks.parseHomeGameList(allGameData)
        starLineModel = DeviceChecks.parseStarLineGame(subGameData)

        userId = getUserId(this).toString()
        // Registering with this activity as the lifecycle owner ties the callback to the activity,
        // so it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this, 0))

        // Setup toolbar
        binding.toolbar.backLayout.setOnClickListener(
            SingleDigitBulkClickListener(this, 1)
        )
        binding.toolbar.title.text = gameName

        val context = getSafeActivity()
        AppUtils.dispatchAction(
            gameListModel?.name,
            gameHeaderHelper,
            context,
            binding.toolbar,
            gameName
        )

        accountBalanceHelper.bind(
            this,
            binding.toolbar
        )
        getSafeActivity()
        val gameTypeSection = binding.gameDateType.llGameTypeSection
        // When isSecondaryBid returns true the section is hidden; otherwise it is shown.
        if (dateTypeHelper.isSecondaryBid(whereMainGame)) {
            gameTypeSection.visibility = View.GONE
        } else {
            gameTypeSection.visibility = View.VISIBLE
        }


        // With three columns the eleven tiles fill four rows of 3, 3, 3 and 2.
        ActivityHelper.setGridLayoutManager(this, binding.singleDigitBulkList, 3)

        // The adapter below keeps this same list object, so tiles must be added to it and not to a
        // replacement list.
        bulkModels = arrayListOf()
        // Digits 1 to 9, followed by two entries with digit 0
        val digitModels = arrayListOf<SingleDigitBulkModel>()
        // The range 1 until 10 excludes 10, which gives the nine tiles 1 to 9.
        for (digit in 1 until 10) {
            digitModels.add(SingleDigitBulkModel(digit, 0, 0))
        }
        // The two zero tiles differ only in the fourth constructor argument, which is true here
        // and left at its default on the next line.
        digitModels.add(SingleDigitBulkModel(0, 0, 0, true))
        digitModels.add(SingleDigitBulkModel(0, 0, 0))
        bulkModels.addAll(digitModels)
        bulkAdapter = SingleDigitBulkAdapter(this, bulkModels, SingleDigitBulkCallback(this))
        binding.singleDigitBulkList.adapter = bulkAdapter

        // The submit area is drawn once before pickup dates load, so it appears even while the
        // list is empty.
        setupBidSubmit()

        loadPickupDates(providerId,gameName,
            SingleDigitBulkListener(this)
        )

        // One watcher on the shared point field serves every tile, tagged with the bulk game type.
        addBidPointWatcher(
            binding.gameDateType.edtPoint,
            GameType.SINGLE_DIGIT_BULK
        )

        binding.gameDateType.llGameType.setOnClickListener(
            SingleDigitBulkClickListener(this, 0)
        )

        binding.gameBidSubmit.action.setClickAction(SingleDigitBulkActionHandler(this, 0))
        hideViewOnKeyboardClose(this, binding.gameBidSubmit.root)
    }

    @JvmName("pickGameSession")
    fun setGameSession(pickedSession: String) {
        gameSession = pickedSession
        binding.gameDateType.tvPickedGameType.text = gameSession

        if (bidSubmitList.isNotEmpty()) {
            // Queued bids take the newly picked session so they match the label shown above.
            bidSubmitList.forEach { it.gameSession = gameSession }
        }
    }

    /**
     * This and setGameSession3 behave the same: both forward to setGameSession with a null session
     * turned into an empty string.
     */
    fun updateGameSession(session: String?) = setGameSession(session ?: "")

    fun setGameSession3(session: String?) = setGameSession(session ?: "")

    fun setupBidSubmit() {
        // The list itself is passed, not a copy, so the summary reflects whatever bidSubmitList
        // holds at the time of the call.
        bidSubmitHelper.updateSubmitButton(
            this,
            binding.gameBidSubmit,
            bidSubmitList
        )
    }
}
