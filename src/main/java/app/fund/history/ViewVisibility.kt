package app.fund.history

import android.view.View

/** Shows or hides a view (VISIBLE/GONE); the withdraw detail sheet toggles its status rows with it. */
object ViewVisibility {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
