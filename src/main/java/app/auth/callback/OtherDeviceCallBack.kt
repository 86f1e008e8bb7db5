package app.auth.callback

import app.balance.ActionListener
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity

/** "Registered / logged in on another device" sheets of the mobile-number screen: continue sends the OTP, close stays. */
class OtherDeviceCallBack(private val activity: EnterMobileNumberActivity) : ActionListener {
    override fun onProceed() = activity.openVerificationOtp()

    override fun onUpdate() = onProceed()

    override fun onLater() {
        activity.alreadyRegisteredDialog?.dismissAllowingStateLoss()
        activity.alreadyRegisteredDialog = null
        activity.loginOtherDeviceDialog?.dismissAllowingStateLoss()
        activity.loginOtherDeviceDialog = null
    }
}
