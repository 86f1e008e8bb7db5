/*
 * Fetches the cricket bazaar markets with a GET request and refills the gameList that the attached
 * adapter holds, then notifies the adapter. Row events go to a CricketCallbacks built on this
 * fragment. handleResult and startGamePlay are public entry points that end by opening
 * StarLineGamesActivity for the chosen match. Pull to refresh switches the progress mode for one
 * request, and onFinish switches it back.
 */
package com.bratelin.ui.fragment.game

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.backcallback.getPrefs
import app.binding.CricketBazaarFragmentBinding
import app.callback3.DeviceChecks
import app.game.callbacks2.CricketCallbacks
import app.games.Analytics
import app.money.ActivityHelper
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.home.bottomMenu.home.DashboardGameModel
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import com.bratelin.ui.adapter.HomeGameCrickBazListAdapter
import com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz.DialogGameCbRules
import com.google.gson.Gson
import network.ApiClient
import refresh.SwipeRefreshType
import ui.pointer.ProgressHelper

/** Home page of the cricket bazaar: today's matches from GET api/get-home-data/cricketBazaar. */
class FragmentGameCricketBazaar : Fragment() {

    lateinit var binding: CricketBazaarFragmentBinding
    /**
     * Set in onCreateView, before onViewCreated and fetchGames use it.
     */
    lateinit var activityMy: FragmentActivity
    /**
     * Nothing in this class assigns it, which is why handleResult checks isInitialized before
     * using it.
     */
    lateinit var rulesDialog: DialogGameCbRules
    /**
     * Tells ProgressHelper whether to show its normal progress or the pull-to-refresh mode. It
     * goes back to ACTION_USER_ENTER after each request.
     */
    var swipeRefreshType: SwipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
    val gameList = ArrayList<HomeGameListModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CricketBazaarFragmentBinding.inflate(inflater, container, false)
        activityMy = requireActivity()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(activityMy, binding.gameList)
        // The adapter keeps this same list object, so fetchGames has to clear and refill it rather
        // than replace it, or the rows would stop updating.
        binding.gameList.adapter = HomeGameCrickBazListAdapter(activityMy, gameList, CricketCallbacks(this))
        binding.swipeRefresh.setOnRefreshListener {
            swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
            fetchGames()
        }
        fetchGames()
    }

    fun fetchGames() {
        val type = Analytics.GAME_CRICKET_BAZAAR.gameType
        ApiClient().get(activityMy, "api/get-home-data/$type", object : NetworkCallback {
            override fun onStart() = ProgressHelper.showProgress(activityMy, swipeRefreshType)
            override fun onFinish() {
                ProgressHelper.hideProgress(activityMy, swipeRefreshType)
                swipeRefreshType = SwipeRefreshType.ACTION_USER_ENTER
                if (isAdded) binding.swipeRefresh.isRefreshing = false
            }
            override fun onSuccess(result: String) {
                // Skips parsing and drawing once the fragment is detached. onFinish still runs its
                // own isAdded check.
                if (!isAdded) return
                val model = Gson().fromJson(result, DashboardGameModel::class.java)
                gameList.clear()
                // The safe call covers Gson returning null for an empty body. A status other than
                // 1 leaves the list empty, and the empty view is shown.
                if (model?.status == 1) gameList.addAll(model.gameList)
                binding.gameList.adapter?.notifyDataSetChanged()
                binding.emptyController.root.visibility = if (gameList.isEmpty()) View.VISIBLE else View.GONE
            }
            // On an error only a message is shown, and the rows from the last successful load
            // stay.
            override fun onError(anError: ANError) = ProgressHelper.showMessage(activityMy, anError.errorDetail)
        })
    }

    /** Answer of the rules sheet: a ticked "don't show again" skips it next time; then play. */
    fun handleResult(model: HomeGameListModel, doNotShowAgain: Boolean = false) {
        // The flag is written as false under isCricketBazaarRulesShow in the preferences from
        // getPrefs.
        if (doNotShowAgain) getPrefs(activityMy).edit().putBoolean("isCricketBazaarRulesShow", false).apply()
        if (::rulesDialog.isInitialized) rulesDialog.dismissAllowingStateLoss()
        startGamePlay(model)
    }

    /** Opens the match's sub-games (KEY_WHERE_GAME 6, the cricket bazaar). */
    fun startGamePlay(model: HomeGameListModel) {
        startActivity(
            Intent(activityMy, StarLineGamesActivity::class.java)
                .putExtra("KEY_PROVIDER_ID", model.id)
                .putExtra("KEY_ALL_GAME_DATA", DeviceChecks.serialize(model))
                .putExtra("KEY_WHERE_GAME", Analytics.GAME_CRICKET_BAZAAR.id)
        )
    }
}
