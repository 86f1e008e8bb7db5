/*
 * Click listener for the mobile-number screen. Kind 0 forwards to the back-pressed dispatcher, and
 * any other kind checks the typed number, stores its parts on the activity and starts the number
 * check.
 */
package app.auth.callback

import android.text.TextUtils
import android.view.View
import app.alert.AlertMessageType
import app.phone.PhoneNumberUtils2
import app.support.AppUtils
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import com.papa888.R

/**
 * Click listener of [EnterMobileNumberActivity]; [kind] 0 goes back, any other value submits the mobile number.
 */
class ClickHandler(
    val activity: EnterMobileNumberActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
            activity.onBackPressedDispatcher.onBackPressed()
        }
            else -> {
            val mobileNumber = AppUtils.getTrimmedText(activity.binding.edtMobileNumber)

            // The trimmed text needs at least 10 characters; for example "98765" has 5, so the
            // invalid-number alert is shown.
            if (!TextUtils.isEmpty(mobileNumber) && mobileNumber.length >= 10) {
                val value = PhoneNumberUtils2.parsePhoneNumber(mobileNumber)
                // An empty parse result neither alerts nor calls checkMobileNumber, so the click
                // then has no visible effect.
                if (value.isNotEmpty()) {
                    activity.countryCode = value[0].toInt()
                    activity.phoneNumber = value[1]
                    activity.checkMobileNumber()
                }
            } else {
                val title = activity.getString(R.string.please_enter_valid_mobile_number)
                activity.showAlertWithCallback(
                    title = title,
                    messageType = AlertMessageType.ENTER_MOBILE_NUMBER,
                    actionCallback = DismissCallback(activity, 0)
                )
            }
        }
        }
    }
}
