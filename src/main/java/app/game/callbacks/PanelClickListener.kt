/*
 * Handles clicks in PanelGroupActivity, with type choosing the action: 0 goes back, 1 opens the
 * game type dialog, and any other value submits. The dialog receives the current bids serialized
 * to JSON and a PanelGroupFunction of type 1, which stores the chosen String as the status and
 * shows it.
 */
package app.game.callbacks

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity

class PanelClickListener(private val activity: PanelGroupActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                val pageName = activity.pageName
                val game = activity.gameTypeModel
                val attribute3 = activity.status
                val harufSession = activity.sessionType
                val pickupDateId = activity.bidList
                // The TypeToken keeps the list's element type at runtime, so Gson serializes
                // pickupDateId, which holds activity.bidList, as a list of BidSubmitGameModel.
                val listType = object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type
                val pickupDateIds = Gson().toJson(pickupDateId, listType)
                activity.showGameTypeDialog(
                    pageName,
                    game,
                    attribute3,
                    harufSession,
                    pickupDateIds,
                    PanelGroupFunction(activity, 1)
                )
            }

            else -> {
                activity.onSubmitClick()
            }
        }
    }
}
