/*
 * Copies MPIN input into ChangeMPinActivity: mode 0 fills oldMpin and, once the PIN is complete,
 * moves focus to the re-entry field; other modes fill newMpin and, once complete, start
 * changeMPin.
 */
package app.ui.callbacks

import com.bratelin.ui.activity.dashboard.sideMenu.ChangeMPinActivity
import app.callback.MPinCallback

class ChangeMPinInputCallback(private val activity: ChangeMPinActivity, private val mode: Int) : MPinCallback {
    override fun onPinChanged(value: String) {
        when (mode) {
            0 -> activity.oldMpin = value
            else -> activity.newMpin = value
        }
    }

    override fun onPinEntered(value: String) {
        when (mode) {
            0 -> {
                activity.oldMpin = value
                activity.binding.renterMPin.firstPinView.requestFocus()
            }
            else -> {
                activity.newMpin = value
                activity.changeMPin()
            }
        }
    }
}
