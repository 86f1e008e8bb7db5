/*
 * Drives the game result history request. It shows progress when the call starts and hides it when
 * the call finishes. It parses the JSON reply into a wrapped result model and, on status 1, stores
 * it on the activity and appends its docs to the activity's list. Success and error both end by
 * refreshing the adapter.
 */
package ui.result

import app.ui.ActivityCallback
import app.network.NetworkCallback
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper
import android.view.View
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.myBids.resultHistory.GameResultModel
import com.bratelin.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity

class GameResultCallback(val activity: GameResultHistoryActivity): NetworkCallback,
    ActivityCallback
{
    override fun onSuccess(result: String)
    {
        // The TypeToken keeps the generic argument through erasure, so Gson builds GameResultModel
        // objects rather than plain maps.
        val responseType = object : TypeToken<ResponseObjectWrapper<GameResultModel>>() {}.type
        val data = Gson().fromJson<ResponseObjectWrapper<GameResultModel>>(result, responseType)
        when (data.status)
        {
            1 ->
            {
                activity.resultModel = data.result
                activity.resultModel?.let {
                    // Docs are added to resultList rather than replacing it, so earlier entries
                    // stay until the activity clears them.
                    it.docs?.let { data -> activity.resultList.addAll(data) }
                }
            }
        }
        // This runs for every status, so a non-1 status still redraws the list with its existing
        // entries.
        activity.updateAdapter()
    }
    
    override fun onError(anError: ANError)
    {
        ErrorHandler.handleApiError(activity, activity, anError)
        activity.updateAdapter()
    }
    
    override fun onStart()
    {
        ProgressHelper.showProgress(activity)
    }
    
    override fun showContent()
    {
        activity.binding.gameResult.visibility = View.VISIBLE
    }
    
    override fun onFinish()
    {
        ProgressHelper.hideProgress(activity)
    }
}
