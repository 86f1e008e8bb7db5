/*
 * Click handler for one button of the logged-in-on-another-device sheet. Action 0 continues and
 * any other value closes.
 */
package app.login

import android.view.View
import com.bratelin.ui.dialog.alert.loginOther.DialogLoginOtherDevice

/** Logged-in-elsewhere sheet: 0 continue, 1 close. */
class LoginOtherClickListener(private val dialog: DialogLoginOtherDevice, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When the dialog has no callback, the click only closes the sheet.
        val callBack = dialog.callBack ?: return dialog.dismissAllowingStateLoss()
        if (action == 0) callBack.onProceed() else callBack.onLater()
    }
}
