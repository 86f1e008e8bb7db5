/*
 * Reacts to bid events for DigitBasedJodiActivity by writing directly to its fields: a removal
 * edits the bid list and its adapter, and a received result selects the first pickup date.
 */
package app.game.callbacks

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import listeners.BidActionListener
import app.callbacks.BidResultCallback

class DigitBasedJodiCallback(private val activity: DigitBasedJodiActivity) : BidActionListener,
    BidResultCallback {
    override fun onBidRemoved(position: Int, updatedBidModel: BidSubmitGameModel?) {
        if (position in activity.bidList.indices) {
            activity.bidList.removeAt(position)
            activity.bidAdapter?.notifyItemRemoved(position)
            // Rebinds the rows after the removed one so they show their new positions. With 5 bids
            // and position 1 removed, this covers rows 1 to 3.
            activity.bidAdapter?.notifyItemRangeChanged(position, activity.bidList.size - position)
        }
        activity.refreshBidList()
    }

    /**
     * The result argument is not read, because the choice comes from activity.pickupDates. An
     * empty list leaves pickupDateModel unchanged.
     */
    override fun onResultReceived(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
        }
    }

}
