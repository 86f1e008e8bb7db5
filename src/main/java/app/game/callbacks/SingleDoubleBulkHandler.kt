/*
 * Callback for the bulk pana screen. Mode 0 shows the bid-submit dialog for the current bids,
 * handled by GameBidActionHandler mode 18.
 */
package app.game.callbacks

import android.view.View
import callback.ActionCallback
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity
import app.games.bidactions.GameBidActionHandler

class SingleDoubleBulkHandler(
    private val activity: SingleDoubleTriplePanaBulkActivity,
    private val mode: Int
) : ActionCallback {

    override fun invoke(param: Any?) = when (mode) {
        0 -> {
            val v = param as View
            activity.showBidSubmitDialog(
                activity.gameModel,
                activity.starLineGameModel!!,
                activity.bidList,
                activity.whereMainGame,
                GameBidActionHandler(activity, 18)
            )
        }

        else -> {
            // Other modes need a String; it becomes betType and fills the bulk picked-type label.
            val status = param as String
            activity.betType = status
            activity.binding.incGameSpDpTpBulk.tvPickedGameType.text = status
            Unit
        }
    }
}
