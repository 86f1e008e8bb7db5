package permission

import com.bratelin.ui.dialog.permission.DialogAppPermission
import dialogs.DialogAction

// Kind 0 forwards the action to the primary dialog, any other kind to the secondary one.
class DialogActionHandler(
    private val kind: Int,
    private val callback: (DialogAppPermission, DialogAction) -> Unit
) : (DialogAction) -> Unit {

    /**
     * The dialog is read from PermissionDialogs when an action arrives, not at construction; if
     * that field is null the action is dropped.
     */
    override fun invoke(dialogAction: DialogAction) {
        when (kind) {
            0 -> {
                val dialog = PermissionDialogs.primaryDialog
                dialog?.let {
                    callback(it, dialogAction)
                }
            }

            else -> {
                val dialog = PermissionDialogs.secondaryDialog
                dialog?.let {
                    callback(it, dialogAction)
                }
            }
        }
    }

}
