/*
 * Acts as a one-argument callback for the SP DP motor screen. Index 0 opens the bid submit dialog,
 * and any other index treats the argument as the chosen game type.
 */
package app.game.callbacks

import app.games.bidactions.GameBidActionHandler
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity

class SpDpMotorStatusHandler(
    private val activity: SpDpMotorGameActivity,
    private val index: Int
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                activity.showBidSubmitDialog(
                    activity.gameModel,
                    activity.starLineGameModel!!,
                    activity.bidList,
                    activity.whereMainGame,
                    GameBidActionHandler(activity, 19),
                )
            }
            else -> {
                // The cast throws if p1 is null or not a String. The value sets both betType and
                // the on-screen label.
                val gameTypeView = p1 as String
                activity.betType = gameTypeView
                activity.binding.spDpGame.pickedGameTypeText.text = gameTypeView
            }
        }
    }
}
