package app.listeners2

import androidx.core.content.ContextCompat
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartsActivity
import com.papa888.R

/** Resolves a chart tab's text colour: kind 0 the selected colour, any other kind the unselected one. */
class TabColorProvider(private val activity: ChartsActivity, private val kind: Int) : () -> Int {
    override fun invoke(): Int =
        ContextCompat.getColor(activity, if (kind == 0) R.color.bottom_menu_selected_color else R.color.bottom_menu_default_color)
}
