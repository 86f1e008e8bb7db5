/*
 * Handles clicks on SingleDigitBulkActivity. Mode 0 serializes the current bids and opens the game
 * type dialog, and every other mode acts as a back press.
 */
package app.game.callbacks

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity

class SingleDigitBulkClickListener(
    val activity: SingleDigitBulkActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The anonymous TypeToken carries the generic ArrayList<BidSubmitGameModel> type
                // to Gson, so each element is written with its model fields; an empty list yields
                // "[]".
                val bidListJson = Gson().toJson(activity.bidSubmitList, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type)
                // The handler is created in mode 1, so the dialog's result reaches
                // updateGameSession rather than reopening submit.
                activity.showGameTypeDialog(
                    activity.gameName,
                    activity.gameTypeModel,
                    activity.gameSession,
                    activity.whereMainGame,
                    bidListJson,
                    SingleDigitBulkActionHandler(activity, 1)
                )
            }

            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
