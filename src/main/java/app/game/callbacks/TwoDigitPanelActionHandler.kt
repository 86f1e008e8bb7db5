/*
 * Serves TwoDigitPanelActivity in one of two roles chosen by mode: opening the bid submit dialog,
 * or storing a chosen session and showing it.
 */
package app.game.callbacks

import android.view.View
import app.games.bidactions.GameBidActionHandler
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity

class TwoDigitPanelActionHandler(
    val activity: TwoDigitPanelActivity,
    val mode: Int
) : (Any?) -> Unit {

    // Mode 0 handles the submit click, any other mode receives a session status.
    @Suppress("UNUSED_VARIABLE")
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                // param must be a View or the cast throws. starLineModel is force-unwrapped before
                // the dialog opens.
                val view = param as View
                activity.showBidSubmitDialog(
                    activity.gameListModel,
                    activity.starLineModel!!,
                    activity.bidSubmitList,
                    activity.whereMainGame,
                    GameBidActionHandler(activity, 22)
                )
            }

            else -> {
                val status = param as String
                // The status is kept as gameSession and also shown in the picked game type label,
                // so the two stay in step.
                activity.gameSession = status
                activity.binding.incGameTwoDigit.tvPickedGameType.text = status
            }
        }
    }
}
