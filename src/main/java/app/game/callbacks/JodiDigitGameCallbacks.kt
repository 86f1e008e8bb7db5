/*
 * Carries bid-removal and result events from the jodi screen into its JodiDigitGameActivity. An
 * in-range removal updates the list and adapter; submitBid runs in every case. When a result
 * arrives, only the first pickup date is selected, and the result list itself is never read.
 */
package app.game.callbacks

import listeners.BidActionListener
import app.callbacks.BidResultCallback
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity

class JodiDigitGameCallbacks(
    private val activity: JodiDigitGameActivity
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
