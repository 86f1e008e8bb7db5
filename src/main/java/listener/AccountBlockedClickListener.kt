package listener

import android.view.View
import com.bratelin.ui.dialog.alert.DialogAlertAccountBlocked

/** Buttons of [DialogAlertAccountBlocked]: 0 action (closes, then runs the callback), 1 close. */
class AccountBlockedClickListener(private val dialog: DialogAlertAccountBlocked, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        if (action == 0) dialog.callback?.invoke(dialog)
    }
}
