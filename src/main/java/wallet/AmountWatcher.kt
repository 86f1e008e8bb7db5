package wallet

import android.text.Editable
import android.text.TextWatcher
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity

/**
 * Amount field watcher of the money forms. Kind 18 (add money) enables submit for any positive
 * amount and highlights the matching chip; kind 19 (withdraw) enables submit for a positive amount.
 * The forms check the limits themselves on submit, so a refused amount always gets its message.
 */
class AmountWatcher(private val activity: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val amount = s?.toString()?.trim()?.toLongOrNull() ?: 0L
        if (kind == 18) {
            val screen = activity as AddFundActivity
            screen.submitEnabled = amount > 0
            screen.selectChipAmount(amount)
            screen.updateSubmitButton()
        } else {
            val screen = activity as WithdrawFundActivity
            screen.isSubmitEnabled = amount > 0
            screen.updateSubmitButton()
        }
    }
}
