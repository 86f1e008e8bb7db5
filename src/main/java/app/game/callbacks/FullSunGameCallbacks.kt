/*
 * Carries list and result events back into FullSunGamActivity. A bid removal edits the activity's
 * bidSubmitList and tells its adapter. A result event picks the activity's first pickup date.
 */
package app.game.callbacks

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity
import listeners.BidActionListener
import app.callbacks.BidResultCallback

internal class FullSunGameCallbacks(
    val activity: FullSunGamActivity
) : BidActionListener, BidResultCallback {

    /**
     * An out-of-range position removes nothing but still refreshes the list. With 5 bids and
     * position 1, the list drops to 4 and rows 1 to 3 are redrawn, because those rows each moved
     * up by one.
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
     * The result argument is not read. The first pickupDates entry becomes the selected date, and
     * an empty list leaves the earlier selection.
     */
    override fun onResultReceived(result: ArrayList<*>) {
        activity.apply {
            if (pickupDates.isNotEmpty()) {
                pickupDateModel = pickupDates[0] as PickupDateModel
            }
        }
    }
}
