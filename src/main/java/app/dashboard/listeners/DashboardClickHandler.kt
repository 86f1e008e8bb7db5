/*
 * Routes a dashboard callback to one action picked by the type code: opening the add-funds screen,
 * starting the support chat with an Intent that is passed in, opening the side drawer, or opening
 * notifications. The argument is cast to match the code, so callers must pass an Intent for code 1
 * and a View for every other code.
 */
package app.dashboard.listeners

import android.content.Intent
import android.view.View
import com.bratelin.ui.activity.dashboard.DashboardActivity
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity

class DashboardClickHandler(private val dashboard: DashboardActivity, private val type: Int) :
    (Any?) -> Unit {

    override fun invoke(v: Any?) {
        // Any code other than 0, 1 or 2 falls through to the notifications branch.
        when (this.type) {
            0 -> {
                val view = v as View
                val activityLauncher = dashboard.activityLauncher
                val intent = Intent(dashboard, AddFundActivity::class.java)
                activityLauncher.launch(intent.putExtra("KEY_WHERE_FROM", 4))
            }

            1 -> {
                val intent = v as Intent
                dashboard.supportChatLauncher.launch(intent)
            }

            2 -> {
                val view = v as View
                val activityDashboardBinding = dashboard.binding
                activityDashboardBinding.drawerContent.openDrawer(activityDashboardBinding.sideMenuLayout)
            }

            else -> {
                val view = v as View
                dashboard.openNotifications(11)
            }
        }
    }
}
