/*
 * Serves SingleDigitBulkActivity in one of two roles fixed by mode: opening the bid submit dialog,
 * or applying a session status chosen in the game type dialog.
 */
package app.game.callbacks

import android.view.View
import app.games.bidactions.GameBidActionHandler
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity

class SingleDigitBulkActionHandler(
    val activity: SingleDigitBulkActivity,
    val mode: Int
) : (Any?) -> Unit {

    // Mode 0 handles the submit click, any other mode receives a session status.
    @Suppress("UNUSED_VARIABLE")
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                // param must be a View or the cast throws. starLineModel is force-unwrapped, so
                // submit fails while it is null.
                val view = param as View
                activity.showBidSubmitDialog(
                    activity.gameListModel,
                    activity.starLineModel!!,
                    activity.bidSubmitList,
                    activity.whereMainGame,
                    GameBidActionHandler(activity, 16)
                )
            }

            else -> {
                // A non-String param makes this cast throw; the status replaces the activity's
                // game session.
                val status = param as String
                activity.updateGameSession(status)
            }
        }
    }
}
