package ff

import android.view.View
import com.bratelin.ui.dialog.alert.account.DialogEnterAmountAlert

/** Enter-amount alert: 0 action (closes, then runs onAction), 1 close. */
class EnterAmountClickListener(private val dialog: DialogEnterAmountAlert, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        if (action == 0) dialog.onAction?.invoke(dialog)
    }
}
