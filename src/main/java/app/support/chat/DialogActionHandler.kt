/*
 * Handles the two buttons of a permission bottom sheet for the support chat screen. Both branches
 * store the sheet on the activity. On ACTION_ALLOW they ask the activity's permission helper for
 * permissions, and otherwise they dismiss the dialog.
 */
package app.support.chat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import wa.DialogAction

class DialogActionHandler(
    val index: Int,
    val activity: SupportChatActivity,
) : (BottomSheetDialogFragment, DialogAction) -> Unit {
    override fun invoke(dialog: BottomSheetDialogFragment, action: DialogAction) {
        val f = dialog
        val dialogAction = action
        val j = activity

        // Index 0 and every other index differ only in the number handed to requestPermissions: 1
        // versus 3.
        when (index) {
            0 -> {
                j.permissionDialog = f

                // Any action other than ACTION_ALLOW dismisses the dialog, not only an explicit
                // deny.
                if (dialogAction == DialogAction.ACTION_ALLOW) {
                    j.permissionHelper.requestPermissions(
                        j.getHostActivity(),
                        1
                    )
                } else {
                    j.dismissPermissionDialog()
                }
            }

            else -> {
                j.permissionDialog = f

                if (dialogAction == DialogAction.ACTION_ALLOW) {
                    j.permissionHelper.requestPermissions(
                        j.getHostActivity(),
                        3
                    )
                } else {
                    j.dismissPermissionDialog()
                }
            }
        }
    }
}
