/*
 * Handles the bulk pana activity's result and session events. The first pickup date triggers a
 * day-session fetch, and the chosen session text is stored and shown.
 */
package app.game.callbacks

import bidlisteners.BulkResultCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity
import listeners.ApiCallback
import listeners.BidActionListener

class PanaBulkCallback(val activity: SingleDoubleTriplePanaBulkActivity) :
    ApiCallback, BidActionListener, BulkResultCallback {

    override fun onResultReceived(result: ArrayList<*>) {
        // Only the activity's pickupDates matter here; the result list itself is unused, and an
        // empty list does nothing.
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
            // A new instance handles the session response, so it comes back to onSessionChanged
            // below.
            activity.fetchDaySession(
                activity.providerId, false,
                PanaBulkCallback(activity), activity.whereMainGame
            )
        }
    }

    override fun onSessionChanged(text: String?) {
        activity.run {
            totalText = text
            binding.incGameSpDpTpBulk.tvPickedGameType.text = text
        }
    }

    /**
     * Failures are silently ignored.
     */
    override fun onError(anError: ANError) {}
}
