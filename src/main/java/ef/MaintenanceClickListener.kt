package ef

import android.view.View
import com.bratelin.ui.dialog.alert.DialogAppUnderMaintains
import wa.DialogAction

/** Maintenance sheet: 0 action button, 1 close; either closes the sheet and reports ACTION_CLOSE once. */
class MaintenanceClickListener(private val dialog: DialogAppUnderMaintains, @Suppress("unused") private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.actionSent = true
        dialog.dismissAllowingStateLoss()
        dialog.onClose?.invoke(DialogAction.ACTION_CLOSE)
    }
}
