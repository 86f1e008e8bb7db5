/*
 * Receives pickup date results, session changes, API errors and bid removals for
 * SpDpTpGameActivity, and writes their effects into that activity's fields and views. A received
 * pickup date starts a day session fetch, which is given a new instance of this class.
 */
package app.game.callbacks

import com.androidnetworking.error.ANError
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import listeners.ApiCallback
import listeners.BidActionListener
import app.callbacks.BidResultCallback

internal class SpDpTpGameCallbacks(
    val activity: SpDpTpGameActivity
) : ApiCallback, BidActionListener, BidResultCallback {

    /**
     * The selected date is set and the session fetch starts only when pickupDates has an entry.
     * The result argument itself is not read.
     */
    override fun onResultReceived(result: ArrayList<*>) {
        activity.apply {
            if (pickupDates.isNotEmpty()) {
                pickupDateModel = pickupDates[0] as PickupDateModel
                fetchDaySession(
                    providerId,
                    false,
                    SpDpTpGameCallbacks(activity),
                    whereMainGame
                )
            }
        }
    }

    /**
     * The new session is stored in gameSession and shown in the picked game type label together.
     */
    override fun onSessionChanged(value: String?) {
        activity.run {
            gameSession = value
            binding.spDpTp.pickedGameType.text = value
        }
    }

    /**
     * API errors change nothing here, so the session and its label keep their current values.
     */
    override fun onError(anError: ANError) {
    }

    /**
     * An out-of-range position removes nothing, but the list is still refreshed.
     */
    override fun onBidRemoved(position: Int, bidSubmitGameModel: BidSubmitGameModel?) {
        activity.run {
            if (position >= 0 && position < bidSubmitList.size) {
                bidSubmitList.removeAt(position)
                adapter?.notifyItemRemoved(position)
                adapter?.notifyItemRangeChanged(position, bidSubmitList.size - position)
            }
            refreshBidList()
        }
    }
}
