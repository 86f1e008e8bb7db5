package app.auth.callback

import app.callback.MPinCallback
import com.bratelin.ui.activity.auth.VerificationOtpActivity

typealias OtpInputListener = OtpActivityCallback

/** The OTP field of the verify screen: keeps the typed code, verifies it once complete. */
class OtpActivityCallback(@JvmField val activity: VerificationOtpActivity) : MPinCallback {
    override fun onPinChanged(pin: String) {
        activity.otp = pin
    }

    override fun onPinEntered(pin: String) {
        activity.otp = pin
        activity.verifyOtp()
    }
}
