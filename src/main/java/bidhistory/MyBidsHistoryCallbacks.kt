/*
 * Callback for the bids-history screen's network requests, where callbackType selects how each
 * response is handled. Type 0 parses a bids page, appends its docs to activity.bidList and
 * refreshes the adapter, showing and hiding the refresh indicator around the request. Any other
 * type appends the parsed game list to activity.providerList and stores the whole list as JSON
 * under activity.providerType. Both paths mutate the activity's lists, so repeated calls
 * accumulate items.
 */
package bidhistory

import android.view.View
import app.ui.ActivityCallback
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.home.DashboardGameModel
import com.bratelin.model.home.bottomMenu.myBids.MyBidsModel
import com.bratelin.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import app.network2.ErrorHandler
import app.network.NetworkCallback
import ui.pointer.ProgressHelper
import app.backcallback.storeProviderData

internal class MyBidsHistoryCallbacks(
    val activity: MyBidsHistoryActivity,
    private val callbackType: Int
) : NetworkCallback,
    ActivityCallback {

    override fun showContent() {
        activity.binding.bidsList.visibility = View.VISIBLE
    }

    override fun onSuccess(result: String) {
        when (callbackType) {
            0 -> {
                val model: ResponseObjectWrapper<MyBidsModel> =
                    Gson().fromJson(result, object : TypeToken<ResponseObjectWrapper<MyBidsModel>>() {}.type)

                if (model?.status == 1) {
                    activity.bidsModel = model.result
                    // Appends rather than replaces, so successive pages build up the list. The
                    // docs!! throws if a status-1 result has no docs.
                    activity.bidList.addAll(activity.bidsModel?.docs!!)
                }
                // Runs whatever the status is, so the list is redrawn even when nothing was added.
                activity.updateAdapter()
            }

            else -> {
                val dashboardGameModel =
                    Gson().fromJson(result, DashboardGameModel::class.java)
                if (dashboardGameModel.status == 1) {
                    activity.providerList.addAll(dashboardGameModel.gameList)
                }
                val filterType = activity.providerType
                val filterList = activity.providerList
                // Serializes the whole accumulated list, not just the items from this response.
                val providerJson = Gson().toJson(filterList)
                activity.storeProviderData(filterType, providerJson)
            }
        }
    }

    override fun onError(anError: ANError) {
        when (callbackType) {
            0 -> {
                // The adapter is still updated after the error, so the screen shows what was
                // already loaded.
                ErrorHandler.handleApiError(activity, activity, anError)
                activity.updateAdapter()
            }

            else -> {
                val filterType = activity.providerType
                val filterList = activity.providerList
                // On error the provider list is stored unchanged, so the stored data still matches
                // the in-memory list.
                val providerJson = Gson().toJson(filterList)
                activity.storeProviderData(filterType, providerJson)

            }
        }
    }

    override fun onStart() {

        when (callbackType) {
            0 -> {
                ProgressHelper.showRefresh(activity, activity.analyticsEvent)
            }

            // Type 1 shows no progress, and types other than 0 and 1 do nothing here.
            1 -> {
            }
        }
    }

    override fun onFinish() {

        when (callbackType) {
            0 -> {
                ProgressHelper.hideRefresh(activity, activity.analyticsEvent)
            }

            1 -> {
            }
        }
    }

}
