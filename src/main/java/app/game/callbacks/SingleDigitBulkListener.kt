/*
 * Feeds session data and pickup-date results back into the single-digit bulk screen by writing to
 * the activity.
 */
package app.game.callbacks

import listeners.ApiCallback
import listeners.BidActionListener as BidResultCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity
import java.util.ArrayList

/**
 * Combined listener for SingleDigitBulkActivity:
 *   - ApiCallback        → onMessageReceived(), onError()
 *   - BidResultCallback  → onPickupDatesLoaded()
 */
class SingleDigitBulkListener(
    private val activity: SingleDigitBulkActivity
) : ApiCallback, BidResultCallback {

    override fun onSessionChanged(data: String?) {
        activity.setGameSession3(data)
    }

    /**
     * Errors are dropped here, with no log or message.
     */
    override fun onError(anError: ANError) { /* no-op */ }

    /**
     * result is not read. When the activity has pickup dates, the first becomes selected, then
     * fetchDaySession starts with a new instance of this class, whose onSessionChanged hands the
     * session data to setGameSession3.
     */
    override fun onResultReceived(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
            activity.fetchDaySession(
                activity.providerId,
                false,
                SingleDigitBulkListener(activity),
                activity.whereMainGame
            )
        }
    }
}
