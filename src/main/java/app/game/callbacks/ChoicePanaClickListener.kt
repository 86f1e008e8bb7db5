/*
 * Handles taps on the choice-pana screen, and the mode given to the constructor fixes the action,
 * so each instance serves one button. Modes 0 to 2 each flip their own flag on the activity's
 * lastTapFlashAnimator, swap the matching checkbox image and copy the flag into the activity. Mode
 * 3 opens the game-type dialog, mode 4 submits the bids, and any other mode goes back.
 */
package app.game.callbacks

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity
import com.papa888.R

class ChoicePanaClickListener(
    private val activity: ChoicePanaSpDpActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // isLoading holds the Sp checkbox state here. The three checkboxes never clear
                // each other, so Sp, Dp and Tp can all be checked at once.
                val fs = activity.lastTapFlashAnimator
                fs.isLoading = !fs.isLoading
                if (fs.isLoading) {
                    fs.bindingSp.checkBox.setImageResource(R.drawable.ic_check_box_select)
                } else {
                    fs.bindingSp.checkBox.setImageResource(R.drawable.ic_check_box_default)
                }
                activity.spChecked = fs.isLoading
            }

            1 -> {
                val fs = activity.lastTapFlashAnimator
                fs.isVisible = !fs.isVisible
                if (fs.isVisible) {
                    fs.bindingDp.checkBox.setImageResource(R.drawable.ic_check_box_select)
                } else {
                    fs.bindingDp.checkBox.setImageResource(R.drawable.ic_check_box_default)
                }
                activity.dpChecked = fs.isVisible
            }

            2 -> {
                val fs = activity.lastTapFlashAnimator
                fs.isEnabled = !fs.isEnabled
                if (fs.isEnabled) {
                    fs.bindingTp.checkBox.setImageResource(R.drawable.ic_check_box_select)
                } else {
                    fs.bindingTp.checkBox.setImageResource(R.drawable.ic_check_box_default)
                }
                activity.tpChecked = fs.isEnabled
            }

            3 -> {
                // The current bids go in as a JSON string typed as a list of BidSubmitGameModel.
                // The chosen type comes back through ChoicePanaHandler mode 1, which stores it as
                // betType and shows it.
                activity.showGameTypeDialog(
                    activity.allGameData4,
                    activity.gameTypeModel, activity.betType,
                    activity.whereMainGame,
                    Gson().toJson(
                        activity.bidList,
                        object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type
                    ),
                    ChoicePanaHandler(activity, 1)
                )
            }

            4 -> {
                activity.submitBid()
            }

            else -> {
                // Any mode outside 0 to 4, for example 5, acts as the back button.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
