/*
 * One click handler serves two controls of the slot screen, chosen by inputType. Zero acts as
 * back; any other value starts a user-triggered reload of the home data.
 */
package app.listeners

import android.view.View
import refresh.SwipeRefreshType
import com.bratelin.ui.activity.dashboard.home.StarLineGameSlotActivity

class ScreenClickListener(screen: StarLineGameSlotActivity, inputType: Int) : View.OnClickListener {
    internal var activity: StarLineGameSlotActivity

    internal var inputType: Int = 0
    init {
        this.activity = screen
        this.inputType = inputType
    }
    override fun onClick(v: View) {
        when (inputType) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // The reload is skipped while a swipe refresh is already showing, so repeated taps
                // do not start overlapping fetches. The refresh type is set before fetchHomeData
                // is called.
                if (!activity.binding.swipeRefreshLayout.isRefreshing) {
                    activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
                    activity.fetchHomeData()
                }
            }
        }

    }
}
