package backpress

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back on a screen that registers it: kind 3 (MPIN log-in) leaves the app, the others (2 OTP, 4 privacy policy,
 * 5 terms, 7 wallet) close the screen. Subclasses built with [enabled] handle back themselves.
 */
open class BackPressCallback(private val activity: Activity?, private val kind: Int, enabled: Boolean = true) :
    OnBackPressedCallback(enabled) {
    constructor(enabled: Boolean) : this(null, -1, enabled)

    override fun handleOnBackPressed() {
        if (kind == 3) activity?.finishAffinity() else activity?.finish()
    }
}
