package sidemenu

import android.view.View
import com.bratelin.ui.activity.dashboard.sideMenu.ChangeMPinActivity

/** Mode 0 is the save button (validate and send), any other mode the back arrow. */
class ChangeMPinClickListener(private val activity: ChangeMPinActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.changeMPin()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
