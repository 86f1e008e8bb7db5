package ui.starline

import com.bratelin.model.home.bottomMenu.home.HomeGameListModel

/** Taps on a starline slot row: an open slot, or a closed one (information only). */
interface SlotGameCallback {
    fun onGameClick(model: HomeGameListModel)
    fun onClosedGameClick(model: HomeGameListModel)
}
