/*
 * Callback for the choice-pana screen. Mode 0 opens the bid-submit dialog for the current bids,
 * wired to GameBidActionHandler mode 4. Any other mode stores the given game type and shows it.
 */
package app.game.callbacks

import android.view.View
import callback.ActionCallback
import app.games.bidactions.GameBidActionHandler
import com.bratelin.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity

class ChoicePanaHandler(
    private val activity: ChoicePanaSpDpActivity,
    private val mode: Int
) : ActionCallback {

    override fun invoke(param: Any?) = when (mode) {
        0 -> {
            // param must be a View, or the cast throws; starLineGameModel must also be set, or the
            // !! throws.
            val v = param as View
            activity.showBidSubmitDialog(
                activity.gameModel,
                activity.starLineGameModel!!,
                activity.bidList,
                activity.whereMainGame,
                GameBidActionHandler(activity, 4)
            )
        }

        else -> {
            val status = param as String
            activity.betType = status
            activity.binding.choicePana.pickedGameType.text = status
            Unit
        }
    }
}
