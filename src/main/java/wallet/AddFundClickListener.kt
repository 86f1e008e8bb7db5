/*
 * Reads the typed amount and lets the screen validate it, then posts an order request and hands
 * the returned order to a UPI app through one of the screen's two result launchers. The kind flag
 * picks three things: the bonus flag in the request, the field the order id is saved to, and the
 * launcher. The order id is stored on the screen before the launch.
 */
package wallet

import app.backcallback.getStringPref
import android.content.ActivityNotFoundException
import android.view.View
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.fund.addFund.payment.AddFundPaymentModel
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.papa888.R
import network.ApiClient
import org.json.JSONObject
import ui.pointer.ProgressHelper

/**
 * Add-money submit. Kind 0 pays the typed amount, kind 1 pays it as the welcome-bonus deposit.
 * The amount is validated against the screen's limits, an order is created
 * (POST api/create-order {amount, isWelcomeBonus}), and the order goes to a UPI app; its answer
 * comes back through the screen's launcher (PaymentResultCallback).
 */
class AddFundClickListener(private val activity: AddFundActivity, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        // Empty text, decimals such as "12.5", letters or a number too large for a Long all become
        // 0, which validateAmount then receives like any other amount.
        val amount = activity.binding.enterAmount.edtAmount.text.toString().trim().toLongOrNull() ?: 0L
        // validateAmount receives a way to toast a message and a way to clear the field; when it
        // uses them is up to the screen.
        val valid = activity.validateAmount(amount, { ProgressHelper.showMessage(activity, it) }, { activity.clearAmountInput() })
        if (!valid) return
        // Kind 1 sends isWelcomeBonus true; any other kind sends false.
        val body = JSONObject().put("amount", amount).put("isWelcomeBonus", kind == 1)
        ApiClient.postRequest(activity.apiClient, activity, "api/create-order", body, object : NetworkCallback {
            override fun onStart() = ProgressHelper.showProgress(activity)
            override fun onFinish() = ProgressHelper.hideProgress(activity)
            override fun onError(anError: ANError) =
                ProgressHelper.showMessage(activity, ErrorBodyParser.parseErrorMessage(activity, anError))
            override fun onSuccess(result: String) {
                val type = object : TypeToken<ResponseObjectWrapper<AddFundPaymentModel>>() {}.type
                val reply: ResponseObjectWrapper<AddFundPaymentModel> = Gson().fromJson(result, type)
                val order = reply.result
                // A status other than 1, or a missing result, ends with the server's message as a
                // toast, and no app is opened.
                if (reply.status != 1 || order == null) return ProgressHelper.showMessage(activity, reply.message)
                startUpiApp(order)
            }
        })
    }

    private fun startUpiApp(order: AddFundPaymentModel) {
        if (kind == 1) activity.welcomeOrderId = order.orderId else activity.orderId = order.orderId
        val intent = UpiPayment.payIntent(order.payeeVpa.orEmpty(), order.payeeName.orEmpty(), order.orderId, order.amount,
            activity.getString(R.string.add_fund))
        // When a preferred package is stored, the intent targets that app alone; otherwise the
        // system resolves it among installed UPI handlers.
        getStringPref(activity, UpiPayment.PREFERRED_APP)?.let { intent.setPackage(it) }
        try {
            (if (kind == 1) activity.welcomeBonusResultLauncher else activity.paymentResultLauncher).launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Raised when no installed app handles the intent, including a stored preferred
            // package that is no longer installed.
            ProgressHelper.showMessage(activity, activity.getString(R.string.no_upi_app_found))
        }
    }
}
