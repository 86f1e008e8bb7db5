/*
 * Handles two loads for the daily chart screen: a non-zero index appends dashboard games to games
 * and then calls fetchChartData, and index 0 appends chart entries to chartSJModels and then calls
 * populateChart. Success and error both lead to that next call, so the screen moves on even when a
 * load fails.
 */
package app.chart.handlers

import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.home.DashboardGameModel
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.DailySJChartActivity
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.GameListTypeToken
import app.network.NetworkCallback
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper

/**
 * Network callback for the daily chart screen: index 0 loads the chart lists, any other index loads the dashboard games.
 */
class GameListCallback(val activity: DailySJChartActivity,val index:Int): NetworkCallback{
    override fun onError(anError: ANError) {
        when(this.index){
            // A failed chart load still calls populateChart, so the screen is built from whatever
            // chartSJModels already holds.
            0->{ ErrorHandler.handleApiError(activity,activity,anError); DailySJChartActivity.populateChart(activity) }
            else->{ activity.fetchChartData() }
        }
    }
    override fun onStart() {
    }
    override fun onFinish() {
        when(this.index){
            // Only index 0 hides the progress indicator, and onStart never shows one.
            0->{ ProgressHelper.hide(activity) }
            else->{ }
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: String) {
        when(this.index){
            // Entries are added only when status is 1; any other status still populates the chart,
            // with no new rows.
            0->{ val wrapper: ResponseObjectWrapper<*> = Gson().fromJson(result, GameListTypeToken().type); if(wrapper.status == 1) (wrapper.result as List<Nothing>?)?.let { activity.chartSJModels.addAll(it) }; DailySJChartActivity.populateChart(activity) }
            else->{ val model = Gson().fromJson(result, DashboardGameModel::class.java); if(model.status == 1) activity.games.addAll(model.gameList); activity.fetchChartData() }
        }
    }
}
