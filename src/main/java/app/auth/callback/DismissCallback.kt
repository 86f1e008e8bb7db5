/*
 * Alert action for the mobile-number screen: kind 0, kind 1 and every other kind all call
 * dismissBottomSheet, and the argument passed to invoke is not used.
 */
package app.auth.callback

import com.bratelin.ui.activity.auth.EnterMobileNumberActivity

/**
 * Alert action that dismisses the bottom sheet of [activity].
 */
class DismissCallback(
    val activity: EnterMobileNumberActivity,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
            activity.dismissBottomSheet()
        }
            1 -> {
            activity.dismissBottomSheet()
        }
            else -> {
            activity.dismissBottomSheet()
        }
        }
    }
}
