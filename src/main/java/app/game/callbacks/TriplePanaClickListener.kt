/*
 * Handles clicks on TriplePanaGameActivity controls. Unlike the single digit listener, mode 0 here
 * goes back and any other mode opens the game type dialog.
 */
package app.game.callbacks

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.sugGame.GameTriplePanaTypeModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity

internal class TriplePanaClickListener(
    private val activity: TriplePanaGameActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.apply {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            else -> {
                activity.apply {
                    // Pending bids from bidSubmitList2 are passed as JSON typed as a list of
                    // GameTriplePanaTypeModel. The dialog's outcome goes to a TriplePanaCallback
                    // with action 1, which passes that value on to updateStatus as a String.
                    showGameTypeDialog(
                        gameName,
                        gameTypeModel,
                        gameSession,
                        whereMainGame,
                        Gson().toJson(bidSubmitList2, object : TypeToken<ArrayList<GameTriplePanaTypeModel?>?>() {}.getType()),
                        TriplePanaCallback(activity, 1)
                    )
                }
            }
        }
    }
}
