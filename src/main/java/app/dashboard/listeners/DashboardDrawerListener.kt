package app.dashboard.listeners

import android.view.View
import com.bratelin.ui.activity.dashboard.DashboardActivity
import logging.ViewFinder as AppLogger
import ui.d_2

/**
 * Every callback only writes a log line under the activity's log tag and changes no state.
 */
class DashboardDrawerListener(private val activity: DashboardActivity) : d_2 {
    override fun d(drawerView: View) {
        AppLogger.i(activity.logTag, "onDrawerSlide")
    }

    override fun a() {
        AppLogger.i(activity.logTag, "onDrawerStateChanged")
    }

    override fun c(drawerView: View) {
        AppLogger.i(activity.logTag, "onDrawerClosed")
    }

    override fun b(drawerView: View) {
        AppLogger.i(activity.logTag, "onDrawerOpened")
    }
}
