package app.listeners2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.c_2
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartsActivity

/**
 * Forwards tab events to the activity's styling: b styles true, c false; a does nothing.
 */
class ChartTabListener(
    val activity: ChartsActivity,
) : c_2 {

    override fun a(tab: TabLayout.a_2) {
    }

    override fun b(tab: TabLayout.a_2) {
        activity.styleTab(tab, true)
    }

    override fun c(tab: TabLayout.a_2) {
        activity.styleTab(tab, false)
    }
}
