/*
 * A countdown for the OTP screen that shows whole seconds left on each tick and ends at zero with
 * loading turned off.
 */
package app.auth.callback

import android.os.CountDownTimer
import com.bratelin.ui.activity.auth.VerificationOtpActivity

/** The resend countdown: shows the seconds left, then offers "resend" again. */
class LifecycleState(
    private val activity: VerificationOtpActivity,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 4500 ms shows as 4.
        activity.showCountdown(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        activity.showCountdown(0L)
        activity.toggleLoading(false)
    }
}
