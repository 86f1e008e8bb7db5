package dispatch

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bratelin.model.home.bottomMenu.MyBidsMenuModel
import com.bratelin.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.bratelin.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity
import com.google.gson.Gson

/**
 * Opens the history screen for a tapped My Bids menu: kind 0 the bid history, any other kind the
 * result history. The menu travels as JSON under KEY_MY_BIDS_MENU.
 */
class MyBidsActionHandler(private val fragment: Fragment, private val kind: Int) {

    fun onItemClick(model: MyBidsMenuModel) {
        val screen = if (kind == 0) MyBidsHistoryActivity::class.java else GameResultHistoryActivity::class.java
        fragment.startActivity(Intent(fragment.requireActivity(), screen).putExtra("KEY_MY_BIDS_MENU", Gson().toJson(model)))
    }
}
