/*
 * Casts the three callback arguments to an item model, an Int position and a chart type, choosing
 * the item model by index, and then discards them.
 */
package app.chart.handlers

import app.market.GameChartType as GameChart
import com.bratelin.model.home.bottomMenu.chat.title.ChartDayNameModel
import com.bratelin.model.home.sideMenu.chart.ChartListModel

/**
 * Item callback for the chart adapters; it only checks the argument types and does nothing else.
 */
class ChartItemCallback(val index:Int): (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Indices 0 and 2 expect ChartDayNameModel and every other index expects ChartListModel; a
        // wrong or null argument makes its cast throw at once.
        when(this.index){
            0->{ val item=p1 as ChartDayNameModel; val position=p2 as Int; val gameChart=p3 as GameChart }
            1->{ val item=p1 as ChartListModel; val position=p2 as Int; val gameChart=p3 as GameChart }
            2->{ val item=p1 as ChartDayNameModel; val position=p2 as Int; val gameChart=p3 as GameChart }
            else->{ val item=p1 as ChartListModel; val position=p2 as Int; val gameChart=p3 as GameChart }
        }
    }
}
