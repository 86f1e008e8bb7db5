/*
 * Handles pull-to-refresh and returned results for a StarLineGamesActivity, driving it through
 * fetchGames, swipeRefreshType, setResult and finish.
 */
package app.listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import app.broadcast.IntentActions
import refresh.SwipeRefreshType

class StarLineGamesListener(val activity: StarLineGamesActivity) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Set before fetchGames so the fetch runs with the user pull-to-refresh type; the spinner
        // is also forced on.
        activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
        activity.binding.swipeRefreshLayout.isRefreshing = true
        activity.fetchGames()
        // Also asks through IntentActions for the user balance to be fetched again.
        IntentActions.sendFetchUserBalanceInfo(activity)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Results other than RESULT_OK are ignored. A KEY_WHERE_FROM_BACK of 9 reloads the games
        // and stays on this screen. Any other value, including missing data read as 0, passes
        // RESULT_OK back and closes this screen.
        if (result.resultCode == Activity.RESULT_OK) {
            val whereFromBack = result.data?.getIntExtra("KEY_WHERE_FROM_BACK", 0) ?: 0
            if (whereFromBack == 9) {
                activity.fetchGames()
            } else {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
