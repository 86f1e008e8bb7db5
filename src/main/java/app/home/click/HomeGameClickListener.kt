/*
 * Click action for a main-market game card, built like CricketBazaarClickListener: the order of
 * constructor arguments picks provider-info-only or the full flow. For an open market not flagged
 * for yesterday, it launches StarLineGamesActivity through the market fragment's resultLauncher,
 * so the fragment receives the result.
 */
package app.home.click

import android.content.Intent
import android.view.View
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import com.bratelin.ui.adapter.HomeGameListAdapter
import app.callback3.DeviceChecks
import callback.ActionCallback
import app.game.callbacks2.MainMarketCallbacks

class HomeGameClickListener private constructor(
    // 0: full game click handling, 1: provider info only
    private val action: Int,
    private val gameModel: HomeGameListModel,
    private val adapter: HomeGameListAdapter,
) : ActionCallback {
    constructor(gameModel: HomeGameListModel, adapter: HomeGameListAdapter, variant: Int) :
        this(0, gameModel, adapter)

    constructor(adapter: HomeGameListAdapter, gameModel: HomeGameListModel, variant: Int) :
        this(1, gameModel, adapter)

    /**
     * The casts throw unless p1 is a View and adapter.callBack is MainMarketCallbacks.
     */
    override fun invoke(p1: Any?) {
        val view = p1 as View
        val cb = adapter.callBack as MainMarketCallbacks
        if (action != 0) {
            cb.showProviderInfo(gameModel)
            return
        }
        if (gameModel.isMarketOpenForYesterday) {
            cb.showProviderInfo(gameModel)
        } else if (DeviceChecks.isMarketOpen(gameModel.status)) {
            val allGameData = DeviceChecks.toGameJson(gameModel)
            val fragment = cb.market
            val intent = Intent(fragment.requireActivity(), StarLineGamesActivity::class.java)
            intent.putExtra("KEY_PROVIDER_ID", gameModel.id)
            intent.putExtra("KEY_ALL_GAME_DATA", allGameData)
            // The provider id and the JSON from toGameJson are sent as extras, together with
            // KEY_WHERE_GAME set to 1.
            intent.putExtra("KEY_WHERE_GAME", 1)
            fragment.resultLauncher.launch(intent)
        } else {
            cb.showProviderInfo(gameModel)
        }
    }
}
