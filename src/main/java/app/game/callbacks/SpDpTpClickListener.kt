/*
 * Routes clicks on the SpDpTp screen by searchQuery: 0 opens the game type dialog, 1 opens the
 * digit picker, 2 resets the bid list, 3 to 5 toggle three separate checkboxes, and any other
 * value acts as a back press. Both dialogs report back through SpDpTpCallback, using mode 0 for
 * the session and mode 2 for the digit list.
 */
package app.game.callbacks

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import com.bratelin.ui.dialog.DialogGameSpDpTpDigit
import com.papa888.R

// ==================== SpDpTpGameActivity ====================

internal class SpDpTpClickListener(private val activity: SpDpTpGameActivity, private val searchQuery: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (searchQuery) {
            0 -> activity.showGameTypeDialog(
                activity.gameName, activity.gameTypeModel, activity.gameSession, activity.whereMainGame, bidPlace = Gson().toJson(
                activity.selectedModels, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type
            ), gameSessionItemListener = SpDpTpCallback(activity, 0)
            )

            1 -> DialogGameSpDpTpDigit(
                activity.gameNameInput, activity.selectedDigitList, callback = SpDpTpCallback(activity, 2)
            ).show(activity.supportFragmentManager, "tagSpDpTpDigit")

            2 -> activity.resetBidList()
            3 -> {
                // Cases 3, 4 and 5 each flip one formState flag, show the checked or default icon
                // on their own binding and copy the flag into the activity: loading to
                // sessionSelected, visible to digitSelected, and enabled to panelSelected.
                activity.formState.loading = !activity.formState.loading
                if (activity.formState.loading) activity.formState.bindingSp.checkBox.setImageResource(
                    R.drawable.ic_check_box_select
                )
                else activity.formState.bindingSp.checkBox.setImageResource(R.drawable.ic_check_box_default)
                activity.sessionSelected = activity.formState.loading
            }

            4 -> {
                activity.formState.visible = !activity.formState.visible
                if (activity.formState.visible) activity.formState.bindingDp.checkBox.setImageResource(
                    R.drawable.ic_check_box_select
                )
                else activity.formState.bindingDp.checkBox.setImageResource(R.drawable.ic_check_box_default)
                activity.digitSelected = activity.formState.visible
            }

            5 -> {
                activity.formState.enabled = !activity.formState.enabled
                if (activity.formState.enabled) activity.formState.bindingTp.checkBox.setImageResource(
                    R.drawable.ic_check_box_select
                )
                else activity.formState.bindingTp.checkBox.setImageResource(R.drawable.ic_check_box_default)
                activity.panelSelected = activity.formState.enabled
            }

            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }

}
