/*
 * Click handler for the m-PIN login screen, with behavior fixed by the action type given at
 * construction: 0 opens the mobile-number entry screen, 1 checks the typed PIN before logging in,
 * and any other value starts biometric authentication. Each alert follows a dismissal of open
 * dialogs, and biometric results go to an MPinLoginCallbacks bound to the same activity.
 */
package app.mpin.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.alert.AlertMessageType
import app.biometric.BiometricHelper
import app.helper.DialogHelper
import app.money.ActivityHelper
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import com.papa888.R

class MPinClickListener(val activity: MPinLoginActivity, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val intent = Intent(activity, EnterMobileNumberActivity::class.java)
                intent.putExtra("KEY_WHERE_FROM", 2)
                activity.startActivity(intent)
            }

            1 -> {
                if (TextUtils.isEmpty(activity.mPin)) {
                    val message = activity.getString(R.string.alert_m_pin_empty)
                    DialogHelper.dismissAll(activity)
                    activity.showAlertWithCallback(
                        message, null, AlertMessageType.MPIN_ENTER, null, null
                    )
                } else{
                    val pinLength = activity.mPin.length
                    // Empty and short PINs get different messages but the same alert type. For
                    // example, "123" is rejected here, while "1234" or anything longer reaches
                    // login, since no upper bound is checked.
                    if (pinLength < 4) {
                        val message = activity.getString(R.string.alert_m_pin_length)
                        DialogHelper.dismissAll(activity)
                        activity.showAlertWithCallback(
                            message, null, AlertMessageType.MPIN_ENTER, null, null
                        )
                    } else {
                        activity.login()
                    }
                }
            }
            else -> {
                // Biometric login
                if (BiometricHelper.getInstance().canAuthenticate(activity)) {
                    ActivityHelper.hideKeyboard(activity, activity.binding.mpin.firstPinView)
                    BiometricHelper.getInstance().authenticate(activity, MPinLoginCallbacks(activity))
                }
            }
        }
    }
}
