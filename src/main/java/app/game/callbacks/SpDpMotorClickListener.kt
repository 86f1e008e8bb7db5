/*
 * Handles clicks for the SP DP motor screen by index. Index 0 opens the game-type dialog, index 1
 * refreshes the submit button, and any other index goes back.
 */
package app.game.callbacks

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity

class SpDpMotorClickListener(
    private val activity: SpDpMotorGameActivity,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = when (index) {
        0 -> activity.showGameTypeDialog(
            activity.gameName,
            activity.gameTypeModel,
            activity.betType,
            activity.whereMainGame,
            Gson().toJson(activity.bidList, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type),
            SpDpMotorStatusHandler(activity, 1)
        )
        1 -> {
            activity.updateSubmitButton()
        }
        else -> {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
