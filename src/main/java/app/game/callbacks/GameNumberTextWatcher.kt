/*
 * Checks three-digit pana numbers as they are typed into the two pana fields of
 * FullSunGamActivity. Only onTextChanged does any work. It reads the field straight from the
 * binding, not from the changed text, ignores short or non-numeric input, and checks complete
 * numbers against ValidPanaRegistry. A known number clears the field's error and moves focus on,
 * while an unknown one goes to the activity's own error handling.
 */
package app.game.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.solnoza.ValidPanaRegistry
import logging.ViewFinder
import com.bratelin.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity

internal class GameNumberTextWatcher(
    private val activity: FullSunGamActivity,
    private val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            else -> {}
        }
    }

    // Mode 0 watches the first input, any other mode the second one.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Both branches take the same steps and differ only in which field is read, which error
        // routine runs and where focus goes next.
        when (mode) {
            0 -> {
                activity.apply {
                    val input = binding.fullSanGam.panaInput.text.toString().trim()
                    // Emptying the field also clears any error left from an earlier number.
                    if (TextUtils.isEmpty(input)) {
                        binding.fullSanGam.panaInput.error = null
                        return
                    }

                    // Under three characters nothing happens, so partial input shows no error. For
                    // example, '12' returns with no check, '12a' leaves at the digit loop with no
                    // error or log, and '123' reaches the registry lookup.
                    if (input.length >= 3) {
                        for (i in input.indices) {
                            if (!Character.isDigit(input[i])) {
                                return
                            }
                        }
                        if (!ValidPanaRegistry.validPanas.contains(input)) {
                            // An unknown pana in the first field goes to validateBid, while the
                            // second field uses showBidError.
                            validateBid()
                        } else {
                            binding.fullSanGam.panaInput.error = null
                            // A known first pana sends focus on to the points field.
                            binding.fullSanGam.pointInput.requestFocus()
                        }

                        // The log line runs for known and unknown numbers alike.
                        ViewFinder.log(
                            gameName,
                            "Input is valid (exactly 3 digits-->)$input"
                        )
                    }
                }
            }

            else -> {
                activity.apply {
                    val input = binding.fullSanGam.closePanaInput.text.toString().trim()
                    if (TextUtils.isEmpty(input)) {
                        binding.fullSanGam.closePanaInput.error = null
                        return
                    }

                    if (input.length >= 3) {
                        for (i in input.indices) {
                            if (!Character.isDigit(input[i])) {
                                return
                            }
                        }
                        if (!ValidPanaRegistry.validPanas.contains(input)) {
                            showBidError()
                        } else {
                            binding.fullSanGam.closePanaInput.error = null
                            // A known second pana sends focus back to the first pana field.
                            binding.fullSanGam.panaInput.requestFocus()
                        }

                        ViewFinder.log(
                            gameName,
                            "Input is valid (exactly 3 digits-->)$input"
                        )
                    }
                }
            }
        }
    }

    private fun onBeforeEdit(it: Editable?) {}

    private fun onCharChangedAlt(start: Int, before: Int, count: Int, s: CharSequence?) {}

    private fun onCharChanged(start: Int, before: Int, count: Int, s: CharSequence?) {}

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            else -> {}
        }
    }

    private fun onAfterEdit(it: Editable?) {}
}
