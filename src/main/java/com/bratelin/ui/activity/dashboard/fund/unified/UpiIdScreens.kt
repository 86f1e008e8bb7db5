package com.bratelin.ui.activity.dashboard.fund.unified

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.binding.ActivityUnifiedHistoryBinding
import app.binding.AddUnifiedActivityBinding
import app.fund.callbacks.AddUpiIdClickListener
import app.fund.callbacks.UnifiedHistoryCallback
import app.money.ActivityHelper
import app.ui.EmptyResultViewBinder
import com.bratelin.model.auth.UnifiedModel
import com.bratelin.ui.adapter.home.bottomMenu.fund.unified.UnifiedHistoryAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import emptystate.EmptyStateType
import network.ApiClient
import refresh.SwipeRefreshType
import ui.pointer.ProgressHelper
import userdata.UserDataFetcher

/**
 * The UPI-id screens in the shape their callbacks (AddUpiIdClickListener, AddUpiIdCallback,
 * UnifiedHistoryCallback) and the dispatchers use; AddUnifiedActivity.kt and
 * UnifiedHistoryActivity.kt are a later rewrite on helpers the project does not have (see README).
 */
class AddUnifiedActivity : BaseActivity() {

    lateinit var binding: AddUnifiedActivityBinding
    val dialogController = ApiClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddUnifiedActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this) { finish() }
        binding.incToolbar.llBack.setOnClickListener(AddUpiIdClickListener(this, 0))
        binding.incToolbar.tvTitle.text = getString(R.string.add_upi_address)
        binding.incButton.btnAction.text = getString(R.string.btn_submit)
        binding.incButton.btnAction.setOnClickListener(AddUpiIdClickListener(this, 1))
    }

    fun showMessage(message: String?) = ProgressHelper.showMessage(this, message)
}

class UnifiedHistoryActivity : BaseActivity() {

    lateinit var binding: ActivityUnifiedHistoryBinding
    var swipeRefreshType: SwipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
    var history = ArrayList<UnifiedModel>()
    val historyRepository = UserDataFetcher()
    private val emptyController = EmptyResultViewBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnifiedHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this) { finish() }
        binding.toolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.upi_id_history)
        ActivityHelper.setLinearLayoutManager(this, binding.historyList)
        binding.refreshLayout.setOnRefreshListener {
            swipeRefreshType = SwipeRefreshType.ACTION_SWIPE_REFRESH
            fetchHistory()
        }
        fetchHistory()
    }

    fun fetchHistory() {
        history = ArrayList()
        historyRepository.fetchUserData(this, UnifiedHistoryCallback(this))
    }

    fun loadHistory() {
        binding.historyList.adapter = UnifiedHistoryAdapter(this, history)
        binding.refreshLayout.isRefreshing = false
        binding.historyList.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        emptyController.bind(this, binding.emptyController, EmptyStateType.UNIFIED_HISTORY, "", history.size, UnifiedHistoryCallback(this))
    }
}
