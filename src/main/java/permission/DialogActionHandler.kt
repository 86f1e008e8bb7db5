/*
 * Adapts the untyped ActionCallback into a typed callback that also receives the dialog instance.
 * The dialog is read from PermissionDialogs' shared slots when the action arrives, not when the
 * handler is built.
 */
package permission

import callback.ActionCallback
import com.bratelin.ui.dialog.permission.DialogAppPermission
import wa.DialogAction

// Kind 0 forwards the action to the primary dialog, any other kind to the secondary one.
class DialogActionHandler(
    private val kind: Int,
    private val callback: (DialogAppPermission, DialogAction) -> Unit
) : ActionCallback {

    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException if the action is not a DialogAction.
        val dialogAction = p1 as DialogAction
        when (kind) {
            0 -> {
                val dialog = PermissionDialogs.primaryDialog
                // If the slot was cleared, the action is dropped without calling back.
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
        return Unit
    }

}
