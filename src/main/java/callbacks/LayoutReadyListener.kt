package callbacks

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import callback.ActionCallback

/** Runs [action] once, after the first layout pass of [content], then stops listening. */
class LayoutReadyListener(
    private val content: View,
    private val activity: Activity,
    private val action: ActionCallback?,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        content.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (!activity.isFinishing) action?.invoke(content)
    }
}
