/*
 * Passes a game-rates API result to GamesRatesActivity and shows swipe progress while the request
 * runs. Both success and error end in populateGameRates, so the list is always rebuilt from
 * resultModel. On an error or a status other than 1, the previously held value is kept.
 */
package app.ui.callbacks

import android.view.View
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.bratelin.ui.activity.dashboard.sideMenu.GamesRatesActivity
import app.network2.ErrorHandler
import app.ui.ActivityCallback
import app.network.ApiCallback2 as ResultCallback
import ui.pointer.ProgressHelper

class GamesRatesCallback(private val activity: GamesRatesActivity) : ResultCallback, ActivityCallback {

    override fun onError(anError: ANError) {
        ErrorHandler.handleApiError(activity, activity, anError)
        // This runs after the error handler so that the screen still shows any rates it already
        // holds.
        GamesRatesActivity.populateGameRates(activity)
    }

    override fun onStart() = ProgressHelper.showSwipeProgress(activity, activity.userAction)

    override fun onFinish() = ProgressHelper.hideSwipeProgress(activity, activity.userAction)

    override fun showContent() {
        activity.binding.gameRateList.setVisibility(View.VISIBLE)
    }

    override fun onSuccess(result: ResponseObjectWrapper<*>) {
        val mStatus = result.status
        if (mStatus != null && mStatus == 1) { // Keep the received rates only on success
            // The cast expects the result to be a GamesRatesResultModel; any other type throws a
            // ClassCastException here.
            activity.resultModel = result.result as GamesRatesResultModel
        }
        GamesRatesActivity.populateGameRates(activity)
    }
}
