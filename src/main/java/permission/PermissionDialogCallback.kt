package permission

import android.app.Activity
import callback.ActionCallback

/**
 * Answer of the app-permission sheet: allow (0 or true) asks the system for the permission
 * (kind 0: notifications, checker code 2); deny/close keep going without it.
 */
class PermissionDialogCallback(private val kind: Int, private val host: Any?) : ActionCallback {
    override fun invoke(p1: Any?): Any? {
        val allowed = p1 == 0 || p1 == true
        val activity = host as? Activity ?: return false
        if (allowed && kind == 0) PermissionChecker().requestPermissions(activity, 2)
        return allowed
    }
}
