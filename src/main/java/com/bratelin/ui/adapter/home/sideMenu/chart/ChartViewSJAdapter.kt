/*
 * Chooses a row layout from each model's viewType: type 4 gets a jodi cell, and every other type
 * gets a pana cell. Binding fills the cell with star placeholders for missing values. Every tap
 * passes the item, its current position and a chart type picked from chartType to callback.
 */
package com.bratelin.ui.adapter.home.sideMenu.chart

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.JackPotChartViewBinding
import app.binding.RawChartViewStarLineAllBinding
import app.market.GameChartType
import com.bratelin.model.home.sideMenu.chart.ChartListModel
import com.papa888.R

/**
 * The daily chart cells, row by row. viewType 4 (jackpot) shows the jodi, red for a red-bracket
 * jodi; any other viewType shows the pana over its single digit.
 */
class ChartViewSJAdapter(
    private val activity: Activity,
    private val gameType: Int,
    private val chartType: String,
    private val list: ArrayList<ChartListModel>,
    private val callback: (Any?, Any?, Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class JodiHolder(val binding: JackPotChartViewBinding) : RecyclerView.ViewHolder(binding.rootView) {
        /**
         * The layout's own text colours, saved once per holder so mark can restore them; without
         * this, a recycled cell that was red would stay red for a plain jodi.
         */
        val plainColors: ColorStateList = binding.winDigit.textColors
    }
    class PanaHolder(val binding: RawChartViewStarLineAllBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = list[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == 4) JodiHolder(JackPotChartViewBinding.inflate(inflater, parent, false))
        else PanaHolder(RawChartViewStarLineAllBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // Only an exact match of GAME_JODI_CHART.key picks the jodi chart; any other chartType,
        // including an unknown one, picks the pana chart.
        val chart = if (chartType == GameChartType.GAME_JODI_CHART.key) GameChartType.GAME_JODI_CHART else GameChartType.GAME_PANA_CHART
        if (holder is JodiHolder) {
            mark(holder.binding.winDigit, item.jodi ?: "**", item.redBracket, holder.plainColors)
        } else if (holder is PanaHolder) {
            holder.binding.tvWinDigit.text = item.openPana ?: "***"
            // The single digit is the jodi's first character: a jodi of "47" shows 4, a null jodi
            // shows *, and an empty jodi shows nothing.
            holder.binding.tvWinSingleDigit.text = item.jodi?.take(1) ?: "*"
        }
        holder.itemView.setOnClickListener { callback(item, holder.bindingAdapterPosition, chart) }
    }

    private fun mark(view: TextView, text: String, red: Boolean, plain: ColorStateList) {
        view.text = text
        if (red) view.setTextColor(ContextCompat.getColor(activity, R.color.kyc_status_reject))
        else view.setTextColor(plain)
    }
}
