package app.auth.callback

import com.bratelin.ui.activity.auth.VerificationOtpActivity

/** "OTP sent" sheet button: closes it so the code can be typed. */
class ResendOtpListener(private val activity: VerificationOtpActivity) : (Any?) -> Any? {
    override fun invoke(sheet: Any?): Any? {
        activity.alertMessageDialog?.dismissAllowingStateLoss()
        activity.alertMessageDialog = null
        return null
    }
}
