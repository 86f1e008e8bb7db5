/*
 * Fetches the main market list with a GET request and copies it into the gameList that the
 * attached adapter holds. Row events go to MainMarketCallbacks built on this fragment. On status 1
 * the markets are stored as JSON under "game" and then shown. A network error shows an empty list,
 * and any other status changes nothing. resultLauncher reloads the list when a launched screen
 * returns RESULT_OK.
 */
package com.bratelin.ui.fragment.game

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding.FragmentGameMainMarketBinding
import app.game.callbacks2.MainMarketCallbacks
import app.money.ActivityHelper
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.home.bottomMenu.home.DashboardGameModel
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.adapter.HomeGameListAdapter
import com.google.gson.Gson
import extensions.storeProviderData
import network.ApiClient
import refresh.SwipeRefreshType
import ui.pointer.ProgressHelper

/** Home page of the main market: GET api/get-home-data/game, one row per market. */
class FragmentGameMainMarket : Fragment() {

    lateinit var binding: FragmentGameMainMarketBinding
    lateinit var activityMy: FragmentActivity
    var swipeRefreshType: SwipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
    val gameList = ArrayList<HomeGameListModel>()

    /** The sub-game list comes back OK after a bid was placed; the markets are then reloaded. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result can come back while the fragment is not added, and the reload is skipped
        // then.
        if (it.resultCode == Activity.RESULT_OK && isAdded) fetchGames()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGameMainMarketBinding.inflate(inflater, container, false)
        // Set here so that onViewCreated and fetchGames can use it.
        activityMy = requireActivity()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(activityMy, binding.rvHomeGameList)
        binding.rvHomeGameList.adapter = HomeGameListAdapter(activityMy, gameList, MainMarketCallbacks(this))
        binding.swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
            fetchGames()
        }
        fetchGames()
    }

    fun fetchGames() {
        ApiClient().get(activityMy, "api/get-home-data/game", object : NetworkCallback {
            override fun onStart() = ProgressHelper.showProgress(activityMy, swipeRefreshType)
            override fun onFinish() {
                ProgressHelper.hideProgress(activityMy, swipeRefreshType)
                if (isAdded) binding.swipeRefreshLayout.isRefreshing = false
                swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
            }
            override fun onSuccess(result: String) {
                val model = Gson().fromJson(result, DashboardGameModel::class.java)
                // A status other than 1 leaves the current rows on screen.
                if (model?.status == 1) {
                    storeProviderData(activityMy, "game", Gson().toJson(model.gameList))
                    showGames(model.gameList)
                }
            }
            // Unlike a status other than 1, an error empties the list and shows the empty view.
            override fun onError(anError: ANError) = showGames(ArrayList())
        })
    }

    fun showGames(list: List<HomeGameListModel>) {
        // Responses that arrive after the fragment has left are ignored.
        if (!isAdded) return
        gameList.clear()
        // The shared list is cleared and refilled instead of replaced, because the adapter keeps
        // this same object.
        gameList.addAll(list)
        binding.rvHomeGameList.adapter?.notifyDataSetChanged()
        binding.incEmptyController.root.visibility = if (gameList.isEmpty()) View.VISIBLE else View.GONE
        // The list and the empty view are shown the opposite way round, so only one of them is
        // ever visible.
        binding.rvHomeGameList.visibility = if (gameList.isEmpty()) View.GONE else View.VISIBLE
    }
}
