/*
 * Forwards tab selection changes to ChartsActivity, which restyles the tab as selected or
 * unselected. Reselecting a tab does nothing.
 */
package app.listeners2

import com.google.android.material.tabs.TabLayout
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartsActivity

class ChartTabListener(
    val activity: ChartsActivity,
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.styleTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.styleTab(tab, false)
    }
}
