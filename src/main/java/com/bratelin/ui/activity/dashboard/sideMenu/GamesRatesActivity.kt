/*
 * Shows game rates grouped into up to three titled sections. onCreate starts GamesRatesLoader with
 * a GamesRatesCallback. populateGameRates, a companion function that takes the activity, turns the
 * activity's resultModel into sections. It rebuilds the game, starline and jackpot lists and wraps
 * each non-empty one in a title model, always in that order. It then sets a new adapter and binds
 * the empty-state view to the section count. resultModel is public and must be set before
 * populateGameRates runs, because that function only reads it.
 */
package com.bratelin.ui.activity.dashboard.sideMenu

import android.os.Bundle
import android.view.View
import app.binding.GamesRatesBinding
import emptystate.EmptyStateType
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import games.GamesRatesLoader
import app.money.ActivityHelper
import refresh.SwipeRefreshType
import app.ui.EmptyResultViewBinder
import app.ui.callbacks.GamesRatesCallback
import com.bratelin.model.home.sideMenu.gameRate.GamesRateDataList
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesTitleModel
import com.bratelin.ui.adapter.home.sideMenu.gameRate.GameNameTitleAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R

class GamesRatesActivity : BaseActivity() {
    lateinit var binding: GamesRatesBinding
    var userAction: SwipeRefreshType? = null
    var resultModel: GamesRatesResultModel? = null
    var starlineList = ArrayList<GamesRateDataList>()
    var jackpotList = ArrayList<GamesRateDataList>()
    var gameList = ArrayList<GamesRateDataList>()
    var titleList = ArrayList<GamesRatesTitleModel>()
    val gamesRatesLoader= GamesRatesLoader()
    private val emptyController=EmptyResultViewBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GamesRatesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userAction = SwipeRefreshType.ACTION_USER_ENTER
        // The toolbar is hidden, though its title and back click are still set below.
        binding.toolbar.root.visibility = View.GONE

        // Back press using OnBackPressedCallback
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this,12))

        // Sends the tap through the dispatcher, so the callback registered above handles it the
        // same way as a system back press.
        binding.toolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.sm_games_rates)
        ActivityHelper.setLinearLayoutManager(this, binding.gameRateList)
        gamesRatesLoader.load(getSafeActivity(),GamesRatesCallback(this))

    }

    companion object{

         fun populateGameRates(activity: GamesRatesActivity){
            // All four lists are replaced first, so a second call after a retry rebuilds the
            // sections rather than appending to the old ones.
            activity.starlineList = ArrayList()
            activity.jackpotList = ArrayList()
            activity.gameList = ArrayList()
            activity.titleList = ArrayList()

            // A null resultModel or a null category leaves the matching list empty, and that
            // section is then left out below.
            activity. resultModel?.game?.let { activity.gameList.addAll(it) }
            activity. resultModel?.starline?.let { activity. starlineList.addAll(it) }
            activity. resultModel?.jackpot?.let { activity. jackpotList.addAll(it) }

            // For example, three game entries with a null starline and an empty jackpot give one
            // section, and the empty-state view gets a count of 1.
            if (!activity.gameList.isEmpty()) {
                activity.titleList.add(
                    GamesRatesTitleModel(
                        activity.getString(R.string.game_rate_game),
                        activity.getString(R.string.game_rate_game_msg),
                        true,
                        activity.gameList
                    )
                )
            }

            if (!activity.starlineList.isEmpty()) {
                activity.titleList.add(
                    GamesRatesTitleModel(
                        activity.getString(R.string.game_rate_star_line),
                        activity.getString(R.string.game_rate_star_line_msg),
                        true,
                        activity.starlineList
                    )
                )
            }

            if (!activity.jackpotList.isEmpty()) {
                activity.titleList.add(
                    GamesRatesTitleModel(
                        activity.getString(R.string.game_rate_jackpot),
                        activity.getString(R.string.game_rate_jackpot_msg),
                        true,
                        activity.jackpotList
                    )
                )
            }

            // The adapter is rebuilt around the new titleList on every call.
            activity.binding.gameRateList.setAdapter(GameNameTitleAdapter(activity, activity.titleList, null))

            // The count passed here is sections, not rows, so the empty state applies only when
            // all three categories are empty. A new GamesRatesCallback is passed as the retry
            // action.
            activity.emptyController.bind(
                activity,
                activity.binding.emptyController,
                EmptyStateType.GAME_RATES,
                "",
                activity.titleList.size,
                GamesRatesCallback(activity))

        }
    }

}
