/*
 * Handles the half sangam B screen's bid row removal and pickup-date result by changing the
 * activity's bidSubmitList, adapter and pickupDateModel directly, so the activity owns every piece
 * of state touched here.
 */
package app.game.callbacks

import app.callbacks.BidResultCallback
import listeners.BidActionListener
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import java.util.ArrayList

/**
 * Combined listener for HalfSanGamBGameActivity:
 *   - BidResultCallback  → onPickupDatesLoaded()
 *   - BidActionListener  → onBidRemoved()
 */
class HalfSanGamBListener(
    private val activity: HalfSanGamBGameActivity
) : BidResultCallback, BidActionListener {

    // ── onBidRemoved ─────────────────────────────────────────────────────────
    override fun onBidRemoved(position: Int, item: BidSubmitGameModel?) {
        if (position >= 0 && position < activity.bidSubmitList.size) {
            activity.bidSubmitList.removeAt(position)
            // let the adapter know about the removed row and the rows after it
            activity.adapter?.notifyItemRemoved(position)
            // Rows after the removed one shift up by one: with 5 rows and position 2 removed, 4
            // remain and rows 2 and 3 (count 2) are rebound.
            activity.adapter?.notifyItemRangeChanged(position, activity.bidSubmitList.size - position)
        }
        // Called outside the range check, so an invalid position still triggers a refresh.
        activity.updateList()
    }

    // ── onPickupDatesLoaded ──────────────────────────────────────────────────
    override fun onResultReceived(result: ArrayList<*>) {
        // Ignores result and uses the activity's own pickupDates; only a non-empty list changes
        // the selected date, and the first entry wins.
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
        }
    }
}
