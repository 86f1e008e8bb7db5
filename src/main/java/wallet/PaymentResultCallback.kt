package wallet

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity

/** Result of the UPI app: kind 0 reports a deposit, kind 1 the welcome-bonus deposit. */
class PaymentResultCallback(private val activity: AddFundActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val response = UpiPayment.readResponse(result)
        if (kind == 0) activity.submitPaymentResponse(response) else activity.submitWelcomeBonusResponse(response)
    }
}
