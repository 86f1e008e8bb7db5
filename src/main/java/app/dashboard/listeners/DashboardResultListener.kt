/*
 * Serves as both an activity-result callback and a window-insets listener for the dashboard, with
 * `type` selecting how a returned result is handled. Type 1 refreshes the cricket home when the
 * permission check passes, whatever the result code. Type 2, on RESULT_OK, shows the exit dialog
 * if tab 1 is already selected and otherwise switches to tab 1. Any other type handles the chat
 * screen's return: ticket status 3 opens tab 3, and any other status opens tab 1. The insets
 * handler ignores `type` and pads the views for the system bars.
 */
package app.dashboard.listeners

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.bratelin.ui.activity.dashboard.DashboardActivity
import com.bratelin.ui.dialog.DialogLogoutApp
import app.games.LogoutOrigin
import logging.ViewFinder as AppLogger

class DashboardResultListener(
    private val activity: DashboardActivity,
    private val type: Int,
) : ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            1 -> {
                if (activity.permissionHelper.hasPermissions(activity, 2)) activity.refreshCricketHome()
            }
            2 -> {
                // Cancelled results are ignored. The `else if` condition is always true when
                // reached, so it acts as a plain else.
                if (result.resultCode == Activity.RESULT_OK) {
                    if (activity.selectedTab == 1) {
                        DialogLogoutApp(LogoutOrigin.FROM_EXIT_APP) { }.show(activity.supportFragmentManager, "tagLogoutApp")
                    } else if (activity.selectedTab != 1) {
                        activity.selectBottomMenu(1)
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing result intent or a missing extra both give 0, which takes the tab
                    // 1 branch.
                    val ticketStatus = result.data?.getIntExtra("keyTicketStatus", 0) ?: 0
                    AppLogger.i(activity.logTag, "ticketStatus: $ticketStatus")
                    if (ticketStatus == 3) {
                        activity.selectBottomMenu(3)
                        AppLogger.i(activity.logTag, "Chat Back:- Ticket close so topic options")
                    } else {
                        activity.selectBottomMenu(1)
                        AppLogger.i(activity.logTag, "Chat Back:-active tab open")
                    }
                } else {
                    AppLogger.i(activity.logTag, "chatLauncher Stay active tab")
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Side insets go to this view, the top inset to the first child of the root layout.
        v.setPadding(inset.left, 0, inset.right, 0)
        // A root with no children gets only the side padding. Both paths return the insets without
        // consuming them, so they still pass on to other views.
        if (activity.binding.root.childCount != 0) {
            val drawerContent = activity.binding.root.getChildAt(0)
            // Only the top padding is replaced. The child keeps its own left, right and bottom
            // padding.
            drawerContent.setPadding(
                drawerContent.paddingLeft, inset.top,
                drawerContent.paddingRight, drawerContent.paddingBottom
            )
            return insets
        }
        return insets
    }
}
