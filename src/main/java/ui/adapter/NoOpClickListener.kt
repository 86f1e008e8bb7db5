package ui.adapter

import android.view.View

/** Takes a filter row's own taps so they never reach the grid; only the check box (kind 0 status, 1 game type) toggles. */
class NoOpClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        view.isPressed = false
        view.tag = kind
    }
}
