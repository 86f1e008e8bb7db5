/*
 * Handles load results for TriplePanaGameActivity. Once results arrive it selects the first pickup
 * date and fetches that day's session with a new instance of itself as the callback, and the
 * returned session is applied through onSessionChanged.
 */
package app.game.callbacks

import listeners.ApiCallback
import listeners.BidActionListener
import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity

class TriplePanaLoadCallback(
    val activity: TriplePanaGameActivity
) : ApiCallback, BidActionListener {

    /**
     * Error responses are dropped, so the screen stays as it was on failure.
     */
    override fun onError(anError: ANError) {}

    override fun onSessionChanged(session: String?) {
        activity.updateGameSession(session)
    }

    override fun onResultReceived(result: ArrayList<*>) {
        // The decision rests on activity.pickupDates rather than on result; an empty list skips
        // the session fetch.
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
            activity.fetchDaySession(
                activity.providerId,
                false,
                TriplePanaLoadCallback(activity),
                activity.whereMainGame
            )
        }
    }
}
