/*
 * Routes the choice-pana activity's callbacks. A received result starts a day-session fetch for
 * the first pickup date, a bid removal drops the bid and updates the list, and a session change
 * stores and shows the new text.
 */
package app.game.callbacks

import app.callbacks.BidResultCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity
import listeners.ApiCallback
import listeners.BidActionListener

class ChoicePanaSpDpCallback(private val activity: ChoicePanaSpDpActivity) :
    ApiCallback, BidActionListener, BidResultCallback {

    override fun onResultReceived(result: ArrayList<*>) {
        // The result argument is ignored; the activity's pickupDates decide, and an empty list
        // does nothing.
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
            // A new instance of this class is passed, so the session response returns through
            // these same handlers.
            activity.fetchDaySession(
                activity.providerId, false,
                ChoicePanaSpDpCallback(activity), activity.whereMainGame
            )
        }
    }

    override fun onBidRemoved(index: Int, model: BidSubmitGameModel?) {
        activity.run {
            // An out-of-range index removes nothing, but the submit button is still refreshed.
            if (index >= 0 && index < bidList.size) {
                bidList.removeAt(index)
                myBidsAdapter?.notifyItemRemoved(index)
                // Rows after the removed one shift position, so their range is rebound from index
                // to the new end.
                myBidsAdapter?.notifyItemRangeChanged(index, bidList.size - index)
            }
            updateSubmitButton()
        }
    }

    override fun onSessionChanged(text: String?) {
        activity.run {
            totalText = text
            binding.choicePana.pickedGameType.text = text
        }
    }

    /**
     * Errors are dropped with no message or retry.
     */
    override fun onError(anError: ANError) {}
}
