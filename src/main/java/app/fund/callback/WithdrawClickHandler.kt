/*
 * Provides an ActionCallback for the withdraw screen whose behaviour is fixed by actionType at
 * construction. With 0, it shows or hides the submit button from a Boolean or from a View's
 * keyboard (IME) insets. Any other value validates the entered amount against the activity's
 * minAmount and maxAmount, which WithdrawTermsCallback fills in. A valid amount then either opens
 * the payment-provider dialog, when the isSpecialUserPermission preference is true, or is posted
 * to api/withdraw-fund-request. WithdrawRequestCallback handles the reply to that post.
 */
package app.fund.callback

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import callback.ActionCallback
import app.backcallback.getPrefs
import app.fund.payment.PaymentProviderListener
import network.ApiClient
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity
import com.bratelin.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import org.json.JSONObject
import com.papa888.R
import ui.pointer.ProgressHelper

class WithdrawClickHandler(
    private val activity: WithdrawFundActivity,
    private val actionType: Int
) : ActionCallback {

    override fun invoke(data: Any?) {
        when (actionType) {
            // Hides the submit button while the flag is set
            0 -> {
                // A Boolean is used as is. Otherwise data is treated as a View, and the flag is
                // true when its root insets report the IME as visible. Missing insets count as
                // false, which keeps the button visible.
                val state = data as? Boolean ?: (ViewCompat.getRootWindowInsets(data as View)?.isVisible(WindowInsetsCompat.Type.ime()) == true)
                activity.binding.button.root.visibility = if (state) View.GONE else View.VISIBLE
            }

            // Submit click: pick a payment provider or send the withdraw request directly
            else -> {
                val view = data as View

                // An empty or non-numeric field counts as 0 and is refused.
                val amount =
                    activity.binding.enterAmount.edtAmount.text.toString().trim().toIntOrNull() ?: 0
                // For example, an input of "abc" or " " parses to 0 and stops here with the
                // enter-amount message.
                if (amount <= 0) return ProgressHelper.showMessage(activity, activity.getString(R.string.please_enter_amount))
                // Both bounds are inclusive. With limits of 500 and 100000, the values 500 and
                // 100000 pass, while 499 and 100001 show the range message.
                if (amount < activity.minAmount || amount > activity.maxAmount) return ProgressHelper.showMessage(activity,
                    activity.getString(R.string.withdraw_amount_must_be, activity.minAmount, activity.maxAmount))


                // An absent preference reads as false, so the amount is then sent directly to the
                // withdraw endpoint.
                if (getPrefs(activity).getBoolean("isSpecialUserPermission", false)) {
                    val paymentDialog = DialogSelectPaymentGetWayProvider()
                    paymentDialog.arguments = Bundle().apply {
                        putInt("WHERE_FROM", 2)
                    }
                    // The listener receives the already validated amount, so the chosen provider
                    // path does not re-read the input field.
                    paymentDialog.dialogListener = PaymentProviderListener(activity, amount)
                    // The dialog is stored on the activity so it can be reached after it is shown.
                    activity.paymentGatewayDialog = paymentDialog
                    paymentDialog.show(activity.supportFragmentManager, "tagPaymentProvider")

                } else {
                    // The request body is a single field, for example {"amount":1200}.
                    val request = JSONObject().apply { put("amount", amount) }
                    ApiClient.postRequest(
                        activity.apiRequester,
                        activity,
                        "api/withdraw-fund-request",
                        request,
                        WithdrawRequestCallback(activity)
                    )
                }
            }
        }
    }
}
