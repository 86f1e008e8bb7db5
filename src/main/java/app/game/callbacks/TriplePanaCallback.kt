/*
 * A one-argument callback for TriplePanaGameActivity, where action picks the behaviour. Action 0
 * opens the bid submit dialog and ignores the argument, and any other value passes the argument to
 * updateStatus.
 */
package app.game.callbacks

import app.games.bidactions.GameBidActionHandler
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity

internal class TriplePanaCallback(
    private val activity: TriplePanaGameActivity,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (action) {
            0 -> {
                activity.run {
                    // starLineModel must be set before this runs, because !! throws on null. The
                    // dialog reports back through GameBidActionHandler with code 21.
                    showBidSubmitDialog(
                        gameListModel,
                        starLineModel!!,
                        bidSubmitList2,
                        whereMainGame,
                        GameBidActionHandler(activity, 21)
                    )
                }
            }

            else -> {
                activity.run {
                    // The argument must be a String. Anything else, null included, makes the cast
                    // throw.
                    updateStatus(p as String)
                }
            }
        }
    }
}
