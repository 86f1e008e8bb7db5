/*
 * Routes clicks on the single, double and triple pana screen by mode: mode 0 opens the game type
 * dialog with the current bids as JSON and a SingleDoublePanaHandler in mode 1, mode 1 submits the
 * bids, and any other mode goes back.
 */
package app.game.callbacks

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity

/**
 * Click listener for SingleDoubleTriplePanaActivity.
 *
 * mode 0 → passes the bids as JSON to showGameTypeDialog
 * mode 1 → submits the bids
 * other modes → back navigation
 */
class SingleDoubleTripleClickListener(
    private val activity: SingleDoubleTriplePanaActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The TypeToken keeps the generic element type, so Gson writes bidList as a list
                // of BidSubmitGameModel.
                val type = object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type
                activity.showGameTypeDialog(activity.gameName, activity.gameTypeModel, activity.betType, activity.whereMainGame,
                    Gson().toJson(activity.bidList, type),
                    SingleDoublePanaHandler(activity, 1))
            }
            1 -> {
                activity.submitBids()
            }
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
