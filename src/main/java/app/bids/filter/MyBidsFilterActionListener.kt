/*
 * Handles the two buttons at the bottom of the My Bids history filter dialog, picked by `type`.
 * Type 0 is reset: it clears every selection in the game-type, session and provider lists, redraws
 * their adapters and disables the apply state. If a refresh is pending, it also refetches page 1
 * with no filters. When the dialog is not in reset mode, type 0 only dismisses it. Any other type
 * applies the filter: it collects the selected items from the three lists, dismisses the dialog,
 * hands the selections to the history activity and refetches from page 1.
 */
package app.bids.filter

import android.view.View
import bidhistory.MyBidsHistoryCallbacks
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import com.bratelin.ui.dialog.myBids.DialogMyBidHistoryFilter
import refresh.SwipeRefreshType

/**
 * Kotlin function type, so an instance can be passed wherever a `(View) -> Unit` click lambda is
 * expected.
 */
class MyBidsFilterActionListener(
    private val filter: DialogMyBidHistoryFilter,
    private val type: Int,
) : (View) -> Unit {
    /**
     * Both branches reach the activity through `filter.listener as MyBidsHistoryCallbacks`, which
     * throws ClassCastException if the dialog's listener is any other type.
     */
    override fun invoke(view: View): Unit {
        when (type) {
            0 -> {
                // When `isReset` is false the reset button acts as a close button and changes no
                // selections.
                if (filter.isReset) {
                    val gameTypeFilters = filter.gameTypeFilters
                    val gameTypeCount = gameTypeFilters.size
                    var index = 0
                    while (index < gameTypeCount) {
                        val item = gameTypeFilters[index]
                        index++
                        item.isSelected = false
                    }
                    val sessionFilterList = filter.sessionFilters
                    val sessionCount = sessionFilterList.size
                    var sessionIndex = 0
                    while (sessionIndex < sessionCount) {
                        val item = sessionFilterList[sessionIndex]
                        sessionIndex++
                        item.isSelected = false
                    }
                    val providerFilterList = filter.providerFilters
                    val providerCount = providerFilterList.size
                    var providerIndex = 0
                    while (providerIndex < providerCount) {
                        val item = providerFilterList[providerIndex]
                        providerIndex++
                        item.isSelected = false
                    }
                    // Adapters may be null if the dialog has not built that list yet, so each is
                    // checked on its own and only existing ones are redrawn.
                    val gameTypeAdapter = filter.gameTypeAdapter
                    if (gameTypeAdapter != null) {
                        gameTypeAdapter.notifyDataSetChanged()
                    }
                    val sessionAdapter = filter.sessionAdapter
                    if (sessionAdapter != null) {
                        sessionAdapter.notifyDataSetChanged()
                    }
                    val providerAdapter = filter.providerAdapter
                    if (providerAdapter != null) {
                        providerAdapter.notifyDataSetChanged()
                    }
                    // After a reset nothing is selected, so apply is set back to its inactive
                    // state.
                    filter.updateApplyState(false)
                    // `refreshPending` is cleared before fetching, so a second reset tap does not
                    // trigger a second reload. The reload starts from an empty list at page 1 and
                    // is tagged as a user pull-to-refresh for analytics.
                    if (filter.refreshPending) {
                        filter.refreshPending = false
                        val activity = (filter.listener as MyBidsHistoryCallbacks).activity
                        activity.resetFilters()
                        activity.bidList.clear()
                        activity.analyticsEvent = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                        activity.page = 1
                        activity.fetchMyBidsHistory()
                    }
                } else {
                    (filter.listener as MyBidsHistoryCallbacks).activity.filterDialog?.dismissAllowingStateLoss()
                }
                return
            }
            else -> {
                // One pass per list keeps only items whose `isSelected` is true. For example, with
                // game types [A selected, B not, C selected], `list` becomes [A, C]. Empty results
                // are allowed and give an unfiltered request.
                val list = ArrayList<MyBidsHistoryFilterModel>()
                val gameTypeFilters = filter.gameTypeFilters
                val gameTypeCount = gameTypeFilters.size
                var index = 0
                while (index < gameTypeCount) {
                    val item = gameTypeFilters[index]
                    index++
                    if (item.isSelected) {
                        list.add(item)
                    }
                }
                val list2 = ArrayList<MyBidsHistoryFilterModel>()
                val sessionFilterList = filter.sessionFilters
                val sessionCount = sessionFilterList.size
                var sessionIndex = 0
                while (sessionIndex < sessionCount) {
                    val item = sessionFilterList[sessionIndex]
                    sessionIndex++
                    if (item.isSelected) {
                        list2.add(item)
                    }
                }
                val list3 = ArrayList<HomeGameListModel>()
                val providerFilterList = filter.providerFilters
                val providerCount = providerFilterList.size
                var providerIndex = 0
                while (providerIndex < providerCount) {
                    val item = providerFilterList[providerIndex]
                    providerIndex++
                    if (item.isSelected) {
                        list3.add(item)
                    }
                }
                val listener = filter.listener as MyBidsHistoryCallbacks
                val activity = listener.activity
                // The dialog is dismissed first, with state loss allowed, so the close does not
                // throw if the activity has already saved its state.
                activity.filterDialog?.dismissAllowingStateLoss()
                // `resetFilters` runs before the three `addAll` calls, so the new selections are
                // added after it and that call cannot undo them.
                activity.resetFilters()
                activity.gameTypeFilters.addAll(list)
                activity.sessionFilters.addAll(list2)
                activity.providerFilters.addAll(list3)
                // Clearing the loaded bids and restarting at page 1 keeps the filtered results
                // from being appended to rows loaded under the old filter. `ACTION_FILTER_APPLIED`
                // marks this fetch as a filter change rather than a pull-to-refresh.
                activity.bidList.clear()
                activity.analyticsEvent = SwipeRefreshType.ACTION_FILTER_APPLIED
                activity.page = 1
                activity.fetchMyBidsHistory()
                return
            }
        }
    }
}
