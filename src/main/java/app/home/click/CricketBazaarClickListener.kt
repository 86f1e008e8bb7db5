/*
 * Click action for a cricket bazaar game card; the secondary constructor used decides whether a
 * click only shows provider info or runs the full flow. The full flow shows info for markets
 * flagged for yesterday or closed. For open markets it shows the rules dialog while the
 * isCricketBazaarRulesShow preference is true, its default, and otherwise starts play directly.
 */
package app.home.click

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.adapter.HomeGameCrickBazListAdapter
import com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz.DialogGameCbRules
import app.callback3.DeviceChecks
import app.backcallback.getPrefs
import callback.ActionCallback
import app.game.callbacks2.CricketCallbacks

class CricketBazaarClickListener private constructor(
    // 0: full game click handling, 1: provider info only
    private val action: Int,
    private val gameModel: HomeGameListModel,
    private val adapter: HomeGameCrickBazListAdapter,
) : ActionCallback {
    /**
     * The constructors differ only in argument order: gameModel first gives action 0, adapter
     * first gives action 1. variant is ignored.
     */
    constructor(gameModel: HomeGameListModel, adapter: HomeGameCrickBazListAdapter, variant: Int) :
        this(0, gameModel, adapter)

    constructor(adapter: HomeGameCrickBazListAdapter, gameModel: HomeGameListModel, variant: Int) :
        this(1, gameModel, adapter)

    /**
     * The casts throw ClassCastException unless p1 is a View and adapter.callBack is
     * CricketCallbacks.
     */
    override fun invoke(p1: Any?) {
        val view = p1 as View
        val cb = adapter.callBack as CricketCallbacks
        if (action != 0) {
            cb.showProviderInfo(gameModel)
            return
        }
        val fragment = cb.fragment
        // The yesterday flag is checked before status, so it shows info even when the status
        // counts as open.
        if (gameModel.isMarketOpenForYesterday) {
            cb.showProviderInfo(gameModel)
        } else if (DeviceChecks.isMarketOpen(gameModel.status)) {
            val preferences = fragment.requireActivity().getPrefs()
            if (preferences.getBoolean("isCricketBazaarRulesShow", true)) {
                // If the fragment is detached or has saved state, the click does nothing rather
                // than risk show() throwing.
                if (fragment.isAdded && !fragment.isStateSaved) {
                    // The game goes to the dialog as JSON; the dialog's result is cast to Boolean
                    // and passed with the model to handleResult.
                    val allGameData = Gson().toJson(gameModel, object : TypeToken<HomeGameListModel>() {}.type)
                    fragment.rulesDialog = DialogGameCbRules(
                        { ok -> fragment.handleResult(gameModel, ok as Boolean) }
                    ).apply {
                        arguments = Bundle().apply {
                            putString("KEY_ALL_GAME_DATA", allGameData)
                            putInt("KEY_WHERE_FROM", 1)
                        }
                    }
                    fragment.rulesDialog?.show(
                        fragment.parentFragmentManager, "tagProviderInfo"
                    )
                }
            } else {
                fragment.startGamePlay(gameModel)
            }
        } else {
            cb.showProviderInfo(gameModel)
        }
    }
}
