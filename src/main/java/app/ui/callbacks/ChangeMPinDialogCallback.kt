/*
 * Runs the alert action on the MPIN screen: mode 0 finishes the activity after a successful
 * change, and any other mode dismisses the stored sheet.
 */
package app.ui.callbacks

import com.bratelin.ui.activity.dashboard.sideMenu.ChangeMPinActivity
import callback.ActionCallback

class ChangeMPinDialogCallback(private val activity: ChangeMPinActivity, private val mode: Int) : ActionCallback {
    override fun invoke(action: Any?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.bottomSheet?.dismiss()
            }
        }
    }
}
