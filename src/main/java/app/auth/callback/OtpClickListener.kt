/*
 * Handles the two OTP buttons, where kind 0 is continue and any other kind is back.
 */
package app.auth.callback

import android.view.View
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import com.papa888.R

/** OTP screen: 0 continue (verify a complete code), 1 back. */
class OtpClickListener(private val activity: VerificationOtpActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 0) return activity.onBackPressedDispatcher.onBackPressed()
        // Verifies only when the typed code's length equals the otp_verify_item_count resource,
        // and otherwise shows the prompt error.
        if (activity.otp.length == activity.resources.getInteger(R.integer.otp_verify_item_count)) activity.verifyOtp()
        else activity.showError(activity.getString(R.string.please_enter_the_verification_code_sent_mobile))
    }
}
