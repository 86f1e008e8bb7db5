/*
 * Loads and shows the pana chart of the market named by the game_name extra. onCreate wires the
 * toolbar and scroll buttons, shows the progress area and requests the chart. Both the success and
 * the error path end in showChart, so the progress area is hidden once the request ends. showChart
 * pads chartItems with blank cells so the first result falls under its weekday, then gives the two
 * grids their adapters, day names above and cells below. gameList holds the server rows and
 * chartItems the padded copy that CellAdapter reads.
 */
package com.bratelin.ui.activity.dashboard.sideMenu.chart.pana

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChartDayNameBinding
import app.binding.ChartViewBinding
import app.binding.PanaChartBinding
import app.chart.handlers.PanaChartClickListener
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import app.market.WeekDay
import app.money.ActivityHelper
import app.network.NetworkCallback
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.chart.ChartDataModel
import com.bratelin.model.home.sideMenu.chart.ChartListModel
import com.bratelin.ui.base.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.papa888.R
import network.ApiClient
import ui.pointer.ProgressHelper

/**
 * The pana chart of one main market (extra game_name), from GET api/get-pana-chart/{market}:
 * a week per row, each day showing open pana, jodi and close pana.
 */
class PanaChartActivity : BaseActivity() {

    lateinit var binding: PanaChartBinding
    var providerName = ""
    /**
     * Filled only by a status-1 reply. showChart reads it both for the padding and for the empty
     * check.
     */
    val gameList = ArrayList<ChartListModel>()
    /**
     * Replaced on each showChart call; CellAdapter reads it through the outer instance.
     */
    var chartItems = ArrayList<ChartListModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PanaChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The market name appears both in the title and in the request path.
        providerName = intent.getStringExtra("game_name") ?: ""
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this, 16))
        binding.toolbar.llBack.setOnClickListener(PanaChartClickListener(this, 0))
        binding.toolbar.tvTitle.text = getString(R.string.pana_chart_title, providerName)
        binding.goToTopBottom.llGoToTop.setOnClickListener(PanaChartClickListener(this, 1))
        binding.goToTopBottom.llGoToBottom.setOnClickListener(PanaChartClickListener(this, 2))
        // The progress area stays visible and the chart hidden until showChart flips them.
        binding.llProgress.visibility = View.VISIBLE
        binding.llChartData.visibility = View.GONE
        ApiClient().get(this, "api/get-pana-chart/$providerName", object : NetworkCallback {
            override fun onStart() = ProgressHelper.showProgress(this@PanaChartActivity)
            override fun onFinish() = ProgressHelper.hideProgress(this@PanaChartActivity)
            override fun onSuccess(result: String) {
                val reply: ResponseObjectWrapper<ChartDataModel> =
                    Gson().fromJson(result, object : TypeToken<ResponseObjectWrapper<ChartDataModel>>() {}.type)
                // Any other status, or a null result, leaves gameList empty, and showChart turns
                // that into the empty state.
                if (reply.status == 1) reply.result?.dataList?.let { gameList.addAll(it) }
                showChart(this@PanaChartActivity)
            }
            override fun onError(anError: ANError) {
                ErrorHandler.handleApiError(this@PanaChartActivity, this@PanaChartActivity, anError)
                // showChart runs after the error is reported, so the progress area still closes
                // and the empty state shows.
                showChart(this@PanaChartActivity)
            }
        })
    }

    inner class DayAdapter(private val days: List<WeekDay>) : RecyclerView.Adapter<DayAdapter.Holder>() {
        inner class Holder(val row: ChartDayNameBinding) : RecyclerView.ViewHolder(row.rootView)
        override fun getItemCount() = days.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ChartDayNameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The label is the day name's first three letters, so MONDAY gives "MON". showChart
            // matches days on the same prefix.
            holder.row.tvDayName.text = days[position].name.take(3)
        }
    }

    inner class CellAdapter : RecyclerView.Adapter<CellAdapter.Holder>() {
        inner class Holder(val cell: ChartViewBinding) : RecyclerView.ViewHolder(cell.llChart)
        override fun getItemCount() = chartItems.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ChartViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = chartItems[position]
            // Null fields show as blank text, which is how padding cells appear.
            holder.cell.tvValueLeft.text = item.openPana ?: ""
            holder.cell.tvValueMiddle.text = item.jodi ?: ""
            holder.cell.tvValueRight.text = item.closePana ?: ""
        }
    }

    companion object {
        /** Lays the rows out Monday to Sunday, blank cells before the first day, then shows chart or empty state. */
        @JvmStatic
        fun showChart(activity: PanaChartActivity) {
            val days = WeekDay.entries
            // Each call starts from a new list, so repeated calls never stack padding.
            activity.chartItems = ArrayList()
            val first = activity.gameList.firstOrNull()?.day
            // Finds the weekday whose three-letter prefix matches the first row's day, ignoring
            // case. A match at the third entry gives two blank cells before it. A missing or
            // unknown day gives -1, which is raised to 0, so no padding is added.
            val lead = days.indexOfFirst { it.name.take(3).equals(first, true) }.coerceAtLeast(0)
            repeat(lead) { activity.chartItems.add(ChartListModel()) }
            activity.chartItems.addAll(activity.gameList)
            // Both grids use days.size columns, so each cell lines up under its day name.
            ActivityHelper.setFixedGridLayout(activity, activity.binding.rvChartDayName, days.size)
            activity.binding.rvChartDayName.adapter = activity.DayAdapter(days)
            ActivityHelper.setFixedGridLayout(activity, activity.binding.rvChart, days.size)
            activity.binding.rvChart.adapter = activity.CellAdapter()
            // The empty check uses gameList rather than chartItems, so padding alone never counts
            // as data.
            val empty = activity.gameList.isEmpty()
            activity.binding.llProgress.visibility = View.GONE
            activity.binding.llChartData.visibility = if (empty) View.GONE else View.VISIBLE
            activity.binding.emptyController.rootView.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }
}
