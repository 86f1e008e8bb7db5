/*
 * Handles clicks on SingleDigitActivity controls, with mode picking the action. Mode 0 opens the
 * game type dialog, and any other mode goes back through the activity's back dispatcher.
 */
package app.game.callbacks

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.sugGame.GameSingleDigitTypeModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity

internal class SingleDigitClickListener(
    private val activity: SingleDigitActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.run {
                    // The pending bids in bidSubmitList2 are passed as JSON. The TypeToken gives
                    // Gson the list type with GameSingleDigitTypeModel elements. The dialog's
                    // outcome goes to a SingleDigitActionHandler in mode 1.
                    showGameTypeDialog(
                        allGameData,
                        gameTypeModel,
                        gameSession,
                        whereMainGame,
                        Gson().toJson(bidSubmitList2, object : TypeToken<ArrayList<GameSingleDigitTypeModel?>?>() {}.getType()),
                        SingleDigitActionHandler(activity, 1)
                    )
                }
            }

            else -> {
                activity.run {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
