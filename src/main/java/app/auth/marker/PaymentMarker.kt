package app.auth.marker

import com.papa888.R

/** UPI apps offered for a payment, with the package that answers the upi://pay intent. */
enum class PaymentMarker(val appName: Int, val packageName: String) {
    PAYMENT_PHONE_PAY(R.string.payment_phone_pay, "com.phonepe.app"),
    PAYMENT_G_PAY(R.string.payment_g_pay, "com.google.android.apps.nbu.paisa.user"),
    PAYMENT_PAYTM(R.string.payment_paytm, "net.one97.paytm"),
    PAYMENT_BHI_M(R.string.payment_bhim, "in.org.npci.upiapp")
}
