package app.chart.handlers

import android.view.View
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity

/**
 * Click handler for the pana chart screen: 0 goes back, 1 scrolls to the first row, anything else to the last row.
 */
class PanaChartClickListener(val activity: PanaChartActivity,val index:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        when(this.index){
            0->{ activity.onBackPressedDispatcher.onBackPressed() }
            // The isNotEmpty check keeps size-1 from becoming -1 on an empty list, and skips
            // position 0 too.
            1->{ if(activity.chartItems.isNotEmpty()){ activity.binding.rvChart.scrollToPosition(0) } }
            else->{ if(activity.chartItems.isNotEmpty()){ activity.binding.rvChart.scrollToPosition(activity.chartItems.size-1) } }
        }
    }
}
