package com.bratelin.ui.activity.dashboard

import androidx.drawerlayout.widget.DrawerLayout
import androidx.activity.OnBackPressedCallback
import com.bratelin.ui.dialog.DialogLogoutApp
import com.bratelin.ui.fragment.FragmentHome
import app.games.LogoutOrigin

class DashboardBackPressCallback(
    val activity: DashboardActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Handle the side menu drawer first if it is open
        activity.binding.sideMenuLayout.let { drawer ->
            if (activity.binding.drawerContent.isDrawerOpen(drawer)) {
                // When isDrawerOpen reports true, this call consumes the press and no tab logic
                // runs.
                activity.closeDrawer()
                return
            }
        }

        // Tab 1 is treated as Home. Any other tab sends the user back to it.
        val selectedTab = activity.selectedTab

        // If currently on Home tab
        if (selectedTab == 1) {
            val initialTab = activity.initialTab
            // The exit dialog appears only when the activity also started on tab 1.
            if (initialTab == 1) {
                // Show the exit dialog
                DialogLogoutApp(LogoutOrigin.FROM_EXIT_APP) { }
                    .show(activity.supportFragmentManager, "tagLogoutApp")
            } else {
                // Otherwise reset the home screen
                try {
                    // A missing adapter, list or entry is logged and the press is swallowed, with
                    // no navigation.
                    val fragment = activity.pagerAdapter?.fragments?.get(1)
                    (fragment as? FragmentHome)?.resetGameSelection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Not on Home -> go to Home tab
            activity.selectBottomMenu(1)
        }
    }
}
