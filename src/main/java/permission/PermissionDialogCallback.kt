package permission

import android.app.Activity
import callback.ActionCallback

/**
 * Answer of the app-permission sheet (kind 0: notifications, checker code 2). Allow (0, true or
 * ACTION_ALLOW) asks the system for the permission; any answer closes the sheet.
 */
class PermissionDialogCallback(private val kind: Int, private val host: Any?) : ActionCallback {
    override fun invoke(p1: Any?): Any? {
        val allowed = p1 == 0 || p1 == true || p1?.toString() == "ACTION_ALLOW"
        PermissionDialogs.primaryDialog?.dismissAllowingStateLoss()
        val activity = host as? Activity ?: return allowed
        if (allowed && kind == 0) PermissionChecker().requestPermissions(activity, 2)
        return allowed
    }
}
