package app.game.callbacks

import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import app.games.bidactions.GameBidActionHandler

/**
 * The result type depends on searchQuery: a String for 0, ignored for 1, and an ArrayList<String>
 * otherwise. Any other type throws ClassCastException.
 */
internal class SpDpTpCallback(private val activity: SpDpTpGameActivity, private val searchQuery: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {

        when (searchQuery) {
            0 -> {
                activity.gameSession = result as String
                activity.binding.spDpTp.pickedGameType.text = result
            }

            // starLineGame must be non-null here, or !! throws.
            1 -> activity.showBidSubmitDialog(
                activity.homeGameList, activity.starLineGame!!, activity.selectedModels, activity.whereMainGame, listener = GameBidActionHandler(
                    activity, 20
                )
            )

            else -> {
                // Copied into a new list, so later changes to the dialog's list do not reach the
                // activity.
                activity.selectedDigitList = ArrayList(result as ArrayList<GameSpDpTpDigitModel>)
                activity.updateDigitSelection()
            }
        }
    }

}
