package wallet

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import java.util.Locale

/**
 * The hand-off to a UPI app: the upi://pay intent for an order, and the raw response the app
 * returns ("txnId=..&responseCode=..&Status=SUCCESS&ApprovalRefNo=..&txnRef=..").
 */
object UpiPayment {

    /** Pref holding the package of the UPI app picked in DialogChoosePaymentOption; the pay intent goes to it. */
    const val PREFERRED_APP = "preferred_upi_app"

    @JvmStatic
    fun payIntent(payeeVpa: String, payeeName: String, orderId: String, amount: Double, note: String): Intent {
        val uri = Uri.parse("upi://pay").buildUpon()
            .appendQueryParameter("pa", payeeVpa)
            .appendQueryParameter("pn", payeeName)
            .appendQueryParameter("tr", orderId)
            .appendQueryParameter("tn", note)
            .appendQueryParameter("am", String.format(Locale.US, "%.2f", amount))
            .appendQueryParameter("cu", "INR")
            .build()
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /** The UPI app's answer, or "" when it sent none (back pressed, app closed). */
    @JvmStatic
    fun readResponse(result: ActivityResult): String {
        val data = result.data ?: return ""
        return data.getStringExtra("response") ?: data.getStringExtra("Status")?.let { "Status=$it" } ?: ""
    }
}
