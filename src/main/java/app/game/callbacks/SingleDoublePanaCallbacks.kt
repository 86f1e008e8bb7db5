/*
 * Routes session, bid-removal and result events from the pana screen into its
 * SingleDoubleTriplePanaActivity. Choosing a session sets betType and the picked-type label. A
 * removal edits the list and adapter, then resubmits. A result picks the first pickup date and
 * fetches its sessions.
 */
package app.game.callbacks

import listeners.ApiCallback
import listeners.BidActionListener
import app.callbacks.BidResultCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity

class SingleDoublePanaCallbacks(
    private val activity: SingleDoubleTriplePanaActivity
) : ApiCallback,
    BidActionListener,
    BidResultCallback {

    override fun onSessionChanged(status: String?) {
        activity.betType = status
        activity.binding.incGameDateTypeChoose.tvPickedGameType.text = status
    }

    override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        if (position in 0 until activity.bidList.size) {
            activity.bidList.removeAt(position)
            activity.myBidsAdapter?.notifyItemRemoved(position)
            activity.myBidsAdapter?.notifyItemRangeChanged(position, activity.bidList.size - position)
        }
        // submitBid is called whether or not the position was valid.
        activity.submitBid()
    }

    override fun onResultReceived(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
            // The fetch reports back to a new instance of this class. Its session change then
            // lands in onSessionChanged above.
            activity.fetchDaySession(
                activity.providerId,
                false,
                SingleDoublePanaCallbacks(activity),
                activity.whereMainGame
            )
        }
    }

    override fun onError(anError: ANError) {
    }
}
