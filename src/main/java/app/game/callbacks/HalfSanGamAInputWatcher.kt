package app.game.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.solnoza.ValidPanaRegistry
import app.support.AppUtils
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.papa888.R
import logging.ViewFinder

/**
 * Text watcher for HalfSanGamAGameActivity.
 *
 * mode 0 → pana field: checks the entered pana and moves focus to the digit field
 * other modes → digit field: moves focus to the amount field after one digit
 */
class HalfSanGamAInputWatcher(
    private val activity: HalfSanGamAGameActivity,
    private val mode: Int
) : TextWatcher {

    /**
     * Only mode 0 reacts here; a null sequence returns before anything runs.
     */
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
        val inputText = activity.binding.halfSanGam.acTvPana.text.toString().trim()

        // An empty field clears any earlier error and stops, so erasing the pana removes the
        // warning.
        if (TextUtils.isEmpty(inputText)) {
            activity.binding.halfSanGam.acTvPana.error = null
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

            // Focus moves to the digit field only for a registered pana.
            if (ValidPanaRegistry.validPanas.contains(inputText)) {
                // Input is valid
                activity.binding.halfSanGam.acTvPana.error = null
                activity.binding.halfSanGam.edtCloseDigit.requestFocus()
            } else {
                // Input is not a valid "pana" value
                activity.binding.halfSanGam.acTvPana.error =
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
                // Move to the amount field once one digit is entered
                val digitInput = AppUtils.getTrimmedText(activity.binding.halfSanGam.edtCloseDigit)
                // Only exactly one character moves focus; pasting two or more does not.
                if (!TextUtils.isEmpty(digitInput) && digitInput.length == 1) {
                    activity.binding.halfSanGam.edtPoint.requestFocus()
                }
                Unit
            }
        }
    }
    private fun updateFromEditable(s: Editable) {
        // no-op
    }
}
