package app.pin

import com.bratelin.ui.activity.auth.login.MPinLoginActivity

/** Whether MPIN entry is held back (set while a log-in is on its way); reset puts the entry back in front. */
object PinSessionHelper {
    @Volatile
    var isSuppressed = false

    fun reset(activity: MPinLoginActivity) {
        isSuppressed = false
        activity.binding.mpin.firstPinView.requestFocus()
    }
}
