package app.balance

import dialog.DialogCallback

/** A sheet's choices: proceed (continue), plus the update dialog's update/later. */
interface ActionListener : DialogCallback {
    fun onProceed()
}
