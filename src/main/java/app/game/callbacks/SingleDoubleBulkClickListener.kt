/*
 * Click handler for the SingleDoubleTriplePanaBulkActivity screen. Mode 0 opens the game-type
 * dialog with the current bids as JSON, and SingleDoubleBulkHandler mode 1 receives the chosen
 * type.
 */
package app.game.callbacks

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity

class SingleDoubleBulkClickListener(
    private val activity: SingleDoubleTriplePanaBulkActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.showGameTypeDialog(
                    activity.allGameData4,
                    activity.gameTypeModel, activity.betType,
                    activity.whereMainGame,
                    Gson().toJson(
                        activity.bidList,
                        object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type
                    ),
                    SingleDoubleBulkHandler(activity, 1)
                )
            }

            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
