/*
 * Applies bid removals and result events to GroupJodiActivity. Every change is made on the
 * activity's own bidSubmitList, adapter and pickupDateModel.
 */
package app.game.callbacks

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import listeners.BidActionListener
import app.callbacks.BidResultCallback

internal class GroupJodiCallbacks(
    val activity: GroupJodiActivity
) : BidActionListener, BidResultCallback {

    /**
     * The bounds check guards removeAt, but refreshBidList runs either way. Removing position 2 of
     * 4 leaves 3 bids and redraws one row, position 2, which has shifted up.
     */
    override fun onBidRemoved(position: Int, bidSubmitGameModel: BidSubmitGameModel?) {
        activity.apply {
            if (position >= 0 && position < bidSubmitList.size) {
                bidSubmitList.removeAt(position)
                adapter?.notifyItemRemoved(position)
                adapter?.notifyItemRangeChanged(position, bidSubmitList.size - position)
            }
            refreshBidList()
        }
    }

    /**
     * The incoming list is ignored. The selection comes from the activity's pickupDates, and it is
     * kept unchanged when that list is empty.
     */
    override fun onResultReceived(result: ArrayList<*>) {
        activity.apply {
            if (pickupDates.isNotEmpty()) {
                pickupDateModel = pickupDates[0] as PickupDateModel
            }
        }
    }
}
