/*
 * Serves PanelGroupActivity as API, bid-action and result callback, and each handler writes
 * straight into the activity. A removal edits bidList and its adapter, a result picks the first
 * pickup date and requests the day session, and a session change stores the value as the status
 * and shows it.
 */
package app.game.callbacks

import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity
import listeners.ApiCallback
import listeners.BidActionListener
import app.callbacks.BidResultCallback

class PanelGroupCallback(private val activity: PanelGroupActivity) : ApiCallback,
    BidActionListener, BidResultCallback {
    override fun onError(anError: ANError) {
    }

    override fun onBidRemoved(position: Int, updatedBidModel: BidSubmitGameModel?) {
        if (position in activity.bidList.indices) {
            activity.bidList.removeAt(position)
            activity.bidAdapter?.notifyItemRemoved(position)
            // With 4 bids left after removing position 2, rows 2 and 3 are rebound so they show
            // their new positions.
            activity.bidAdapter?.notifyItemRangeChanged(position, activity.bidList.size - position)
        }
        activity.refreshBids()
    }

    override fun onResultReceived(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
            // A new PanelGroupCallback bound to the same activity is handed to the session
            // request. Nothing happens when pickupDates is empty.
            activity.fetchDaySession(
                activity.providerId, false,
                PanelGroupCallback(activity), activity.sessionType
            )
        }
    }

    override fun onSessionChanged(bidPoint: String?) {
        activity.status = bidPoint
        activity.binding.panelGroup.pickedGameType.setText(bidPoint)
    }


}
