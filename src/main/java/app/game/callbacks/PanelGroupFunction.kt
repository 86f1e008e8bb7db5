/*
 * A function object for PanelGroupActivity whose expected argument depends on type. Type 0 expects
 * a View and opens the bid submit dialog with the current bids, and any other value expects a
 * String and records it as the status.
 */
package app.game.callbacks

import android.view.View
import app.games.bidactions.GameBidActionHandler
import com.bratelin.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity

class PanelGroupFunction(private val activity: PanelGroupActivity, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                p1 as View
                activity.showBidSubmitDialog(
                    activity.homeGameModel,
                    activity.starLineGame!!,
                    activity.bidList,
                    activity.sessionType,
                    GameBidActionHandler(activity, 13)
                )
            }

            else -> {
                p1 as String
                activity.status = p1
                activity.binding.panelGroup.pickedGameType.text = p1
            }
        }

    }
}
