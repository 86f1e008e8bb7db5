package app.game.callbacks2

import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz.DialogGameCbInformation
import com.bratelin.ui.fragment.game.FragmentGameCricketBazaar
import com.google.gson.Gson

/** Click host of the cricket bazaar rows: the page and its match information sheet. */
class CricketCallbacks(val fragment: FragmentGameCricketBazaar) {

    fun showProviderInfo(model: HomeGameListModel) {
        if (!fragment.isAdded || fragment.isStateSaved) return
        DialogGameCbInformation.newInstance(1, Gson().toJson(model))
            .show(fragment.parentFragmentManager, "tagProviderInfo")
    }
}
