package app.game.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.solnoza.ValidPanaRegistry
import app.support.AppUtils
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.papa888.R
import logging.ViewFinder

/**
 * Text watcher for HalfSanGamBGameActivity.
 *
 * mode 0 → pana field: checks the entered pana and moves focus to the amount field
 * other modes → digit field: moves focus to the pana field after one digit
 */
class HalfSanGamBInputWatcher(
    private val activity: HalfSanGamBGameActivity,
    private val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> onBeforeInput(start, count, after, s ?: return)
            else -> Unit
        }
    }
    private fun onBeforeInput(start: Int, count: Int, after: Int, s: CharSequence) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> onInputChanged(start, before, count, s)
            else -> Unit
        }
    }
    private fun onInputChanged(start: Int, before: Int, count: Int, s: CharSequence?) {
        // Reads the pana field itself rather than s, trimmed so surrounding spaces never count
        // toward panaLength.
        val inputText = activity.binding.halfSanGame.closePana.text.toString().trim()

        // An empty field clears any earlier error and stops, so erasing the pana removes the
        // warning.
        if (TextUtils.isEmpty(inputText)) {
            activity.binding.halfSanGame.closePana.error = null
            return
        }

        // Shorter input gets no error until it reaches panaLength; longer input is checked too.
        if (inputText.length >= activity.panaLength) {
            // Check if input contains only digits
            for (i in 0 until inputText.length) {
                // A non-digit returns early and leaves whatever error was already shown.
                if (!Character.isDigit(inputText[i])) {
                    // Input contains invalid characters (e.g., *, +)
                    return
                }
            }

            // Focus moves to the amount field only for a registered pana.
            if (ValidPanaRegistry.validPanas.contains(inputText)) {
                // Input is valid
                activity.binding.halfSanGame.closePana.error = null
                activity.binding.halfSanGame.point.requestFocus()
            } else {
                // Input is not a valid "pana" value
                activity.binding.halfSanGame.closePana.error =
                    activity.getString(R.string.enter_valid_pana)
            }
            // Logged for registered and unregistered input alike.
            ViewFinder.i(activity.gameName, "Input is valid (exactly 3 digits-->)$inputText")
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> updateFromEditable(s ?: return)
            else -> {
                // Move to the pana field once one digit is entered
                val digitInput = AppUtils.getTrimmedText(activity.binding.halfSanGame.openDigit)
                // Only exactly one character moves focus; pasting two or more does not.
                if (!TextUtils.isEmpty(digitInput) && digitInput.length == 1) {
                    activity.binding.halfSanGame.closePana.requestFocus()
                }
                Unit
            }
        }
    }
    private fun updateFromEditable(s: Editable) {
        // no-op
    }
}
