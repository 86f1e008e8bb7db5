/*
 * Handles a gateway pick from the withdraw screen's provider sheet. It closes that sheet and posts
 * a withdraw request for the screen's amount, tagged with the picked gateway's id and name. The
 * reply goes to WithdrawRequestCallback, which is bound to the same activity.
 */
package app.fund.payment

import app.fund.callback.WithdrawRequestCallback
import app.payment.dialog.ProviderSelectListener
import com.bratelin.model.paymentGetway.PgProviderListingModel
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity
import network.ApiClient
import org.json.JSONObject

/** A special user's gateway pick: the withdraw request goes out with that gateway's id. */
class PaymentProviderListener(private val activity: WithdrawFundActivity, private val amount: Int) : ProviderSelectListener {

    override fun onProviderSelected(pgProviderListingModel: PgProviderListingModel) {
        // The state-loss-tolerant dismiss keeps a pick that arrives after the activity saved its
        // state from throwing.
        activity.paymentGatewayDialog?.dismissAllowingStateLoss()
        // The amount is the one fixed when this listener was built; the field is not read again at
        // pick time.
        val request = JSONObject().put("amount", amount).put("pgId", pgProviderListingModel._id).put("pgName", pgProviderListingModel.pgName)
        ApiClient.postRequest(activity.apiRequester, activity, "api/withdraw-fund-request", request, WithdrawRequestCallback(activity))
    }
}
