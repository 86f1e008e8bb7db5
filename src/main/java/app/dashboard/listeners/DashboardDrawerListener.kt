/*
 * Listens to the dashboard drawer and only logs each callback under the activity's log tag. It
 * never changes drawer or activity state.
 */
package app.dashboard.listeners

import android.view.View
import com.bratelin.ui.activity.dashboard.DashboardActivity
import logging.ViewFinder as AppLogger
import androidx.drawerlayout.widget.DrawerLayout

class DashboardDrawerListener(private val activity: DashboardActivity) : DrawerLayout.DrawerListener {
    /**
     * DrawerLayout calls this on every slide step during a drag, so one open or close can log many
     * lines.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        AppLogger.i(activity.logTag, "onDrawerSlide")
    }

    override fun onDrawerStateChanged(newState: Int) {
        AppLogger.i(activity.logTag, "onDrawerStateChanged")
    }

    override fun onDrawerClosed(drawerView: View) {
        AppLogger.i(activity.logTag, "onDrawerClosed")
    }

    override fun onDrawerOpened(drawerView: View) {
        AppLogger.i(activity.logTag, "onDrawerOpened")
    }
}
