/*
 * Passes bid-list, session and result events from the all-in-one screen back into the
 * AllInOneGameActivity it holds, and changes that activity's list, adapter, bet type and labels
 * directly. Removing a bid updates the list and adapter, then calls submitBid. A session change
 * swaps the prompt text. A received result picks the first pickup date and starts a day-session
 * fetch, with a new instance of this class as its callback.
 */
package app.game.callbacks

import listeners.ApiCallback
import listeners.BidActionListener
import app.callbacks.BidResultCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity
import com.papa888.R

class AllInOneGameCallbacks(
    private val activity: AllInOneGameActivity
) : ApiCallback,
    BidActionListener,
    BidResultCallback {


    override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        if (position in 0 until activity.bidList.size) {
            activity.bidList.removeAt(position)
            activity.myBidsAdapter?.notifyItemRemoved(position)
            // With 5 bids, removing index 2 leaves 4, so rows 2 and 3 (count 4 - 2 = 2) are
            // rebound with their new positions.
            activity.myBidsAdapter?.notifyItemRangeChanged(position, activity.bidList.size - position)
        }
        // This runs even when the position was out of range, so a rejected removal still calls
        // submitBid.
        activity.submitBid()
    }

    override fun onSessionChanged(status: String?) {
        activity.betType = status
        // Pana mode shows the pana-only prompt on the text and the input hint; any other bet type
        // shows the pana-and-jodi prompt.
        if (activity.isPanaMode()) {
            activity.binding.incAllInOne.allInOneText.text = activity.getString(R.string.enter_digit_pana)
            activity.binding.incAllInOne.jodiDigitInput.hint = activity.getString(R.string.enter_digit_pana)
        } else {
            activity.binding.incAllInOne.allInOneText.text = activity.getString(R.string.enter_digit_pana_jodi)
            activity.binding.incAllInOne.jodiDigitInput.hint = activity.getString(R.string.enter_digit_pana_jodi)
        }
    }

    override fun onResultReceived(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
            activity.fetchDaySession(
                activity.providerId,
                false,
                AllInOneGameCallbacks(activity),
                activity.whereMainGame
            )
        }
    }

    override fun onError(anError: ANError) {
    }
}
