/*
 * Shows the user's passbook history as a paged list with pull-to-refresh and an empty-state view.
 * onCreate sets up the toolbar, back handling and refresh listener, then calls
 * fetchPassbookHistory for the current page. That call sends the request and hands the reply to a
 * HistoryCallback. updateList is a companion function that takes the activity and renders whatever
 * passbookList and passbookModel hold at that moment: the adapter, refresh spinner, title
 * visibility, pagination and empty state. The list, the model and currentPage are public, so code
 * outside the class can read and set them between the fetch and the render.
 */
package com.bratelin.ui.activity.dashboard.passbook

import android.os.Bundle
import android.view.View
import app.binding.PassbookActivityBinding
import app.fund.history.MoneyHistoryActions
import app.callback2.ClickDispatcher
import app.callback2.HistoryCallback
import emptystate.EmptyStateType
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import network.ApiClient
import app.pagination.PaginationController
import refresh.SwipeRefreshType
import app.ui.EmptyResultViewBinder
import app.money.ActivityHelper
import com.bratelin.model.home.bottomMenu.PassbookModel
import com.bratelin.ui.adapter.home.bottomMenu.PassbookAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R

class PassbookActivity : BaseActivity() {

    lateinit var binding: PassbookActivityBinding
    var swipeRefreshType: SwipeRefreshType? = null
    var passbookModel: PassbookModel? = null
     var passbookList = ArrayList<PassbookModel>()
    val paginationHelper = PaginationController()
    private val requestHelper = ApiClient()
     /**
      * Starts at 1. updateList sets up the pager only while this is 1, so the pager is built from
      * the first page's total and is not rebuilt when later pages render.
      */
     var currentPage = 1

    val emptyResultViewBinder=EmptyResultViewBinder()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PassbookActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
        // Back press using OnBackPressedCallback
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this,9))

        binding.toolbar.tvTitle.text = getString(R.string.title_passbook)
        binding.toolbar.llBack.setOnClickListener(ClickDispatcher(this,18))
        ActivityHelper.setLinearLayoutManager(this, binding.passbookList)
        // The title stays hidden until updateList finds at least one entry.
        binding.passbookTitle.visibility = View.GONE


        // Swipe-to-refresh listener
        binding.swipeRefresh.setOnRefreshListener(MoneyHistoryActions(this, 29))

        // Initial fetch
        fetchPassbookHistory(true)
    }

    fun fetchPassbookHistory(isRefresh: Boolean) {
        // A new empty list replaces the old one before each request, so each fetch starts from
        // nothing instead of appending to the previous page.
        this.passbookList = ArrayList()
        // With currentPage 3 this gives "api/get-passbook-history?page=3&limit=10". The page size
        // is fixed at 10.
        val endpoint = "api/get-passbook-history" + (
            "?page=" + this@PassbookActivity.currentPage + "&limit=10"
        )

        requestHelper.request(this, endpoint, null, null, HistoryCallback(3, isRefresh, this))
    }

    companion object {

        fun updateList(activity: PassbookActivity) {
            activity.binding.passbookList.setAdapter(
                PassbookAdapter(activity, activity.passbookList)
            )

            // Stops the spinner whether the list came back full or empty.
            activity.binding.swipeRefresh.isRefreshing = false
            if (activity.passbookList.isNotEmpty()) {
                activity.binding.passbookTitle.visibility = View.VISIBLE
            }
            else {
                activity.binding.passbookTitle.visibility = View.GONE
            }
            if (activity.currentPage == 1) {

                // A null passbookModel passes 0 as totalPages.
                activity.paginationHelper.setup(
                    activity = activity,
                    binding = activity.binding.pagination,
                    totalPages = activity.passbookModel?.totalPages ?: 0,
                    onPageSelected = MoneyHistoryActions(activity,19)


                )
            }

           // This receives the current list size with an empty search string, so the empty state
           // follows the same list the adapter was just given.
           activity.emptyResultViewBinder. bind(
               activity=activity,
               emptyResultUiBinding=activity.binding.emptyController,
                emptyControllerType= EmptyStateType.PASSBOOK,
                search="",
                mainListSize=activity.passbookList.size,
                retryAction=MoneyHistoryActions(activity,9)
            )
        }
    }

}
