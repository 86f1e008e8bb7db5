/*
 * Builds a chart grid for one market: a header row of game names over rows of chart entries.
 * onCreate reads the intent extras, shows the loader and requests the starline or jackpot game
 * list. fetchChartData turns games into headers and requests the pana or jodi chart, and
 * populateChart flattens chartSJModels into chartItems and binds the grid. These steps share the
 * activity's lists, so fetchChartData needs games filled, populateChart needs chartSJModels
 * filled, and the header count sets the grid's column count.
 */
package com.bratelin.ui.activity.dashboard.sideMenu.chart.pana

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import app.binding.DailyChartActivityBinding
import app.chart.handlers.ChartItemCallback
import app.chart.handlers.DailySJChartClickListener
import app.chart.handlers.GameListCallback
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import app.games.Analytics as GameType
import app.games.isClosedStatus
import app.games.isOpenStatus
import app.market.GameChartType
import app.market.Market
import app.money.ActivityHelper
import app.ui.EmptyResultViewBinder
import com.google.gson.Gson
import com.bratelin.model.home.bottomMenu.chat.title.ChartDayNameModel
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.sideMenu.chart.ChartListModel
import com.bratelin.model.home.sideMenu.chart.daily.ChartSJModel
import com.bratelin.ui.adapter.home.sideMenu.chart.ChartViewSJAdapter
import com.bratelin.ui.adapter.home.sideMenu.chart.title.ChartSJDayNameAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.dateutil.DateUtils
import app.network2.StringUtils
import logging.ViewFinder
import emptystate.EmptyStateType
import network.ApiClient

class DailySJChartActivity : BaseActivity() {

    lateinit var binding: DailyChartActivityBinding

    val logTag7 = "tagPanaChart"

    var providerName = ""
    var chartType = "pana"  //jodi, pana
    /**
     * Stays 1 unless the KEY_WHERE_MAIN_GAME extra is present; it drives the title, both URLs and
     * the chart view type.
     */
    var gameType = 1
    var dayNameModels: ArrayList<ChartDayNameModel> = ArrayList()
    var chartSJModels: ArrayList<ChartSJModel> = ArrayList()
    var chartItems: ArrayList<ChartListModel> = ArrayList()

    var chartAdapter: ChartViewSJAdapter? = null

    val apiClient = ApiClient()

    /**
     * Replaced in onCreate by the market found for providerName; its id feeds the day list in
     * populateChart.
     */
    var selectedMarket: Market = Market.ALL_MARKET

