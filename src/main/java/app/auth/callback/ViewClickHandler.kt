package app.auth.callback

import android.view.View
import com.bratelin.ui.activity.auth.VerificationOtpActivity

/**
 * Click action of [VerificationOtpActivity]; [kind] 0 sends the OTP, other values open the support contact.
 */
class ViewClickHandler(
    val activity: VerificationOtpActivity,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Kind 0 resends the OTP with otp = true. Other kinds load support contacts and hand them
        // to SupportContactCallback.
        when (kind) {
            0 -> {
            activity.sendOtp(true)
        }
            else -> {
            activity.otpHelper.fetchSupportContacts(
                activity,
                callback = SupportContactCallback(activity)
            )
        }
        }
    }
}
