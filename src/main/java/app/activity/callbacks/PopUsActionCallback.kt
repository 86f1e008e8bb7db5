/*
 * Runs one of three dialog actions on a BasePopUsActivity, chosen by caseIndex. Case 0 closes the
 * under-maintenance dialog and clears its showing flag. Case 1 closes the account-blocked dialog
 * and finishes the task's activities. Any other value closes the unauthorized dialog and opens
 * EnterMobileNumberActivity.
 */
package app.activity.callbacks

import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import android.content.Intent
import com.bratelin.ui.base.BasePopUsActivity

/** Dialog callbacks of `BasePopUsActivity`. */
class PopUsActionCallback(
    val activity: BasePopUsActivity,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                activity.dismissDialogSafe(activity.underMaintainsDialog)
                activity.underMaintainsDialog = null
                activity.isUnderMaintainsShowing = false
            }

            1 -> {
                activity.dismissDialogSafe(activity.accountBlockedDialog)
                activity.accountBlockedDialog = null
                activity.finishAffinity()
            }

            else -> {
                activity.dismissDialogSafe(activity.unAuthorizationsDialog)
                activity.unAuthorizationsDialog = null
                val intent = Intent(activity, EnterMobileNumberActivity::class.java)
                intent.putExtra("KEY_WHERE_FROM", 1)
                activity.startActivity(intent)
                // finishAffinity runs after startActivity, so the mobile number screen is what
                // remains once this activity and those below it in the task close.
                activity.finishAffinity()
            }
        }
        return Unit
    }
}
