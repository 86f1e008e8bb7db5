/*
 * Toggles one entry in the filter dialog when a row is tapped, picked by `type`: 0 is a session, 1
 * is a provider, and any other value is a game type. Each branch flips the selection and redraws
 * only that list's adapter. It then sets the dialog's apply state to false.
 */
package app.bids.filter

import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import com.bratelin.ui.dialog.myBids.DialogMyBidHistoryFilter

class MyBidsFilterItemListener(
    private val filter: DialogMyBidHistoryFilter,
    private val type: Int,
) : (Any, Int) -> Unit {
    /**
     * `value` is the row index into the matching dialog list and must be in range. `item` must be
     * the model at that index, because the new state is the inverse of `item.isSelected`.
     */
    override fun invoke(item: Any, value: Int): Unit {
        when (type) {
            0 -> {
                val model = item as MyBidsHistoryFilterModel
                filter.sessionFilters[value].isSelected = !model.isSelected
                val sessionAdapter = filter.sessionAdapter
                if (sessionAdapter != null) {
                    sessionAdapter.notifyDataSetChanged()
                }
                filter.updateApplyState(false)
            }
            1 -> {
                // Providers are `HomeGameListModel`, not filter models, so passing the wrong model
                // type here throws ClassCastException.
                val model = item as HomeGameListModel
                filter.providerFilters[value].isSelected = !model.isSelected
                val providerAdapter = filter.providerAdapter
                if (providerAdapter != null) {
                    providerAdapter.notifyDataSetChanged()
                }
                filter.updateApplyState(false)
            }
            else -> {
                val model = item as MyBidsHistoryFilterModel
                filter.gameTypeFilters[value].isSelected = !model.isSelected
                val gameTypeAdapter = filter.gameTypeAdapter
                if (gameTypeAdapter != null) {
                    gameTypeAdapter.notifyDataSetChanged()
                }
                filter.updateApplyState(false)
            }
        }
    }
}
