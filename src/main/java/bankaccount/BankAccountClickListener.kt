package bankaccount

import android.view.View
import com.bratelin.ui.dialog.fund.DialogBankAccountConfirmation

/** Kind 0 is "update now" (close and confirm); 1 (skip) and 2 (close icon) only close the sheet. */
class BankAccountClickListener(private val dialog: DialogBankAccountConfirmation, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
        if (kind == 0) dialog.callBack.onUpdateConfirmed()
    }
}
