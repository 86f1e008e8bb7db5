/*
 * Applies bid-removal and result events from the jodi bulk screen to its
 * JodiDigitBulkGameActivity. A removal drops the row only at a valid position, notifies the
 * adapter and then calls submitBid. A result selects the first pickup date, if there is one, and
 * starts no session fetch.
 */
package app.game.callbacks

import listeners.BidActionListener
import app.callbacks.BidResultCallback
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity

class JodiDigitBulkCallbacks(
    private val activity: JodiDigitBulkGameActivity
) : BidActionListener, BidResultCallback {

    override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        if (position in 0 until activity.bidList.size) {
            activity.bidList.removeAt(position)
            activity.myBidsAdapter?.notifyItemRemoved(position)
            activity.myBidsAdapter?.notifyItemRangeChanged(position, activity.bidList.size - position)
        }
        activity.submitBid()
    }


    override fun onResultReceived(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
        }
    }

}
