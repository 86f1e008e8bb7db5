package app.jackpot.callback

import android.view.View
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameSlotActivity
import refresh.SwipeRefreshType

/**
 * Click listener of JackpotGameSlotActivity. `kind` selects the action:
 * - 0: go back
 * - any other value: reload the games unless a refresh is already running
 */
class JackpotClickListener(
    private val activity: JackpotGameSlotActivity,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Kind 0 only goes back; any other value reloads the games.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // A tap during a running refresh is dropped, so a second fetch never starts
                // alongside it.
                if (activity.binding.swipeRefreshLayout.isRefreshing) return
                // Set before fetchGames so the refresh callbacks, which read this field, see a
                // user-started load.
                activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
                activity.fetchGames()
            }
        }
    }
}
