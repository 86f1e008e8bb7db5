/*
 * Shows game results for one menu section on one chosen day. onCreate resolves menuId and
 * providerType from the intent's menu key, sets the title, sets resultDate to today in dd/MM/yyyy
 * and loads it. The date picker replaces resultDate and reloads. fetchMyBidsHistory sends a GET
 * with page, limit, providerType and resultDate to the result-history endpoint, handled by
 * GameResultCallback. updateAdapter rebuilds the list from resultList and shows or hides the
 * results header and the empty view by its size.
 */
package com.bratelin.ui.activity.dashboard.myBids.resultHistory

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import app.binding.GameResultHistoryBinding
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import com.bratelin.model.home.bottomMenu.myBids.resultHistory.GameResultModel
import com.bratelin.ui.adapter.home.bottomMenu.myBids.resultHistory.GameResultHistoryAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.dateutil.DateUtils
import app.ui.EmptyResultViewBinder
import app.callback3.DeviceChecks
import listeners.ResultClickListener
import network.ApiClient
import app.games.Analytics
import ui.result.GameResultCallback
import emptystate.EmptyStateType
import app.support.AppUtils
import app.money.ActivityHelper
import java.util.Calendar
import java.util.Locale

class GameResultHistoryActivity : BaseActivity() {

    var menuId: Int = 0

    lateinit var binding: GameResultHistoryBinding

    var resultModel: GameResultModel? = null

    var menuKey: String = ""

    var providerType: String = ""

    val apiClient = ApiClient()

    /**
     * Fixed at 1, so every request asks for the first page of 10 results.
     */
    val page: Int = 1

    var resultList: ArrayList<Any> = ArrayList()

    /**
     * Kept in dd/MM/yyyy, the form that both the query and the on-screen date use.
     */
    var resultDate: String = ""

    val emptyStateController: EmptyResultViewBinder = EmptyResultViewBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GameResultHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("KEY_MY_BIDS_MENU")) {
            menuKey = intent.getStringExtra("KEY_MY_BIDS_MENU").toString()
        }

        val currentMenu = DeviceChecks.findMenuModel(menuKey)

        providerType = "game"

        currentMenu?.let {
            menuId = it.menuId
        }

        // Replaces the "game" default only when Analytics has a provider type for this menu id.
        Analytics.findById(menuId)?.providerType?.let { providerType = it.toString() }


        // Hidden until updateAdapter finds at least one result.
        binding.gameResult.visibility = View.GONE

        /**
         * ON Back Press
         */
        onBackPressedDispatcher.addCallback(
            this,
            BackPressFinisher(this, 8)
        )

        /**
         * Toolbar
         */
        var title = getString(R.string.title_history)
        // Ids 1, 2, 3 and 7 get their own titles; any other id, including 0, keeps the generic
        // history title.
        if (menuId == 1) {
            title = getString(R.string.title_result_game_history)
        } else if (menuId == 2) {
            title = getString(R.string.title_result_star_line_history)
        } else if (menuId == 3) {
            title = getString(R.string.title_result_jackpot_history)
        } else if (menuId == 7) {
            title = "Gali Result History"
        }

        binding.toolbar.tvTitle.text = title
        binding.toolbar.llBack.setOnClickListener {
            finish()
        }

        /*
         * Setup adapter
         */
        ActivityHelper.setLinearLayoutManager(this, binding.resultList)

        /**
         * Result date
         */
        resultDate = DateUtils.formatDate(
            inputDate = DateUtils.currentDateTime(),
            inputPattern = "yyyy-MM-dd HH:mm:ss",
            outputPattern = "dd/MM/yyyy"
        )

        // The input and output patterns match, so this shows resultDate in the same dd/MM/yyyy
        // form.
        binding.currentDate.text = DateUtils.formatDate(
            inputDate = resultDate,
            inputPattern = "dd/MM/yyyy",
            outputPattern = "dd/MM/yyyy"
        )

        fetchMyBidsHistory()

        /**
         * Select date
         */
        binding.selectDate.setOnClickListener {
            // The picker opens on today's date, not on the currently selected resultDate.
            val calendar = Calendar.getInstance()
            // DatePickerDialog months are zero-based, so the listener adds one: day 5 in month 0
            // becomes 05/01 followed by the four-digit year.
            DatePickerDialog(
                this@GameResultHistoryActivity,
                { _, year, month, dayOfMonth ->
                    resultDate = String.format(Locale.ROOT, "%02d/%02d/%04d", dayOfMonth, month + 1, year)
                    binding.currentDate.text = resultDate
                    fetchMyBidsHistory()
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }


    fun fetchMyBidsHistory() {
        /**
         * Result list
         */
        resultList = ArrayList()
        // The query is built by concatenation, for example
        // ?page=1&limit=10&providerType=game&resultDate= followed by the dd/MM/yyyy date.
        apiClient.get(
            safeActivity = this,
            apiEndPoint = AppUtils.concat(
                "api/get-result-history",
                "?page=$page&limit=10&providerType=$providerType&resultDate=${resultDate}"
            ),
            callBack = GameResultCallback(this)
        )
    }

    /**
     * Builds a new adapter over resultList each time; row clicks go to ResultClickListener given
     * 2.
     */
    fun updateAdapter() {
        /**
         * Adapter
         */
        val gameResultHistoryAdapter = GameResultHistoryAdapter(
            activity = this@GameResultHistoryActivity,
            list = resultList,
            providerType = providerType,
            callBack = ResultClickListener(2)
        )
        binding.resultList.adapter = gameResultHistoryAdapter


        // The results header is shown only alongside a non-empty list.
        if (resultList.isNotEmpty()) {
            binding.gameResult.visibility = View.VISIBLE
        } else {
            binding.gameResult.visibility = View.GONE
        }

        // The empty view is also handed a GameResultCallback, the same handler type that the GET
        // uses.
        emptyStateController.bind(
            this,
            binding.emptyController,
            EmptyStateType.GAME_RESULT_HISTORY,
            "",
            resultList.size,
            GameResultCallback(this)
        )

    }
}
