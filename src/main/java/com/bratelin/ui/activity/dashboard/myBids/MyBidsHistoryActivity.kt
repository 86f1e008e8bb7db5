/*
 * Shows a paged, filterable list of the user's bids for one menu section. onCreate resolves menuId
 * and providerType from the intent's menu key, sets the toolbar title, may request home data when
 * no provider games are available, clears the filters and loads page 1. fetchMyBidsHistory posts
 * the three filter lists, page and providerType to the bid-history endpoint with a
 * MyBidsHistoryCallbacks handler. updateAdapter then rebuilds the list, pager and empty view from
 * bidList and bidsModel. The filter dialog, swipe refresh and pager all reload through
 * fetchMyBidsHistory, and page is the shared cursor they set first.
 */
package com.bratelin.ui.activity.dashboard.myBids

import android.os.Bundle
import bidhistory.MyBidsHistoryCallbacks
import app.binding.MyBidsHistoryBinding
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.bottomMenu.myBids.MyBidsModel
import com.bratelin.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import com.bratelin.ui.adapter.home.bottomMenu.myBids.MyBidsHistoryAdapter
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.myBids.DialogMyBidHistoryFilter
import com.papa888.R
import app.ui.EmptyResultViewBinder
import refresh.SwipeRefreshType
import app.backcallback.getProviderGameList
import app.backcallback.setOnClick
import app.callback3.DeviceChecks
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import androidx.core.os.bundleOf
import com.google.gson.Gson
import app.pagination.PaginationController
import app.games.Analytics
import emptystate.EmptyStateType
import app.money.ActivityHelper

class MyBidsHistoryActivity : BaseActivity() {

    lateinit var binding: MyBidsHistoryBinding

    /**
     * Starts as ACTION_USER_ENTER and switches to ACTION_SWIPE_TO_REFRESH once the user pulls to
     * refresh; nothing here sets it back.
     */
    lateinit var analyticsEvent: SwipeRefreshType

    /**
     * Stays 0 when no menu model matches menuKey; it picks the title and is passed to the adapter
     * and the filter dialog.
     */
    var menuId: Int = 0

    var bidsModel: MyBidsModel? = null

    var filterDialog: DialogMyBidHistoryFilter? = null

    /**
     * Holds the rows for the current page; fetchMyBidsHistory swaps in a new empty list before
     * each request, and updateAdapter reads it.
     */
    var bidList: ArrayList<Any> = ArrayList()

    val paginationController = PaginationController()

    var menuKey: String = ""

    var providerType: String = ""

    val apiClient: ApiClient = ApiClient()

    /**
     * One-based page number sent to the server; the pager converts its zero-based index, and swipe
     * refresh sets it back to 1.
     */
    var page: Int = 1

    val emptyStateController = EmptyResultViewBinder()

    /**
     * The gameType values of these entries are lowercased and sent under gameSession.
     */
    var gameTypeFilters: ArrayList<MyBidsHistoryFilterModel> = ArrayList()

    /**
     * The gameType values of these entries are lowercased and sent under bidStatus.
     */
    var sessionFilters: ArrayList<MyBidsHistoryFilterModel> = ArrayList()

    /**
     * Only the ids of these providers are sent, under providerId.
     */
    var providerFilters: ArrayList<HomeGameListModel> = ArrayList()

    var providerList: ArrayList<Any> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyBidsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        analyticsEvent = SwipeRefreshType.ACTION_USER_ENTER

        if (intent.hasExtra("KEY_MY_BIDS_MENU")) {
            menuKey = intent.getStringExtra("KEY_MY_BIDS_MENU").toString()
        }

        val currentMenu = DeviceChecks.findMenuModel(menuKey)

        providerType = "game"

        currentMenu?.let {
            menuId = it.menuId
        }

        // Keeps the "game" default unless the menu id maps to an Analytics entry with a non-null
        // providerType.
        providerType = Analytics.findById(menuId)?.providerType?.toString() ?: providerType

        /**
         * ON Back Press
         */
        onBackPressedDispatcher.addCallback(
            this,
            BackPressFinisher(this, 7)
        )

        /**
         * Toolbar
         */
        var title = getString(R.string.title_history)
        // Ids 1, 2, 3 and 7 get their own titles; any other id, including 0, keeps the generic
        // history title.
        if (menuId == 1) {
            title = getString(R.string.title_bid_game_history)
        } else if (menuId == 2) {
            title = getString(R.string.title_bid_star_line_history)
        } else if (menuId == 3) {
            title = getString(R.string.title_bid_jackpot_history)
        } else if (menuId == 7) {
            title = "Gali Bid History"
        }

        binding.toolbar.tvTitle.text = title
        binding.toolbar.llBack.setOnClickListener {
            finish()
        }

        binding.filterLayout.setOnClick {
            openFilterDialog()
        }

        /*
         * Setup adapter
         */
        ActivityHelper.setLinearLayoutManager(this, binding.bidsList)


        /**
         * Bid  list
         */
        bidList = ArrayList()
        /**
         * Provider list
         */
        providerList = ArrayList()

        // Requests home data for this provider type only when no provider game list is available
        // yet, with MyBidsHistoryCallbacks given 1.
        if (getProviderGameList(this, providerType).isEmpty()) {
            apiClient.get(
                safeActivity = getSafeActivity(),
                apiEndPoint = "api/get-home-data/$providerType",
                callBack = MyBidsHistoryCallbacks(this, 1)
            )
        }

