package wallet

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.fund.callback.WithdrawTermsCallback
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity

/** Back from adding a bank on the withdraw screen (kind 11): the accounts are read again so the new default shows. */
class WithdrawBankResult(private val activity: WithdrawFundActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        activity.bankAccounts.clear()
        activity.callbackHelper.fetchUserData(activity, WithdrawTermsCallback(activity, 0))
    }
}
