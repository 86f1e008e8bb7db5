package app.ui.callback

import android.view.View
import com.bratelin.ui.dialog.DialogLogoutApp

/** Buttons of the log-out / exit sheet: 0 "No, stay" closes it, 1 "Yes" logs out or exits. */
class LogoutDialogClickAction(private val dialog: DialogLogoutApp, private val kind: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (kind == 0) dialog.dismiss() else dialog.logoutOrExitApp()
    }
}
