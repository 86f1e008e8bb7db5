package app.launch

import com.bratelin.ui.LaunchAppActivity

/**
 * Dismiss handler for the alert dialog of [LaunchAppActivity]. Kind 0 closes the app
 * and dismisses the alert; any other kind dismisses the alert and clears it.
 */
class LaunchDismissAction(
    private val activity: LaunchAppActivity,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                val activity = activity
                // finishAffinity closes this activity and every activity below it in the task. The
                // dialog is dismissed afterwards, and the field is not cleared.
                activity.finishAffinity()
                activity.alertMessageDialog?.dismiss()
            }
            1 -> {
                activity.alertMessageDialog?.dismiss()
                activity.alertMessageDialog = null
            }
            else -> {
                activity.alertMessageDialog?.dismiss()
                activity.alertMessageDialog = null
            }
        }
    }
}
