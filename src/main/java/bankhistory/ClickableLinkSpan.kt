package bankhistory

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity
import com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity

/** "Click here" in the empty bank history: opens the add-bank screen; the list reloads when a bank is added. */
class ClickableLinkSpan(private val activity: BankHistoryActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.bankResultLauncher.launch(Intent(activity, AddBankActivity::class.java).putExtra("KEY_WHERE_FROM", 6))
    }
}
