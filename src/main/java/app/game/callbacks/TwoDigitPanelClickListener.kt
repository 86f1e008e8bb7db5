/*
 * Handles clicks on TwoDigitPanelActivity in three modes: opening the game type dialog with the
 * current bids serialized, starting bid submission, or acting as a back press.
 */
package app.game.callbacks

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity

class TwoDigitPanelClickListener(
    val activity: TwoDigitPanelActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The TypeToken passes the full generic list type to Gson; an empty bid list
                // serializes as "[]".
                val bidListJson = Gson().toJson(activity.bidSubmitList, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type)
                // The handler is created in mode 1, so the session the dialog returns is stored
                // and shown rather than triggering submit.
                activity.showGameTypeDialog(
                    activity.gameName,
                    activity.gameTypeModel,
                    activity.gameSession,
                    activity.whereMainGame,
                    bidListJson,
                    TwoDigitPanelActionHandler(activity, 1)
                )
            }

            // Mode 1 hands off to setupBidSubmit, and every other mode goes back.
            1 -> activity.setupBidSubmit()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
