/*
 * Keeps permission dialogs in shared static slots. showStoragePermissionDialog puts a new storage
 * dialog in secondaryDialog, and its handler has kind 1 so that button actions are routed back
 * through that same slot.
 */
package permission

import androidx.appcompat.app.AppCompatActivity
import com.bratelin.ui.dialog.permission.DialogAppPermission
import app.types.AppPermissionType
import wa.DialogAction

class PermissionDialogs {

    companion object {

        @JvmStatic
        fun showStoragePermissionDialog(
            activity: AppCompatActivity,
            callback: (DialogAppPermission, DialogAction) -> Unit
        ) {
            // Overwrites any earlier dialog held in secondaryDialog.
            secondaryDialog = DialogAppPermission(
                AppPermissionType.PERMISSION_STORAGE,
                DialogActionHandler(1, callback)
            )
            secondaryDialog?.show(activity.supportFragmentManager, "tagAppPermission")
        }

        var primaryDialog: DialogAppPermission? = null
        var secondaryDialog: DialogAppPermission? = null
        var pendingDialog: DialogAppPermission? = null

    }
}
