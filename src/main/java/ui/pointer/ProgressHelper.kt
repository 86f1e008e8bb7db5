/*
 * Shows and hides one blocking progress dialog per activity, and posts short toasts and alerts.
 * The many differently named entry points all route into showProgress and hideProgress. The
 * dialogs map ties each activity to the dialog showProgress built, so hideProgress dismisses
 * exactly that one. A refresh type skips the dialog on show and, on hide, clears the refreshing
 * flag of every SwipeRefreshLayout in the window.
 */
package ui.pointer

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ProgressBinding
import com.papa888.R
import refresh.SwipeRefreshType
import java.util.WeakHashMap

/**
 * The loader of a screen and its short messages. A load the user started by entering the screen
 * (no type, or ACTION_USER_ENTER) shows a blocking progress dialog; a pull to refresh shows the
 * screen's own SwipeRefreshLayout spinner, which hiding stops.
 */
object ProgressHelper {
    /**
     * Weak keys let an activity be collected even if hide never ran for it. The show checks keep
     * at most one showing dialog per activity.
     */
    private val dialogs = WeakHashMap<Activity, Dialog>()

    @JvmStatic
    @JvmOverloads
    fun showProgress(activity: Activity, type: SwipeRefreshType? = null) {
        // Example: a refresh type other than ACTION_USER_ENTER returns here, leaving the visible
        // feedback to the screen's SwipeRefreshLayout.
        if (type != null && type != SwipeRefreshType.ACTION_USER_ENTER) return
        // A finishing or destroyed activity can't host a new dialog, and a second show while one
        // is up would stack dialogs, so all three cases return.
        if (activity.isFinishing || activity.isDestroyed || dialogs[activity]?.isShowing == true) return
        val dialog = Dialog(activity, R.style.TransparentDialog)
        dialog.setContentView(ProgressBinding.inflate(activity.layoutInflater).root)
        // With cancel off, a back press can't close it; only hideProgress removes it.
        dialog.setCancelable(false)
        dialogs[activity] = dialog
        dialog.show()
    }

    @JvmStatic
    @JvmOverloads
    fun hideProgress(activity: Activity, type: SwipeRefreshType? = null) {
        // The entry is removed even when the dialog is no longer showing, so the next show builds
        // a fresh one. Dismiss is skipped once the activity is destroyed.
        dialogs.remove(activity)?.let { if (it.isShowing && !activity.isDestroyed) it.dismiss() }
        // The helper keeps no reference to a screen's layout, so for refresh types it walks the
        // whole decor view. The dialog step above still runs for these types, and is a no-op when
        // no dialog was stored.
        if (type != null && type != SwipeRefreshType.ACTION_USER_ENTER) stopRefreshing(activity.window.decorView)
    }

    private fun stopRefreshing(view: View) {
        if (view is SwipeRefreshLayout) view.isRefreshing = false
        // Depth-first search: a SwipeRefreshLayout is itself a ViewGroup, so its children are
        // searched as well.
        if (view is ViewGroup) for (i in 0 until view.childCount) stopRefreshing(view.getChildAt(i))
    }

    @JvmStatic @JvmOverloads fun show(activity: Activity, type: SwipeRefreshType? = null) = showProgress(activity, type)
    @JvmStatic @JvmOverloads fun hide(activity: Activity, type: SwipeRefreshType? = null) = hideProgress(activity, type)
    @JvmStatic @JvmOverloads fun showLoader(activity: Activity, type: SwipeRefreshType? = null) = showProgress(activity, type)
    @JvmStatic @JvmOverloads fun hideLoader(activity: Activity, type: SwipeRefreshType? = null) = hideProgress(activity, type)
    @JvmStatic fun showRefresh(activity: Activity, type: SwipeRefreshType?) = showProgress(activity, type)
    @JvmStatic fun hideRefresh(activity: Activity, type: SwipeRefreshType?) = hideProgress(activity, type)
    @JvmStatic fun showSwipeProgress(activity: Activity, type: SwipeRefreshType?) = showProgress(activity, type)
    @JvmStatic fun hideSwipeProgress(activity: Activity, type: SwipeRefreshType?) = hideProgress(activity, type)
    @JvmStatic fun showRefreshProgress(activity: Activity, type: SwipeRefreshType?) = showProgress(activity, type)
    @JvmStatic fun hideRefreshProgress(activity: Activity, type: SwipeRefreshType?) = hideProgress(activity, type)
    @JvmStatic fun startRefresh(activity: Activity, type: SwipeRefreshType?) = showProgress(activity, type)
    @JvmStatic fun stopRefresh(activity: Activity, type: SwipeRefreshType?) = hideProgress(activity, type)

    /** A short toast; an empty or null message shows nothing. */
    @JvmStatic
    fun showMessage(context: Context, message: String?) {
        // Blank messages, such as only spaces, are dropped as well.
        if (!message.isNullOrBlank()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun showToast(context: Context, message: String?) = showMessage(context, message)
    @JvmStatic fun showSuccessMessage(context: Context, message: String?) = showMessage(context, message)
}

/**
 * Kotlin shortcuts with no type, so they always take the dialog path and never touch a refresh
 * spinner.
 */
fun showProgress(activity: Activity) = ProgressHelper.showProgress(activity)
fun hideProgress(activity: Activity) = ProgressHelper.hideProgress(activity)
fun Activity.showLoader() = ProgressHelper.showProgress(this)
fun Activity.hideLoader() = ProgressHelper.hideProgress(this)
fun Context.showToast(message: String?) = ProgressHelper.showToast(this, message)

/** A plain alert with the message and an OK button. */
fun showAlert(activity: Activity, message: String?) {
    // Only isFinishing is checked; a null message gives an alert with just the OK button.
    if (!activity.isFinishing) AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}
