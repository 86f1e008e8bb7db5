/*
 * Callback for the pana screen. Mode 0 opens the bid-submit dialog with GameBidActionHandler mode
 * 17, and needs a View param and a non-null starLineGameModel.
 */
package app.game.callbacks

import android.view.View
import callback.ActionCallback
import app.games.bidactions.GameBidActionHandler
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity

class SingleDoublePanaHandler(
    private val activity: SingleDoubleTriplePanaActivity,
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
                GameBidActionHandler(activity, 17)
            )
        }

        else -> {
            // Other modes cast param to String, store it as betType and show it in the same label
            // that onSessionChanged writes.
            val status = param as String
            activity.betType = status
            activity.binding.incGameDateTypeChoose.tvPickedGameType.text = status
            Unit
        }
    }
}
