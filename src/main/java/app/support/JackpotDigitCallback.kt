/*
 * Loads the jackpot digits for an activity. As a bid listener it shows progress, takes the first
 * pickup date, resets digitList, and requests the provider's jackpot games with a new instance as
 * the network callback. On success that instance parses the response, appends the game ids when
 * status is 1, and sets betAmount from the first id. Errors go to ErrorHandler. Both stages write
 * the activity's fields, and the reset comes before the request, so each response fills a fresh
 * list.
 */
package app.support

import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.model.home.starLine.GameIdValues
import com.bratelin.model.home.starLine.StarLineGameResponse
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper
import listeners.BidActionListener
import app.network.NetworkCallback
import network.ApiClient

class JackpotDigitCallback(
    private val activity: JackpotDigitActivity
) : BidActionListener, NetworkCallback {

    override fun onStart() {
        ProgressHelper.showProgress(activity)
    }

    override fun onFinish() {}

    override fun onResultReceived(list: ArrayList<*>) {
        // With no pickup dates the model keeps its earlier value and indexing at 0 is skipped.
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
        }
        activity.digitList = ArrayList()

        ApiClient.request(
            activity.apiHelper, activity,
            "api/get-all-games/jackpot/${activity.providerId}",
            null,
            null,
            JackpotDigitCallback(activity)
        )
    }

    override fun onError(error: ANError) {
        ErrorHandler.handleApiError(activity, activity, error!!)
    }

    override fun onSuccess(response: String) {
        val gameResponse = Gson().fromJson(response, StarLineGameResponse::class.java)
        if (gameResponse.status == 1) {
            activity.digitList.addAll(gameResponse.gameIdValues)
        }
        // When status is not 1 and nothing was added, the list stays empty and betAmount keeps its
        // earlier value.
        if (activity.digitList.isNotEmpty()) {
            val item = activity.digitList[0] as GameIdValues
            activity.betAmount = item.id
        }
    }
}