        // Filters start empty on every creation, so the icon shows the plain filter drawable and
        // the first request is unfiltered.
        resetFilters()
        updateFilterIcon()

        // Pulling to refresh jumps back to page 1 and records the swipe as the analytics event
        // before reloading.
        binding.swipeRefresh.setOnRefreshListener {
            analyticsEvent = SwipeRefreshType.ACTION_SWIPE_TO_REFRESH
            page = 1
            fetchMyBidsHistory()
        }
        fetchMyBidsHistory()
    }

    private fun openFilterDialog() {
        // The current selections go to the dialog as Gson JSON strings, along with providerType
        // and menuId; the dialog is handed MyBidsHistoryCallbacks given 2.
        filterDialog = DialogMyBidHistoryFilter(MyBidsHistoryCallbacks(this, 2)).apply {
            arguments = bundleOf("PROVIDER_TYPE" to providerType, "FILTER_BY_GAME_TYPE_DATA" to Gson().toJson(this@MyBidsHistoryActivity.gameTypeFilters),
                "FILTER_BY_WINNING_STATUS_DATA" to Gson().toJson(this@MyBidsHistoryActivity.sessionFilters),
                "FILTER_BY_GAME_DATA" to Gson().toJson(this@MyBidsHistoryActivity.providerFilters),
                "FILTER_GAME_TYPE" to menuId)
        }
        filterDialog?.show(supportFragmentManager, filterDialog?.tag)
    }

    fun fetchMyBidsHistory() {
        // Clearing first means updateAdapter sees an empty list if the response adds nothing; the
        // icon is refreshed because the filters may have just changed.
        bidList = ArrayList()
        updateFilterIcon()

        val gameType = JSONArray()
        val sessionType = JSONArray()
        val provider = JSONArray()

        /**
         * Game Type Filter
         */
        if (gameTypeFilters.isNotEmpty()) {
            // Example: a selected gameType "Open" is sent as "open".
            for (item in gameTypeFilters) {
                gameType.put(item.gameType.lowercase())
            }
        }

        /**
         * Session Type Filter
         */
        if (sessionFilters.isNotEmpty()) {
            for (item in sessionFilters) {
                sessionType.put(item.gameType.lowercase())
            }
        }

        /**
         * Provider Filter
         */
        if (providerFilters.isNotEmpty()) {
            for (item in providerFilters) {
                provider.put(item.id)
            }
        }

        // Example body for page 2 with one provider id 5 and no other filters: providerType,
        // providerId [5], gameSession [], bidStatus [], page 2, limit 10. Empty arrays are still
        // sent.
        val jsonObject = JSONObject()
        jsonObject.put("providerType", providerType)
        jsonObject.put("providerId", provider)
        jsonObject.put("gameSession", gameType)
        jsonObject.put("bidStatus", sessionType)
        jsonObject.put("page", page)
        jsonObject.put("limit", 10)

        apiClient.post(
            safeActivity = this,
            apiEndPoint = "api/get-bid-history",
            jsonObject = jsonObject,
            callBack = MyBidsHistoryCallbacks(this, 0),
        )
    }

    fun updateAdapter() {
        // A new adapter is built and set on every call rather than the old one being updated.
        val bidHistoryAdapter = MyBidsHistoryAdapter(
            myBidsActivity = this@MyBidsHistoryActivity,
            menuId = menuId,
            bidList = bidList,
            callBack = null
        )
        binding.bidsList.adapter = bidHistoryAdapter

        // An empty result forces page 1, so the pager below is rebuilt, with 0 pages when
        // bidsModel is null.
        if (bidList.isEmpty()) {
            page = 1
        }

        // The pager is set up only for page 1, so choosing another page keeps the existing pager.
        // Its callback gets a zero-based index, so index 2 loads page 3.
        if (page == 1) {
            paginationController.setup(
                activity = this,
                binding = binding.pagination,
                totalPages = bidsModel?.totalPages ?: 0,
                onPageSelected = { _, index -> page = (index as Int) + 1; fetchMyBidsHistory() }
            )
        }

        // Stops the swipe spinner whether or not the load came from a swipe.
        binding.swipeRefresh.isRefreshing = false

        // Shows or hides the empty view based on the row count; its callback is
        // MyBidsHistoryCallbacks given 3.
        emptyStateController.bind(
            this,
            binding.emptyController,
            EmptyStateType.GAME_BID_HISTORY,
            "",
            bidList.size,
            MyBidsHistoryCallbacks(this, 3)
        )

    }

    /**
     * Reset filter
     */
    fun resetFilters() {
        // New lists replace the old ones rather than clearing them in place, so any list object
        // held elsewhere keeps its contents.
        gameTypeFilters = ArrayList()

        sessionFilters = ArrayList()

        providerFilters = ArrayList()
    }

    /**
     * Update Filter Icon
     */
    fun updateFilterIcon() {
        // The applied-filter drawable shows when any of the three lists has an entry.
        if (gameTypeFilters.isEmpty() && sessionFilters.isEmpty() && providerFilters.isEmpty()) {
            binding.filterIcon.setImageResource(R.drawable.ic_filter)
        } else {
            binding.filterIcon.setImageResource(R.drawable.ic_filter_apply)
        }
    }

}
