/*
 * Serves SpDpMotorGameActivity as API, bid-action and result callback, changing the activity's
 * state directly. Bid removal updates bidList and its adapter and then refreshes, a result picks
 * the first pickup date and requests the day session, and a session change stores the status and
 * shows it in the picked game type field.
 */
package app.game.callbacks

import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity
import listeners.ApiCallback
import listeners.BidActionListener
import app.callbacks.BidResultCallback

class SpDpMotorCallback(private val activity: SpDpMotorGameActivity) : ApiCallback,
    BidActionListener, BidResultCallback {
    override fun onError(anError: ANError) {
    }

    override fun onBidRemoved(position: Int, updatedBidModel: BidSubmitGameModel?) {
        if (position in activity.bidList.indices) {
            activity.bidList.removeAt(position)

            activity.bidAdapter?.notifyItemRemoved(position)
            // After removing position 0 from 3 bids, rows 0 and 1 are rebound so their shown
            // positions match the list.
            activity.bidAdapter?.notifyItemRangeChanged(position, activity.bidList.size - position)
        }
        activity.refreshBidList()
    }

    override fun onResultReceived(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
            // A fresh SpDpMotorCallback for the same activity receives the session response. An
            // empty pickupDates list skips both steps.
            activity.fetchDaySession(activity.providerId, false,
                SpDpMotorCallback(activity), activity.sessionType)
        }
    }

    override fun onSessionChanged(bidPoint: String?) {
        activity.status = bidPoint
        // The status field and the shown text are kept in step.
        activity.binding.spDpGame.pickedGameTypeText.setText(bidPoint)
    }

}
