/*
 * Reacts to bid events for RedBracketGameActivity. A received result sets pickupDateModel to the
 * activity's first pickup date, and a removal drops the bid at the given position and resyncs the
 * adapter.
 */
package app.game.callbacks

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import listeners.BidActionListener
import app.callbacks.BidResultCallback

internal class RedBracketBidListener(private val activity: RedBracketGameActivity) : BidActionListener, BidResultCallback {
    override fun onResultReceived(result: ArrayList<*>) {

        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
        }
    }

    override fun onBidRemoved(position: Int, result: BidSubmitGameModel?) {
        if (position >= 0 && position < activity.bidSubmitList.size) {
            activity.bidSubmitList.removeAt(position)
            activity.adapter?.notifyItemRemoved(position)
            // Rebinds every row after the removed one, since their positions shift down by one;
            // resetBidList runs even when the position is out of range.
            activity.adapter?.notifyItemRangeChanged(position, activity.bidSubmitList.size - position)
        }
        activity.resetBidList()
    }

}
