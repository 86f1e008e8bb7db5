package dialog.permission.callbacks

import android.view.View
import com.bratelin.ui.dialog.permission.DialogAppPermission
import wa.DialogAction

/** A tap on the permission sheet: [which] 0 allow, 1 deny, 2 close; the sheet's callback decides, or the sheet closes. */
class PermissionClickListener(private val dialog: DialogAppPermission, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val action = when (which) {
            0 -> DialogAction.ACTION_ALLOW
            1 -> DialogAction.ACTION_DENY
            else -> DialogAction.ACTION_CLOSE
        }
        dialog.listener?.invoke(action) ?: dialog.dismissAllowingStateLoss()
    }
}
