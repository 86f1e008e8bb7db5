package listeners

import com.bratelin.model.home.bottomMenu.home.HomeGameListModel

/**
 * Taps on a jackpot slot: a slot taking bids opens its game (status selected); any other tap
 * shows its information (game selected).
 */
interface JackpotSlotCallback {
    fun openGameDetail(item: HomeGameListModel)
    fun showProviderInfo(item: HomeGameListModel)

    fun onStatusSelected(model: HomeGameListModel) = openGameDetail(model)
    fun onGameSelected(model: HomeGameListModel) = showProviderInfo(model)
}
