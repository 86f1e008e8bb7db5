/*
 * Loads the withdrawal history for one activity and shows its refresh state. onStart and onFinish
 * always show and hide the swipe-refresh indicator. onSuccess parses the JSON with Gson and
 * appends the entries to the activity's list when status is 1. onError and onSuccess both end by
 * calling updateList, so the screen is redrawn on every outcome.
 */
package app.callback2

import android.view.View
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryList
import com.bratelin.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryNewModel
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryNewActivity
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper
import app.network.NetworkCallback

class WithdrawHistoryCallback(@JvmField val activity: WithdrawHistoryNewActivity) : NetworkCallback {

    override fun onError(anError: ANError) {
        ErrorHandler.handleApiError(this.activity, activity, anError)
        activity.updateList()
    }

    override fun onStart() {
        ProgressHelper.showRefresh(activity, activity.swipeRefreshType)
    }

    override fun onFinish() {
        ProgressHelper.hideRefresh(activity, activity.swipeRefreshType)
    }

    /**
     * Makes the withdrawHistory view in the activity's binding visible.
     */
    fun showContent() {
        activity.binding.withdrawHistory.visibility = View.VISIBLE
    }

    override fun onSuccess(response: String) {
        try {
            val type = object : TypeToken<ResponseObjectWrapper<WithdrawHistoryNewModel>>() {}.type
            // Parses into Any and then casts, so the generic type is not checked at runtime.
            val fetch = Gson().fromJson<Any>(response, type) as ResponseObjectWrapper<WithdrawHistoryNewModel>

            if (fetch.status == 1) {
                activity.withdrawHistoryModel = fetch.result
                // Entries are read from the model's depositHistoryList field. A null model or list
                // appends nothing.
                activity.withdrawList.addAll(activity.withdrawHistoryModel?.depositHistoryList ?: ArrayList<WithdrawHistoryList>())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs after the try, so a parse failure still refreshes the list.
        activity.updateList()
    }
}
