/*
 * Shows a user's bank-detail history in a RecyclerView with pull-to-refresh and an empty-state
 * panel. onCreate sets up the layout, back handling and refresh listener, clears historyList and
 * starts a fetch through UserDataFetcher with a HistoryCallback that holds this activity.
 * populateViews, which nothing in this class calls, attaches a new BankHistoryAdapter over
 * historyList, stops the refresh spinner and binds the empty state from the list size. It also
 * turns one phrase of the help text into a bold tappable link. ResultCallback instances, each
 * given this activity, serve as launcher result handler, refresh listener and adapter callback.
 */
package com.bratelin.ui.activity.dashboard.fund.bank

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.addCallback
import bankhistory.ClickableLinkSpan
import bankhistory.ResultCallback
import app.callback2.HistoryCallback
import app.form.ClickHandler
import com.bratelin.ui.adapter.home.bottomMenu.fund.bank.BankHistoryAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.binding.ActivityBankHistoryBinding
import app.ui.EmptyResultViewBinder
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import bankhistory.ResultCallback as CallbackHandler
import app.money.ActivityHelper
import emptystate.EmptyStateType
import refresh.SwipeRefreshType
import userdata.UserDataFetcher

class BankHistoryActivity : BaseActivity() {

    val apiCaller = UserDataFetcher()

    lateinit var binding: ActivityBankHistoryBinding
    lateinit var swipeRefreshType: SwipeRefreshType
    var historyList: ArrayList<Any> = ArrayList()

    val emptyStateHelper = EmptyResultViewBinder()

    /**
     * Registered as a property so registration happens during construction, because the Activity
     * Result API throws if registerForActivityResult is called once the activity has reached
     * STARTED.
     */
    val bankResultLauncher =
        registerForActivityResult(StartActivityForResult(), ResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The included toolbar is hidden, so the title and back listener set below only show if it
        // is made visible again.
        binding.toolbar.root.visibility = View.GONE

        // System back just finishes this activity, with no further checks.
        onBackPressedDispatcher.addCallback(this) { finish() }

        // Toolbar setup
        binding.toolbar.llBack.setOnClickListener(
            ClickHandler(this, DEFAULT_VALUE14)
        )
        binding.toolbar.tvTitle.text = getString(R.string.bank_details_history)

        swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
        ActivityHelper.setLinearLayoutManager(
            getSafeActivity(),
            binding.bankList
        )

        binding.refreshLayout.setOnRefreshListener(
            ResultCallback(this)
        )

        // historyList is replaced before the fetch, so populateViews shows only what is added
        // after this point.
        historyList = ArrayList()
        apiCaller.fetchUserData(this, HistoryCallback(6, true, this))
    }

    val addBankTag = "tagAddBank"

    fun populateViews() {

        binding.bankList.adapter =
            BankHistoryAdapter(
                getSafeActivity(), historyList, 6,
                ResultCallback(this)
            )

        binding.refreshLayout.isRefreshing = false

        emptyStateHelper.bind(
            getSafeActivity(),
            binding.emptyController,
            EmptyStateType.BANK_HISTORY,
            "",
            historyList.size,
            retryAction = CallbackHandler(this, DEFAULT_VALUE13)
        )

        // Prepare the main text + clickable "click here" separately
        val fullText = getString(
            R.string.add_bank_clickable_text,
            getString(R.string.click_here_text)
        )

        // The word to make clickable
        val clickable = getString(R.string.click_here_text)

        // Start index of the clickable segment
        val startIndex = fullText.indexOf(clickable)
        // indexOf returns the first match or -1; for example a full text of "Tap Click here to
        // add" with "Click here" gives start 4 and end 14, while a missing phrase gives -1 and an
        // end that the guard below rejects.
        val endIndex = startIndex + clickable.length

        // Create a SpannableString
        val spannable = SpannableString(fullText)

        // Clickable span for the link segment
        val clickableSpan =
            ClickableLinkSpan(this)

        // If the phrase is not found, the text is still shown, only without the link and bold
        // style.
        if (startIndex >= 0 && endIndex <= fullText.length) {
            spannable.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Set the spannable text
        binding.emptyController.tvClickHereAction.apply {
            text = spannable
            // LinkMovementMethod is what makes clickable spans in a TextView respond to taps;
            // without it the phrase would look bold but not react.
            movementMethod =
                LinkMovementMethod.getInstance() // Enable click handling
            highlightColor = Color.TRANSPARENT // Remove default highlight effect
        }


    }

    companion object {
        private const val DEFAULT_VALUE13: Int = 13

        private const val DEFAULT_VALUE14: Int = 14

    }
}
