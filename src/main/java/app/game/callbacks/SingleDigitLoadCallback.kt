/*
 * Handles load results for SingleDigitActivity. When results arrive it takes the first pickup date
 * and requests that day's session, passing a fresh instance of itself, so the session answer
 * returns through onSessionChanged.
 */
package app.game.callbacks

import listeners.ApiCallback
import listeners.BidActionListener
import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity

class SingleDigitLoadCallback(
    val activity: SingleDigitActivity
) : ApiCallback, BidActionListener {

    /**
     * Errors are swallowed, so a failed load leaves the screen unchanged.
     */
    override fun onError(anError: ANError) {}

    override fun onSessionChanged(session: String?) {
        activity.updateGameSession(session)
    }

    override fun onResultReceived(result: ArrayList<*>) {
        // The result argument is not read; the step depends on activity.pickupDates, and nothing
        // is fetched when that list is empty.
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
            activity.fetchDaySession(
                activity.providerId,
                false,
                SingleDigitLoadCallback(activity),
                activity.whereMainGame
            )
        }
    }
}
