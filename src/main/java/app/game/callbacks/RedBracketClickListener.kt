/*
 * Routes clicks on the red bracket screen by searchQuery: 0 toggles the checkbox state, 1 submits
 * the bid, and any other value acts as a back press.
 */
package app.game.callbacks

import android.view.View
import com.bratelin.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.papa888.R

// ==================== RedBracketGameActivity ====================

internal class RedBracketClickListener(private val activity: RedBracketGameActivity, private val searchQuery: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (searchQuery) {
            0 -> {
                activity.formState.current = !activity.formState.current
                if (activity.formState.current) activity.formState.binding.checkBox.setImageResource(
                    R.drawable.ic_check_box_select
                )
                else activity.formState.binding.checkBox.setImageResource(R.drawable.ic_check_box_default)
                // Keeps selectedFlag equal to formState.current so that refreshList sees the new
                // checkbox state.
                activity.selectedFlag = activity.formState.current
                activity.refreshList()
            }

            1 -> activity.submitBid()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
