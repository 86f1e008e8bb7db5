/*
 * Loads deposit history one server page at a time and shows it in a RecyclerView with
 * pull-to-refresh, pagination controls and an empty-state panel. fetchDepositHistory clears
 * depositList and requests the page named by currentPage with a HistoryCallback that holds this
 * activity. updateList then attaches a fresh adapter, stops the spinner, sets up pagination on
 * page 1 and binds the empty state from the list size. MoneyHistoryActions instances given this
 * activity serve as refresh listener, pagination handler and retry action.
 */
package com.bratelin.ui.activity.dashboard.fund.myWallet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.fund.history.MoneyHistoryActions
import app.callback2.ClickDispatcher
import app.callback2.HistoryCallback
import com.bratelin.model.home.bottomMenu.fund.depositHistory.DepositHistoryNewModel
import com.bratelin.ui.adapter.home.bottomMenu.fund.DepositHistoryAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.binding.DepositHistoryBinding2
import app.ui.EmptyResultViewBinder
import app.money.ActivityHelper
import network.ApiClient
import app.pagination.PaginationController
import emptystate.EmptyStateType
import refresh.SwipeRefreshType

class DepositHistoryNewActivity : BaseActivity() {

    lateinit var binding: DepositHistoryBinding2
    var depositHistoryModel: DepositHistoryNewModel? = null
    val apiCaller = ApiClient()
    var depositList: ArrayList<Any> = ArrayList()
    val paginationHelper = PaginationController()
    /**
     * One-based page number sent to the server; this class only reads it, and it also decides
     * whether pagination is set up.
     */
    var currentPage = 1
    lateinit var swipeRefreshType: SwipeRefreshType

    val emptyStateHelper = EmptyResultViewBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DepositHistoryBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER

        // Set up the toolbar title and back button
        binding.incToolbar.root.visibility = View.GONE

        onBackPressedDispatcher.addCallback(this) { finish() }



        binding.incToolbar.llBack.setOnClickListener(
            ClickDispatcher(
                this,
                1
            )
        )
        binding.incToolbar.tvTitle.text = getString(R.string.deposit_history)

        // Set up RecyclerView
        ActivityHelper.setLinearLayoutManager(
            this,
            binding.rvDepositHistory
        )

        // Set up SwipeRefreshLayout
        binding.swipeRefreshLayout.setOnRefreshListener(
            MoneyHistoryActions(
                this,
                0
            )
        )

        // Fetch deposit history
        fetchDepositHistory(true)
    }

    fun updateList() {
        // A new adapter is attached on every call, so it receives whatever list depositList refers
        // to at that moment.
        binding.rvDepositHistory.adapter = DepositHistoryAdapter(
            this,
            depositList
        )

        binding.swipeRefreshLayout.isRefreshing = false
        // Pagination is set up only on page 1, using the model's total page count, or 0 while no
        // model has been stored.
        if (currentPage == 1) {
            paginationHelper.setup(
                this,
                binding.incPagination,
                depositHistoryModel?.getTotalPages() ?: 0,
                MoneyHistoryActions(
                    this,
                    0
                )
            )
        }

        emptyStateHelper.bind(
            this,
            binding.incEmptyController,
            EmptyStateType.DEPOSIT_HISTORY,
            "",
            depositList.size,
            retryAction = MoneyHistoryActions(
                this,
                2
            )
        )
    }

    fun fetchDepositHistory(showLoading: Boolean) {
        // Replaced before the request, so rows from the previous page are no longer part of
        // depositList when the reply arrives.
        depositList = ArrayList()
        // With currentPage 3 this builds "api/get-deposit-history?page=3".
        val url = "api/get-deposit-history" + "?page=" + currentPage
        apiCaller.request(
            this,
            url,
            null,
            null,
            HistoryCallback(
                0,
                showLoading,
                this
            )
        )
    }

}
