/*
 * Binds each name into a header cell, with a divider after every cell but the last. The chart type
 * sent with each tap depends only on gameType, so every cell in one adapter sends the same type:
 * the jodi chart when Analytics.isClosedStatus(gameType) holds, otherwise the pana chart.
 */
package com.bratelin.ui.adapter.home.sideMenu.chart.title

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChartDayNameBinding
import app.games.Analytics
import app.games.isClosedStatus
import app.market.GameChartType
import com.bratelin.model.home.bottomMenu.chat.title.ChartDayNameModel

/** The header row of the daily chart: one cell per game (slot); a tap goes to [callback] with name, position and chart type. */
class ChartSJDayNameAdapter(
    private val activity: Activity,
    private val gameType: Int,
    private val list: ArrayList<ChartDayNameModel>,
    private val callback: (Any?, Any?, Any?) -> Unit
) : RecyclerView.Adapter<ChartSJDayNameAdapter.ViewHolder>() {

    class ViewHolder(val binding: ChartDayNameBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ChartDayNameBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvDayName.text = item.name
        // With 5 cells, only position 4 hides its line. The check uses the bind-time position, so
        // a cell that becomes last without rebinding keeps its line.
        holder.binding.lineView.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        val chart = if (Analytics.isClosedStatus(gameType)) GameChartType.GAME_JODI_CHART else GameChartType.GAME_PANA_CHART
        holder.binding.rootView.setOnClickListener { callback(item, holder.bindingAdapterPosition, chart) }
    }
}
