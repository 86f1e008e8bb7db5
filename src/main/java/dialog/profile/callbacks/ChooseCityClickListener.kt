package dialog.profile.callbacks

import android.view.View
import com.bratelin.ui.dialog.profile.DialogChooseCity

/** Mode 0 hands the ticked city to the host and closes the sheet; any other mode only closes it. */
class ChooseCityClickListener(private val dialog: DialogChooseCity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) dialog.cities.firstOrNull { it.isSelected }?.let { dialog.callBack.invoke(it) } ?: return
        dialog.dismissAllowingStateLoss()
    }
}
