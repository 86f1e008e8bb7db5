/*
 * Serves TwoDigitPanelActivity as its load, session and bid-removal callback. A load result
 * selects the first pickup date and fetches that day's session with a fresh instance of this
 * class. The session then comes back through onSessionChanged, which updates both gameSession and
 * its label. Bid removal edits the activity's bidSubmitList and keeps the adapter in step.
 */
package app.game.callbacks

import listeners.ApiCallback
import listeners.BidActionListener
import app.callbacks.BidResultCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity

class TwoDigitPanelCallback(
    val activity: TwoDigitPanelActivity
) : ApiCallback, BidActionListener, BidResultCallback {

    /**
     * Errors are swallowed, leaving the screen unchanged.
     */
    override fun onError(anError: ANError) {}

    override fun onBidRemoved(position: Int, gameModel: BidSubmitGameModel?) {
        // The range check skips stale or negative positions, so a double removal does not throw.
        if (position in 0..<activity.bidSubmitList.size) {
            activity.bidSubmitList.removeAt(position)
            activity.adapter?.notifyItemRemoved(position)
            // After removing position p, the later rows shift down; with five bids left and p = 2,
            // rows 2 to 4 are rebound so their positions stay correct.
            activity.adapter?.notifyItemRangeChanged(position, activity.bidSubmitList.size - position)
        }
        // This runs even when the position was out of range, so totals are refreshed either way.
        activity.updateBidList()
    }

    override fun onSessionChanged(session: String?) {
        activity.gameSession = session
        activity.binding.incGameTwoDigit.tvPickedGameType.text = session
    }

    override fun onResultReceived(result: ArrayList<*>) {
        // The result argument is not read; an empty pickupDates list means no session fetch.
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
            activity.fetchDaySession(
                activity.providerId,
                false,
                TwoDigitPanelCallback(activity),
                activity.whereMainGame
            )
        }
    }
}
