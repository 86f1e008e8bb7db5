package clicks

import android.view.View
import com.bratelin.ui.dialog.DialogGameSpDpTpDigit

/** The digit sheet's buttons: 0 closes it, 1 hands the chosen digits to its callback and closes. */
class DigitDialogClickListener(private val dialog: DialogGameSpDpTpDigit, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) dialog.callback?.invoke(dialog.gameSpDpTpDigitModel.filterTo(ArrayList()) { it.isSelected })
        dialog.dismissAllowingStateLoss()
    }
}
