/*
 * Loads one page of the passbook through ApiClient.request, with a HistoryCallback given the type
 * 2, the refresh flag and this fragment. updateList is public and nothing in this class calls it.
 * It draws whatever passbookList and passbookModel hold at that point, so it has to run after
 * those are set. The previous and next buttons move currentPage and request again, and pull to
 * refresh requests the current page again.
 */
package com.bratelin.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.PassbookFragmentBinding
import app.callback2.HistoryCallback
import app.game.callbacks.DefaultCallbacks
import app.money.ActivityHelper
import com.bratelin.model.home.bottomMenu.PassbookModel
import com.bratelin.ui.adapter.home.bottomMenu.PassbookAdapter
import network.ApiClient
import refresh.SwipeRefreshType

/** The passbook as a page: GET api/get-passbook-history, ten entries a page, pull to refresh. */
class FragmentPassbook : Fragment() {

    lateinit var binding: PassbookFragmentBinding
    /**
     * Set to the pull-to-refresh type on a swipe. Nothing in this class sets it back.
     */
    var swipeRefreshType: SwipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
    var passbookModel: PassbookModel? = null
    var passbookList = ArrayList<PassbookModel>()
    var currentPage = 1
    private val apiClient = ApiClient()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PassbookFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.rvPassbook)
        binding.swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
            fetchPassbook(false)
        }
        // Stops at page 1, so previous never asks for page 0.
        binding.pagination.llPrevious.setOnClickListener { if (currentPage > 1) { currentPage--; fetchPassbook(true) } }
        binding.pagination.llNext.setOnClickListener {
            // Before any model has loaded, totalPages counts as 0, so next does nothing. Example:
            // on page 3 of 3 the test 3 < 3 fails and no request is sent.
            if (currentPage < (passbookModel?.totalPages ?: 0)) { currentPage++; fetchPassbook(true) }
        }
        fetchPassbook(true)
    }

    fun fetchPassbook(isRefresh: Boolean) {
        // The list is replaced with an empty one before each request, so the rows from the
        // previous page are not carried over.
        passbookList = ArrayList()
        // Asks for the page in currentPage with ten entries per page.
        apiClient.request(requireActivity(), "api/get-passbook-history?page=$currentPage&limit=10", null, null,
            HistoryCallback(2, isRefresh, this))
    }

    fun updateList() {
        // The response can arrive after the fragment has left its activity. In that case nothing
        // is drawn.
        if (!isAdded) return
        binding.swipeRefreshLayout.isRefreshing = false
        binding.rvPassbook.adapter = PassbookAdapter(requireActivity(), passbookList, DefaultCallbacks(17))
        binding.llPassbookTitle.visibility = if (passbookList.isEmpty()) View.GONE else View.VISIBLE
        val pages = passbookModel?.totalPages ?: 0
        // The pager is shown only when there are at least two pages. The buttons are then enabled
        // according to where currentPage sits.
        binding.pagination.root.visibility = if (pages > 1) View.VISIBLE else View.GONE
        binding.pagination.tvPrevious.isEnabled = currentPage > 1
        binding.pagination.tvNext.isEnabled = currentPage < pages
    }
}
