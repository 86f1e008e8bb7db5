package listener

import android.view.View
import com.bratelin.ui.dialog.alert.DialogAlertMessageAuth

/** Buttons of [DialogAlertMessageAuth]: 0 action (closes, then runs the callback), 1 close. */
class MessageAuthClickListener(private val dialog: DialogAlertMessageAuth, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        if (action == 0) dialog.callback?.invoke(dialog)
    }
}
