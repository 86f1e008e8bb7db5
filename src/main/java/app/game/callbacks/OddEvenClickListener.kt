/*
 * Handles taps on the odd-even screen, with the constructor's mode choosing the action. Modes 2
 * and 3 keep the odd and even checkboxes mutually exclusive. The state lives in the activity's
 * checkBoxHelper flags, visible for odd and enabled for even, and is mirrored into oddChecked and
 * evenChecked.
 */
package app.game.callbacks

import android.view.View
import app.form.CheckBoxState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.OddEvenGameActivity

class OddEvenClickListener(
    private val activity: OddEvenGameActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // Opens the game-type dialog with the bids serialized to JSON; the choice returns
                // through OddEvenHandler mode 1.
                activity.showGameTypeDialog(
                    activity.allGameData,
                    activity.gameTypeModel, activity.betType,
                    activity.whereMainGame,
                    Gson().toJson(
                        activity.bidList,
                        object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type
                    ),
                    OddEvenHandler(activity, 1)
                )
            }

            2 -> {
                val chain = activity.checkBoxHelper
                // Tapping odd first clears even and then toggles odd. Checked odd becomes
                // unchecked and unchecked becomes checked, while even always ends unchecked.
                chain.enabled = false
                val cs = chain.bindingEven
                CheckBoxState.setCheckBoxImage(cs.checkBox, false)
                activity.evenChecked = false
                chain.visible = !chain.visible
                CheckBoxState.setCheckBoxImage(
                    chain.bindingOdd.checkBox,
                    chain.visible
                )
                activity.oddChecked = chain.visible
            }

            3 -> {
                val chain = activity.checkBoxHelper
                // Mirror of the odd case: odd is cleared first, then even flips.
                chain.visible = false
                val cp = chain.bindingOdd
                CheckBoxState.setCheckBoxImage(cp.checkBox, false)
                activity.oddChecked = false
                chain.enabled = !chain.enabled
                CheckBoxState.setCheckBoxImage(
                    chain.bindingEven.checkBox,
                    chain.enabled
                )
                activity.evenChecked = chain.enabled
            }

            else -> {
                // Every mode above 3 submits the bids.
                activity.submitBid()
            }
        }
    }
}
