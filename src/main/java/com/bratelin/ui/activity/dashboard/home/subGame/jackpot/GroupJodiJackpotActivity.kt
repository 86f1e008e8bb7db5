package com.bratelin.ui.activity.dashboard.home.subGame.jackpot

import app.serial.LambdaDispatcher
import android.os.Bundle
import bid.BidSubmitSummary
import com.bratelin.healper.account.AccountBalanceDisplayHelper
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.starLine.StarLineGameModel
import com.bratelin.model.home.sugGame.GroupJodiJackpotModel
import com.bratelin.ui.adapter.subGame.GroupJodiJackpotAdapter
import com.bratelin.ui.base.BaseGamePlayActivity
import app.binding.GroupJodiJackpotBinding
import dates.DateLoadCallback
import app.callback2.BackPressHandler
import dispatch.CallbackDispatcher
import gamedata.JodiNumbers
import app.money.ActivityHelper
import parsing.parseHomeGameModel
import parsing.parseStarLineGameModel
import app.support.GroupJodiJackpotClickListener
import subgame.SubGameHeaderUtils
import app.backcallback.getUserId
import app.backcallback.setOnClick

class GroupJodiJackpotActivity : BaseGamePlayActivity() {
    private var gameName: String = ""
    private var providerId: String = ""
    private var allGameData: String = ""
    private var subGameData: String = ""
    private var deviceId: String = ""
    private var gameModel: HomeGameListModel? = null
    private var starLineGame: StarLineGameModel? = null
    private var betAmount = ""
    private var betType = ""
    private var betNumber = ""
    private var gameSession = ""
    private lateinit var binding: GroupJodiJackpotBinding
    private var bidItems = ArrayList<GroupJodiJackpotModel>()

    private var selectedBids = ArrayList<Any>()
    private var isSessionOpen = false

    companion object {
        const val defaultIndex = 0
    }
    private val bidCart = BidSubmitSummary()


    /**
     * This does not send anything. It refreshes the submit area from the current selectedBids.
     */
    private fun submitBids() {
        bidCart.updateSubmitButton(
            this, binding.incGameBidSubmit, selectedBids
        )
    }

    private val balanceDisplay = AccountBalanceDisplayHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupJodiJackpotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // It must be set before the rows are built below, since each row takes the session value
        // at creation.
        gameSession = "Open"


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

        // When an extra was missing, the empty string is passed to the parser. gameModel is
        // nullable, and its name is passed with ?. below.
        gameModel = parseHomeGameModel(allGameData)
        starLineGame = parseStarLineGameModel(subGameData)
        deviceId = getUserId(this).toString()
        this.onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 15))
        binding.incToolbar.rootView.setOnClickListener(GroupJodiJackpotClickListener(this, 0))
        binding.incToolbar.title.text = gameName
        val activity = getSafeActivity()
        val toolbar = binding.incToolbar
        SubGameHeaderUtils.showGameHeader(
            gameModel?.name, gameHeaderHelper, activity, toolbar, gameName
        )

        balanceDisplay.show(this, binding.incToolbar)

        ActivityHelper.setLinearLayoutManager(this, binding.groupJodiJackpot)

        // There is one row per entry of JodiNumbers.numbers, in that order. Every row starts with
        // the same session and type "Jodi".
        bidItems = ArrayList()
        bidItems.addAll(JodiNumbers.numbers.map {
            GroupJodiJackpotModel(
                it, "", gameSession, "Jodi"
            )
        })
        val adapter = GroupJodiJackpotAdapter(
            this, bidItems, CallbackDispatcher(this, 13)
        )
        binding.groupJodiJackpot.adapter = adapter

        // providerId is empty here if KEY_PROVIDER_ID was not supplied.
        loadPickupDates(this.providerId, gameName, DateLoadCallback(this, 1))

        binding.pickDate.setOnClickListener(
            GroupJodiJackpotClickListener(
                this, 1
            )
        )
        binding.incGameBidSubmit.btnSubmit.setOnClick(
            LambdaDispatcher(
                this, 12
            )
        )

        // The selection starts empty, and submitBids runs so the submit area reflects an empty
        // cart from the start.
        selectedBids = ArrayList()
        submitBids()
    }
}
