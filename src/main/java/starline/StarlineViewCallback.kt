package starline

import com.bratelin.model.home.bottomMenu.home.HomeGameListModel

/** What a starline slot leads to: its information sheet, or its sub-game list. */
interface StarlineViewCallback {
    fun showProviderInfo(data: HomeGameListModel)
    fun openGameList(data: HomeGameListModel)
}
