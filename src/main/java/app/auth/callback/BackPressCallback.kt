package app.auth.callback

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** Back on the sign-in screens: 2 (OTP) returns to the number screen, 3 (MPIN log-in) leaves the app. */
class BackPressCallback(private val activity: Activity, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (kind == 3) activity.finishAffinity() else activity.finish()
    }
}
