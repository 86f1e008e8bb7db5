/*
 * Serves SingleDigitActivity in one of two roles fixed by mode: opening the bid submit dialog, or
 * applying a session picked elsewhere.
 */
package app.game.callbacks

import android.view.View
import app.games.bidactions.GameBidActionHandler
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity

class SingleDigitActionHandler(
    val activity: SingleDigitActivity,
    val mode: Int
) : (Any?) -> Unit {

    // Mode 0 handles the submit click, any other mode receives a session status.
    @Suppress("UNUSED_VARIABLE")
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                // param must be a View here or the cast throws. starLineModel is force-unwrapped,
                // so it has to be set before submit.
                val view = param as View
                activity.showBidSubmitDialog(
                    activity.gameListModel,
                    activity.starLineModel!!,
                    activity.bidSubmitList,
                    activity.whereMainGame,
                    GameBidActionHandler(activity, 15)
                )
            }

            else -> {
                // Every mode other than 0 expects a String status, which goes straight to
                // updateGameSession.
                val status = param as String
                activity.updateGameSession(status)
            }
        }
    }
}
