package keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Hides the soft keyboard shown for [view], or for the focused view when [view] is null. */
    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View?) {
        val target = view ?: activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(target.windowToken, 0)
    }

    @JvmStatic
    fun hide(activity: Activity) = hideKeyboard(activity, activity.currentFocus)
}
