/*
 * Takes the SMS User Consent result and puts a four-digit code from the allowed message into the
 * OTP field.
 */
package app.auth.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.papa888.R
import ui.pointer.ProgressHelper

/** SMS User Consent result: a 4-digit code from the allowed message is put in the OTP field. */
class SmsConsentCallback(private val activity: VerificationOtpActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any result other than OK, such as the user refusing, only shows a message.
        if (result.resultCode != Activity.RESULT_OK) {
            ProgressHelper.showMessage(activity, activity.getString(R.string.alert_sms_consent_denied))
            return
        }
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        // Finds the first run of 4 to 10 digits, so "Code 1234 for login" gives "1234".
        val code = Regex("\\d{4,10}").find(message)?.value ?: return
        // A longer run such as "123456" is matched whole and then ignored rather than cut to four
        // digits; the text is set through post on the pin view.
        if (code.length == 4) activity.binding.verifyOtp.pinView.post { activity.binding.verifyOtp.pinView.setText(code) }
    }
}
