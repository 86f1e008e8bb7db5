package listener

import android.view.View
import com.bratelin.ui.dialog.alert.DialogAlertAppUpdate

/** Buttons of [DialogAlertAppUpdate]: 0 action (closes, then runs the callback), 1 close. */
class AppUpdateClickListener(private val dialog: DialogAlertAppUpdate, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        if (action == 0) dialog.callback?.invoke(dialog)
    }
}
