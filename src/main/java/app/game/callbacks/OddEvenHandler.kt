/*
 * Callback for the odd-even screen. Mode 0 opens the bid-submit dialog with GameBidActionHandler
 * mode 12. Other modes take the chosen game type as betType and show it.
 */
package app.game.callbacks

import android.view.View
import callback.ActionCallback
import app.games.bidactions.GameBidActionHandler
import com.bratelin.ui.activity.dashboard.home.subGame.matka.OddEvenGameActivity

class OddEvenHandler(
    private val activity: OddEvenGameActivity,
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
                GameBidActionHandler(activity, 12)
            )
        }

        else -> {
            // The cast throws if a non-String reaches any mode other than 0.
            val status = param as String
            activity.betType = status
            activity.binding.incGameOddEven.pickedGameType.text = status
            Unit
        }
    }
}
