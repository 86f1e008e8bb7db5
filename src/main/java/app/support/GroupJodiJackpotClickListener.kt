/*
 * Handles clicks on a jackpot screen. Mode 0 sends a back press through the activity's back
 * dispatcher, and every other mode reads the activity's game name and pickup dates and only logs
 * that the date click is disabled.
 */
package app.support

import android.view.View
import logging.ViewFinder
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.GroupJodiJackpotActivity

class GroupJodiJackpotClickListener(
    private val activity: GroupJodiJackpotActivity,
    private val mode: Int      // 0 = back button, otherwise date picker
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()

            }
            else -> {
                val gameName = activity.gameName

                val pickupDate = activity.pickupDates
                ViewFinder.i("DATE_PICK", "Force Click Disable")
            }
        }
    }
}
