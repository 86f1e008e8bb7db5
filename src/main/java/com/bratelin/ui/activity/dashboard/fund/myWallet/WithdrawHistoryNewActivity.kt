/*
 * Loads withdrawal history one server page at a time into a RecyclerView with pull-to-refresh,
 * pagination and an empty-state panel. fetchWithdrawHistory clears withdrawList and requests the
 * current page of fund requests with type=debit, handing the reply to a WithdrawHistoryCallback
 * that holds this activity. updateList then attaches a fresh adapter, stops the spinner, sets up
 * pagination on page 1 and binds the empty state from the list size. MoneyHistoryActions handles
 * refresh and page changes, and WithdrawHistoryCallback also serves as adapter callback and retry
 * action.
 */
package com.bratelin.ui.activity.dashboard.fund.myWallet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.fund.history.MoneyHistoryActions
import app.callback2.ClickDispatcher
import app.callback2.WithdrawHistoryCallback
import com.bratelin.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryNewModel
import com.bratelin.ui.adapter.home.bottomMenu.fund.WithdrawHistoryAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.binding.WithdrawHistoryBinding
import app.ui.EmptyResultViewBinder
import app.money.ActivityHelper
import network.ApiClient
import app.pagination.PaginationController
import emptystate.EmptyStateType
import refresh.SwipeRefreshType

class WithdrawHistoryNewActivity : BaseActivity() {

    lateinit var binding: WithdrawHistoryBinding
    var withdrawHistoryModel: WithdrawHistoryNewModel? = null
    val apiCaller = ApiClient()
    var withdrawList: ArrayList<Any> = ArrayList()
    val paginationHelper = PaginationController()
    var currentPage = 1
    lateinit var swipeRefreshType: SwipeRefreshType

    val emptyStateHelper = EmptyResultViewBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER

        // Set up the toolbar title and back button
        binding.toolbar.root.visibility = View.GONE

        // Handle back press
        onBackPressedDispatcher.addCallback(this) { finish() }


        binding.toolbar.llBack.setOnClickListener(
            ClickDispatcher(
                this,
                3
            )
        )
        binding.toolbar.tvTitle.text = getString(R.string.withdraw_history)

        // Set up RecyclerView
        ActivityHelper.setLinearLayoutManager(
            this,
            binding.withdrawHistory
        )

        // Set up SwipeRefreshLayout
        binding.swipeRefresh.setOnRefreshListener(
            MoneyHistoryActions(
                this,
                1
            )
        )

        // Fetch withdraw history
        fetchWithdrawHistory()


    }

    fun updateList() {
        // A new adapter is attached each call, so it gets the list withdrawList refers to at that
        // moment.
        binding.withdrawHistory.adapter = WithdrawHistoryAdapter(
            this,
            withdrawList,
            WithdrawHistoryCallback(this)
        )

        binding.swipeRefresh.isRefreshing = false
        // Pagination is built only on page 1, from the model's total page count, or 0 while no
        // model is stored.
        if (currentPage == 1) {
            paginationHelper.setup(
                this,
                binding.pagination,
                withdrawHistoryModel?.getTotalPages() ?: 0,
                MoneyHistoryActions(
                    this,
                    1
                )
            )
        }
        // Handle empty state
        emptyStateHelper.bind(
            this,
            binding.emptyController,
            EmptyStateType.WITHDRAW_HISTORY,
            "",
            withdrawList.size,
            retryAction = WithdrawHistoryCallback(this)
        )
    }

    fun fetchWithdrawHistory()
    {
        // Replaced before the request, so rows from the previous page are no longer part of
        // withdrawList when the reply arrives.
        withdrawList = ArrayList()
        // With currentPage 2 this builds "api/get-fund-request?page=2&type=debit"; the type
        // parameter is sent on every page request.
        val url = "api/get-fund-request" + "?page=" + currentPage + "&type=debit"
        apiCaller.request(
            this,
            url,
            null,
            null,
            WithdrawHistoryCallback(
                this
            )
        )
    }

}
