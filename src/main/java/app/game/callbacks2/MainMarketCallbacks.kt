package app.game.callbacks2

import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation
import com.bratelin.ui.fragment.game.FragmentGameMainMarket
import com.google.gson.Gson

/** Click host of the main-market rows: the market fragment and its information sheet. */
class MainMarketCallbacks(val market: FragmentGameMainMarket) {

    fun showProviderInfo(model: HomeGameListModel) {
        if (!market.isAdded || market.isStateSaved) return
        DialogGameInformation.newInstance(1, Gson().toJson(model))
            .show(market.parentFragmentManager, "tagProviderInfo")
    }
}
