/*
 * Copies MPIN input into the registration activity. Kind 0 stores the first PIN and moves focus to
 * the re-entry field once it is complete. Any other kind stores the re-entered PIN and starts
 * validation when it is complete.
 */
package app.auth.callback

import app.callback.MPinCallback
import com.bratelin.ui.activity.auth.MPinRegistrationActivity

/**
 * Copies the entered MPIN values into [activity]; [kind] 0 is the first entry, other values the re-entry.
 */
class FieldSyncHandler(
    val activity: MPinRegistrationActivity,
    val kind: Int
) : MPinCallback {

    override fun onPinChanged(value: String) {
        when (kind) {
            0 -> {
            activity.mPin = value
        }
            else -> {
            activity.reEnteredMPin = value
        }
        }
    }

    override fun onPinEntered(value: String) {
        when (kind) {
            0 -> {
            activity.mPin = value
            // Once the first PIN is complete, focus moves to the first box of the re-entry field.
            activity.binding.renterMpin.firstPinView.requestFocus()
        }
            else -> {
            activity.reEnteredMPin = value
            // Validation starts only when the re-entry field completes, never from the first
            // field.
            activity.validateAndRegister()
        }
        }
    }
}
