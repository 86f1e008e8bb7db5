/*
 * Shows the user's UPI ID history in a list with pull-to-refresh. Each load, first or by swipe,
 * resets history and starts UserDataFetcher with a UnifiedHistoryCallback on this activity.
 * loadHistory turns whatever history holds into a new adapter, stops the spinner and updates the
 * empty state. swipeRefreshType records whether the latest load came from entering the screen or
 * from a swipe.
 */
package com.bratelin.ui.activity.dashboard.fund.unified

import refresh.SwipeRefreshType
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.binding.ActivityUnifiedHistoryBinding
import app.fund.callbacks.UnifiedHistoryCallback
import app.fund.callbacks.UnifiedHistoryItemListener
import app.money.ActivityHelper
import app.ui.EmptyResultViewBinder
import com.bratelin.ui.adapter.home.bottomMenu.fund.unified.UnifiedHistoryAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import emptystate.EmptyStateType
import userdata.UserDataFetcher

class UnifiedHistoryActivity : BaseActivity() {

    lateinit var binding: ActivityUnifiedHistoryBinding

    /**
     * Stays at the last value set: ACTION_USER_ENTER for the first load, ACTION_SWIPE_REFRESH
     * after any pull, and it is never set back.
     */
    var swipeRefreshType: SwipeRefreshType? = null
    private val progressController = UserDataFetcher()

    /**
     * Public and mutable; loadHistory shows whatever it holds when called.
     */
    var history = arrayListOf<UnifiedHistory>()
    private val emptyController = EmptyResultViewBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnifiedHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setUpdateData()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            root.isVisible = false
            onBackPressedDispatcher.addCallback(this@UnifiedHistoryActivity) {
                finish()
            }
            llBack.setOnClickListener {
                getSafeActivity()
                    .onBackPressedDispatcher
                    .onBackPressed()
            }
            tvTitle.text =
                getString(R.string.upi_id_history)
        }
    }

    private fun setUpdateData() {
        // Set before the first load so that load is marked as user entry rather than a swipe.
        swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
        ActivityHelper.setLinearLayoutManager(
            getSafeActivity(),
            binding.historyList
        )

        binding.refreshLayout.setOnRefreshListener {
            swipeRefreshType = SwipeRefreshType.ACTION_SWIPE_REFRESH
            getUnifiedHistory()
        }
        getUnifiedHistory()
    }

    private fun getUnifiedHistory() {
        // A new list rather than a clear, so an adapter built earlier keeps its old items until
        // loadHistory swaps in a new adapter.
        history = arrayListOf()
        // The history loads only after the user data fetch reports back; UnifiedHistoryCallback fills it.
        progressController.fetchUserData(
            activity = this,
            callback2 = UnifiedHistoryCallback(this)
        )
    }

    fun loadHistory() {
        // A fresh adapter is built on every call, and the empty onUPIClick means row taps do
        // nothing.
        val adapterUPI =
            UnifiedHistoryAdapter(
                context = getSafeActivity(),
                historyList = history,
                listener =
                    object : UnifiedHistoryItemListener {
                        override fun onUPIClick(unifiedHistory: UnifiedHistory) {
                        }
                    }
            )

        binding.historyList.adapter = adapterUPI
        // Stops the swipe spinner whichever way the load started.
        binding.refreshLayout.isRefreshing = false

        // The binder gets the size of the list just shown, no search text, and a new
        // UnifiedHistoryCallback as its retry action.
        emptyController.bind(
            activity = getSafeActivity(),
            emptyResultUiBinding = binding.emptyController,
            emptyControllerType = EmptyStateType.UNIFIED_HISTORY,
            search = "",
            mainListSize = history.size,
            retryAction =
                UnifiedHistoryCallback(
                    this
                )

        )
    }

}
