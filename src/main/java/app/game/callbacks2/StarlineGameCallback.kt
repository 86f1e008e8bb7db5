package app.game.callbacks2

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import api.LoaderCallback
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import com.bratelin.ui.adapter.cms.GamesRateInfoAdapter
import com.bratelin.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation
import com.bratelin.ui.fragment.game.FragmentGameStarline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper
import starline.StarlineViewCallback
import app.ui.ActivityCallback
import app.callback3.DeviceChecks

/**
 * Routes loader, network, view and activity callbacks to one FragmentGameStarline. With kind 0,
 * loader and error handling do nothing.
 */
class StarlineGameCallback(
    val fragment: FragmentGameStarline,
    val kind: Int,
) : LoaderCallback, NetworkCallback, StarlineViewCallback,
    ActivityCallback {
    override fun showProviderInfo(data: HomeGameListModel) {
        with(fragment) {
            // Showing a dialog after the state is saved throws IllegalStateException, and a
            // detached fragment has no usable parentFragmentManager, so the dialog is skipped in
            // both cases.
            if (!isAdded || isStateSaved) return
            val itemType =
                object :
                    TypeToken<HomeGameListModel>() {}.type
            // The model is passed to the dialog as JSON text built with this TypeToken type.
            val objectData = Gson().toJson(data, itemType)
            DialogGameInformation
                .newInstance(
                    1,
                    objectData,
                )
                .show(
                    parentFragmentManager,
                    "tagProviderInfo",
                )
        }
    }

    override fun openGameList(data: HomeGameListModel) {
        with(fragment) {
            val dataJson = DeviceChecks.serialize(data)
            startActivity(
                Intent(activityMy, StarLineGamesActivity::class.java)
                    .putExtra("KEY_PROVIDER_ID", data.id)
                    .putExtra("KEY_ALL_GAME_DATA", dataJson)
                    .putExtra("KEY_WHERE_GAME", 2),
            )
        }
    }

    override fun onStart() {
        // Kind 0 never shows or hides the loader, matching hideLoader and onError, so the progress
        // state stays paired.
        when (kind) {
            0 -> Unit
            else -> {
                with(fragment) {
                    ProgressHelper.showProgress(activityMy, swipeRefreshType)
                }
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> Unit
            else -> {
                with(fragment) {
                    ProgressHelper.hideProgress(activityMy, swipeRefreshType)
                }
            }
        }
    }

    override fun onError(anError: ANError) {
        when (kind) {
            0 -> Unit
            else -> {
                with(fragment) {
                    ErrorHandler.handleApiError(activityMy, activityMy, anError)
                    hideLoading()
                }
            }
        }
    }

    override fun showEmptyView() {
        fragment.binding.starLineList.visibility = View.VISIBLE
    }

    override fun onGamesRateLoaded(response: ResponseObjectWrapper<*>) {
        with(fragment) {
            // Only status 1 replaces gamesRatesResult. Any other status keeps the result from an
            // earlier load, and the list below is rebuilt from it.
            when (response.status) {
                1 -> {
                    gamesRatesResult = response.result as GamesRatesResultModel?
                }
            }
            // A new list on each call keeps repeated loads from adding the same rates twice.
            gamesRateList = ArrayList()

            gamesRatesResult?.let { data ->
                data.starline.let {
                    if (it != null) {
                        gamesRateList.addAll(it)
                    }
                }
            }
            val adapter =
                GamesRateInfoAdapter(activityMy, fragment.gamesRateList) { _, _ -> }
            fragment.binding.gameRatesList.adapter = adapter

            // The rates panel is hidden when the result is null or its starline list is null or
            // empty.
            if (gamesRateList.isNotEmpty()) {
                binding.gameInfo.visibility = View.VISIBLE
            } else {
                binding.gameInfo.visibility = View.GONE
            }
        }
    }

    override fun onSuccess(result: String) {
        fragment.run {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            }
        }
    }
}