    var games: ArrayList<HomeGameListModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DailyChartActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //getIntentData
        if (intent.hasExtra("game_name")) {
            providerName = intent.getStringExtra("game_name").toString()
        }
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            gameType = intent.getIntExtra("KEY_WHERE_MAIN_GAME", gameType)
        }
        if (intent.hasExtra("key_which_chart_jodi_pana")) {
            chartType = intent.getStringExtra("key_which_chart_jodi_pana").toString()
        }

        ViewFinder.i(logTag7, providerName)
        ViewFinder.i(logTag7, "whereGameId $gameType")
        ViewFinder.i(logTag7, "whichChartJodiPana $chartType")
        //onBackClick
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this, 15))
        binding.toolbar.llBack.setOnClickListener(DailySJChartClickListener(this, 0))
        // Only the isClosedStatus check decides the title: jackpot when it holds, starline for
        // every other gameType.
        val gameTypeName = if (GameType.isClosedStatus(gameType)) {
            getString(R.string.all_jackpot_chart)
        } else {
            getString(R.string.all_starline_chart)
        }
        binding.toolbar.tvTitle.text = gameTypeName

        //ChartFetchingData
        setLoadingVisible(true)
        dayNameModels = ArrayList()
        selectedMarket = Market.findMarket(providerName)
        ViewFinder.i(logTag7, "Selected Market Info:-  $selectedMarket")
        games = ArrayList()
        val startLineUrl = "api/get-home-data/starline"
        val jackPotUrl = "api/get-home-data/jackpot"

        // Starline data is requested only when isOpenStatus holds, and every other gameType gets
        // the jackpot URL. A value that passes neither check therefore shows a starline title with
        // jackpot data.
        val url = if (GameType.isOpenStatus(gameType)) startLineUrl else jackPotUrl
        apiClient.request(
            activity = this,
            url = url,
            apiTag = url,
            callback = GameListCallback(this, 1)
        )

        binding.goToTopBottom.llGoToTop.setOnClickListener(DailySJChartClickListener(this, 1))

        binding.goToTopBottom.llGoToBottom.setOnClickListener(DailySJChartClickListener(this, 2))
    }

    /**
     * Appends one header per game, in list order, showing a null name as empty, then requests the
     * chart for providerName. The header grid is sized and bound only when at least one game
     * exists.
     */
    fun fetchChartData() {
        for (i in games.indices) {
            val model = games[i]
            var gameName = model.name ?: ""
            gameName = StringUtils.replace(gameName, " ", "\n")
            val chartDayNameModel = ChartDayNameModel(gameName)
            dayNameModels.add(chartDayNameModel)
        }

        if (dayNameModels.isNotEmpty()) {
            ActivityHelper.setFixedGridLayout(this, binding.rvChartDayName, dayNameModels.size )
            val adapter =
                ChartSJDayNameAdapter(
                    this,
                    gameType,
                    dayNameModels,
                    ChartItemCallback(0)
                )
            binding.rvChartDayName.adapter = adapter
        }

        val chartPanaUrl = "api/get-pana-chart/$providerName"
        val jodiPanaUrl = "api/get-jodi-chart/$providerName"
        // The URL follows gameType, not chartType: isClosedStatus picks the jodi chart and
        // everything else gets the pana chart.
        val panaChartUrl = if (GameType.isClosedStatus(gameType)) jodiPanaUrl else chartPanaUrl

        chartSJModels = ArrayList()
        apiClient.request(
            activity = this,
            url = panaChartUrl,
            callback = GameListCallback(this, 0)
        )
    }

    /**
     * Keeps exactly one of the loader and the chart content visible.
     */
    fun setLoadingVisible(show: Boolean) {
        if (show) {
            binding.llProgress.isVisible = true
            binding.llChartData.isVisible = false
        } else {
            binding.llProgress.isVisible = false
            binding.llChartData.isVisible = true
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Flattens the downloaded chart days into one item list and binds it to the main grid.
         * Each entry is tagged with a view type and kept in day order, so 2 days of 3 entries give
         * 6 items. The grid gets one column per header.
         */
        @JvmStatic
        fun populateChart(activity: DailySJChartActivity) {
            val chartType = activity.chartType
            val gameChartType = GameChartType.GAME_PANA_CHART
            val isPanaChart = StringUtils.equalsText(chartType, "pana")
            val gameId = activity.gameType
            // isOpenStatus is tested first, so it gives 3 even if isClosedStatus would also hold;
            // closed-only gives 4, and anything else gives 2.
            val viewType = when {
                GameType.isOpenStatus(gameId) -> 3
                GameType.isClosedStatus(gameId) -> 4
                else -> 2
            }
            val marketId = activity.selectedMarket.id
            activity.chartItems = ArrayList<ChartListModel>()
            val dayList = DateUtils.buildDayList(marketId)
            val dayNameSetColor = Gson().toJson(dayList)
            ViewFinder.i("DayNameAll", dayNameSetColor)

            // Entries are flagged in place, and the same objects are added to chartItems below, so
            // the adapter sees redBracket set on every jodi equal to "777" for closed-status
            // games.
            if(GameType.isClosedStatus(activity.gameType)) {
                for (chartModel in activity.chartSJModels) {
                    for (data in chartModel.data) {
                        if (StringUtils.equalsText(data.jodi, "777")) {
                            data.redBracket = true
                        }
                    }
                }
            }
            for (i in activity.chartSJModels.indices) {
                val date = activity.chartSJModels[i].resultDate ?: ""
                val listChart = activity.chartSJModels[i].data
                val chartItemModels = ArrayList<ChartListModel>()
                for (chartItemModel in listChart) {
                    chartItemModel.viewType = viewType
                    chartItemModels.add(chartItemModel)
                }
                chartItemModels.size
                activity.chartItems.addAll(chartItemModels)
            }

            // For example, 4 games give 4 columns; with no headers the grid falls back to 1
            // column.
            val chartCount =
                if (activity.dayNameModels.isNotEmpty()) activity.dayNameModels.size else 1
            ViewFinder.i("chartCount", chartCount.toString())

            ActivityHelper.setFixedGridLayout(
                activity.getSafeActivity(),
                activity.binding.rvChart,
                chartCount
            )
            val adapter = ChartViewSJAdapter(
                activity.getSafeActivity(),
                activity.gameType,
                activity.chartType,
                activity.chartItems,
                ChartItemCallback(1)
            )
            activity.chartAdapter = adapter
            activity.binding.rvChart.adapter = adapter
            //animation
            if (activity.chartItems.isNotEmpty()) {
                // Posting delays the slide-in until the grid has been laid out with its new
                // adapter; an empty list gets no animation.
                activity.binding.rvChart.post { activity.binding.rvChart.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)) }
            }
            //when data is empty
            activity.emptyViewHelper.bind(
                activity,
                activity.binding.emptyController,
                EmptyStateType.CHART_VIEW,
                "",
                activity.chartItems.size,
                retryAction = null
            )
            // With no items only the loader is hidden, so llChartData keeps the hidden state it
            // was given in onCreate; with items, setLoadingVisible(false) shows it.
            if (activity.chartItems.isEmpty()) {
                activity.binding.llProgress.isVisible = false
                return
            }
            activity.setLoadingVisible(false)
        }
    }

    /**
     * populateChart passes this helper the item count along with the CHART_VIEW empty-state type.
     */
    val emptyViewHelper = EmptyResultViewBinder()
}
