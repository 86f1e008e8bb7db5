/*
 * Dialog action for MPIN registration. Kind 0 closes the message dialog, allowing state loss. Kind
 * 1 and every other kind do the same thing: dismiss the registration dialog, start
 * MPinLoginActivity and finish the task's earlier activities.
 */
package app.auth.callback

import android.content.Intent
import com.bratelin.ui.activity.auth.MPinRegistrationActivity
import com.bratelin.ui.activity.auth.login.MPinLoginActivity

/**
 * Dialog action of [MPinRegistrationActivity]; [kind] 0 closes the message dialog, other values open the MPIN login.
 */
class MPinDismissCallback(
    val activity: MPinRegistrationActivity,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
            activity.messageDialog?.dismissAllowingStateLoss()
        }
            1 -> {
            with(activity) {
                mPinRegistrationDialog?.dismiss()
                startActivity(Intent(this, MPinLoginActivity::class.java))
                // finishAffinity closes this activity and the activities below it with the same
                // affinity, so Back from the login screen does not return to registration.
                finishAffinity()
            }
        }
            else -> {
            with(activity) {
                mPinRegistrationDialog?.dismiss()
                startActivity(Intent(this, MPinLoginActivity::class.java))
                finishAffinity()
            }
        }
        }
    }
}
