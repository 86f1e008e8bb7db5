/*
 * Loads unified transaction history into UnifiedHistoryActivity and acts as both API and activity
 * callback. The swipe progress is tied to the activity's swipeRefreshType for the length of the
 * request. On success with status 1, the returned entries are appended to the activity's history
 * list before it re-renders. On error, the current list is re-rendered first, and then the error
 * is handed to ErrorHandler.
 */
package app.fund.callbacks

import android.view.View
import com.androidnetworking.error.ANError
import com.bratelin.model.auth.UserInfo
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity
import app.network2.ErrorHandler
import app.ui.ActivityCallback
import ui.pointer.ProgressHelper
import app.network.ApiCallback2

class UnifiedHistoryCallback(
    private val activity: UnifiedHistoryActivity
) : ApiCallback2, ActivityCallback {

    override fun onStart() {
        ProgressHelper.showSwipeProgress(activity, activity.swipeRefreshType)
    }

    override fun showContent() {
        activity.binding.historyList.visibility = View.VISIBLE
    }

    override fun onFinish() {
        ProgressHelper.hideSwipeProgress(activity, activity.swipeRefreshType)
    }

    override fun onError(anError: ANError) {
        // The existing list is rendered even on failure, so the screen keeps showing earlier
        // entries.
        activity.loadHistory()
        ErrorHandler.handleApiError(activity, activity,anError)
    }

    override fun onSuccess(result: ResponseObjectWrapper<*>) {

        // Entries are appended with addAll, so each successful call adds to whatever is already in
        // history. A null result skips the append but still re-renders. A status other than 1
        // changes nothing.
        if (result.status == 1) {
            (result.result as UserInfo?)?.let { userInfo ->
                activity.history.addAll(userInfo.unifiedArray)
            }
            activity.loadHistory()
        }
    }
}
