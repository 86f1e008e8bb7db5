/*
 * One chart tab for a main game type, read from the fragment arguments that newInstance sets. The
 * type is mapped through Analytics.findById to a provider type, which falls back to "game", and
 * that provider type is used in the GET request. The response refills gameList, and onLoadFinished
 * then switches between the empty view and the list and attaches a new ProviderAdapter.
 * ProviderAdapter reads gameList and gameType directly, and row taps go to openChart. openChart
 * picks the target screen from gameType first and from the jodi or pana choice second.
 */
package com.bratelin.ui.fragment.chart

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChartMainMarketBinding
import app.binding.ChartProviderNameBinding
import app.games.Analytics
import app.network.NetworkCallback
import app.network2.ApiConfig
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.bratelin.model.home.bottomMenu.home.DashboardGameModel
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartViewActivity
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.DailySJChartActivity
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.google.gson.Gson
import network.ApiClient
import ui.pointer.ProgressHelper

/**
 * One chart tab: the markets of a main game (1 main market, 2 starline, 3 jackpot) from
 * GET api/get-home-data/{type}. A main market opens its jodi chart in the web view or its pana
 * chart; a starline or jackpot market opens the daily chart of all its slots.
 */
class FragmentMainMarket : Fragment() {

    lateinit var binding: ChartMainMarketBinding
    /**
     * Stays 1 when the fragment was created without arguments.
     */
    var gameType = 1
    val gameList = ArrayList<HomeGameListModel>()

    fun getHostActivity(): FragmentActivity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChartMainMarketBinding.inflate(inflater, container, false)
        // Read in onCreateView, so gameType is set before onViewCreated builds the URL.
        gameType = arguments?.getInt(KEY_GAME_TYPE, 1) ?: 1
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.providerNameRecycler.layoutManager = LinearLayoutManager(requireActivity())
        // A type that findById does not know falls back to the "game" home data.
        val type = Analytics.findById(gameType)?.providerType ?: "game"
        // The activity is captured here, so onFinish hides the progress on the same activity even
        // after the fragment has been detached. The isFinishing check skips that once the activity
        // is closing.
        val host = requireActivity()
        ApiClient().get(requireActivity(), "api/get-home-data/$type", object : NetworkCallback {
            override fun onStart() = ProgressHelper.showProgress(getHostActivity())
            override fun onFinish() {
                if (!host.isFinishing) ProgressHelper.hideProgress(host)
            }
            override fun onSuccess(result: String) {
                val model = Gson().fromJson(result, DashboardGameModel::class.java)
                gameList.clear()
                // A status other than 1 leaves the list empty, and the empty state is shown.
                if (model.status == 1) gameList.addAll(model.gameList)
                onLoadFinished(this@FragmentMainMarket)
            }
            override fun onError(anError: ANError) {
                // activity is null once the fragment is detached, and then no error is shown.
                // onLoadFinished still runs and returns early.
                activity?.let { ErrorHandler.handleApiError(it, it, anError) }
                onLoadFinished(this@FragmentMainMarket)
            }
        })
    }

    fun openChart(game: HomeGameListModel, jodi: Boolean) {
        val name = game.name ?: ""
        // gameType is tested first. For types 2 and 3 the jodi flag only chooses the chart kind
        // extra. For type 1 it chooses between the web view and the pana screen.
        val intent = when {
            gameType != 1 -> Intent(requireActivity(), DailySJChartActivity::class.java)
                .putExtra("game_name", name).putExtra("KEY_WHERE_MAIN_GAME", gameType)
                .putExtra("key_which_chart_jodi_pana", if (jodi) "jodi" else "pana")
            // The name is URL-encoded, so for example "Day Night" becomes chart/jodi/Day%20Night.
            jodi -> Intent(requireActivity(), ChartViewActivity::class.java)
                .putExtra("KEY_CHART_URL", ApiConfig.websiteUrl + "chart/jodi/" + Uri.encode(name))
            else -> Intent(requireActivity(), PanaChartActivity::class.java).putExtra("game_name", name)
        }
        startActivity(intent)
    }

    inner class ProviderAdapter : RecyclerView.Adapter<ProviderAdapter.Holder>() {
        inner class Holder(val row: ChartProviderNameBinding) : RecyclerView.ViewHolder(row.rootView)

        override fun getItemCount(): Int = gameList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ChartProviderNameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val game = gameList[position]
            holder.row.providerNameText.text = game.name ?: ""
            // Type 2 shows only the pana link, type 3 shows only the jodi link, and type 1 shows
            // both.
            holder.row.jodiChartLayout.visibility = if (gameType == 2) View.GONE else View.VISIBLE
            holder.row.panaChartLayout.visibility = if (gameType == 3) View.GONE else View.VISIBLE
            // The divider is hidden under the last row.
            holder.row.lineLayout.visibility = if (position == gameList.size - 1) View.GONE else View.VISIBLE
            holder.row.jodiChartLayout.setOnClickListener { openChart(game, true) }
            holder.row.panaChartLayout.setOnClickListener { openChart(game, false) }
        }
    }

    companion object {
        /**
         * Holds the same text as the game-type extra that openChart puts on the daily chart
         * intent.
         */
        const val KEY_GAME_TYPE = "KEY_WHERE_MAIN_GAME"

        fun newInstance(gameType: Int) = FragmentMainMarket().apply { arguments = Bundle().apply { putInt(KEY_GAME_TYPE, gameType) } }

        /** Shows the market list, or the empty state when the tab has no market. */
        fun onLoadFinished(fragment: FragmentMainMarket) {
            // The request can finish after the fragment has left, and binding is only touched
            // while it is added.
            if (!fragment.isAdded) return
            val empty = fragment.gameList.isEmpty()
            fragment.binding.emptyControllerBinding.rootView.visibility = if (empty) View.VISIBLE else View.GONE
            fragment.binding.detailsChartLayout.visibility = if (empty) View.GONE else View.VISIBLE
            // A new adapter is attached each time. As an inner class it reads the current gameList
            // and gameType.
            fragment.binding.providerNameRecycler.adapter = fragment.ProviderAdapter()
        }
    }
}
