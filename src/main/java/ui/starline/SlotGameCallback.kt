package ui.starline

import com.bratelin.model.home.bottomMenu.home.HomeGameListModel

/**
 * Taps on a starline slot row: an open slot opens its sub-games, a closed one (or the info icon)
 * its information.
 */
interface SlotGameCallback {
    fun openProviderGames(model: HomeGameListModel)
    fun showProviderInfo(model: HomeGameListModel?)

    fun onGameClick(model: HomeGameListModel) = openProviderGames(model)
    fun onClosedGameClick(model: HomeGameListModel) = showProviderInfo(model)
}
