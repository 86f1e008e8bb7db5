package utils

import android.app.Activity
import keyboard.KeyboardUtils

object ActivityUtils {

    /** Restarts [activity] so it shows fresh data; without [animate] the restart has no transition. */
    @JvmStatic
    fun refresh(activity: Activity, animate: Boolean) {
        activity.recreate()
        if (!animate) activity.overridePendingTransition(0, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) = KeyboardUtils.hide(activity)
}
