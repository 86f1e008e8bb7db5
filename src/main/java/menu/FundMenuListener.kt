package menu

import com.bratelin.model.home.bottomMenu.FundMenuModel

/** A tap on a Funds menu entry. */
interface FundMenuListener {
    fun onMenuSelected(model: FundMenuModel)

    fun onItemClick(model: FundMenuModel) = onMenuSelected(model)
}
