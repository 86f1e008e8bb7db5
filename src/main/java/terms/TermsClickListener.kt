package terms

import android.view.View
import com.bratelin.ui.dialog.fund.DialogWithdrawTermsConditions

/** Kind 0 is the close icon, 1 the accept button: both close the sheet and report the answer. */
class TermsClickListener(private val dialog: DialogWithdrawTermsConditions, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
        dialog.termsModel?.onTermsResult(kind == 1)
    }
}
