package app.fund.terms

import android.content.Context
import android.view.inputmethod.InputMethodManager
import callback.ConnectCallback
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity

/** After the withdraw terms: accepting puts the cursor in the amount field; closing them leaves the screen. */
class TermsDialogListener(private val activity: WithdrawFundActivity, private val kind: Int) : ConnectCallback {

    override fun onTermsResult(accepted: Boolean) {
        activity.termsDialog = null
        if (!accepted && kind == 0) {
            activity.finish()
            return
        }
        val field = activity.binding.enterAmount.edtAmount
        field.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(field, 0)
    }
}
