package app.game.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.solnoza.ValidPanaRegistry
import logging.ViewFinder
import com.bratelin.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity

/**
 * One watcher serves both number inputs. The mode picks which field is read and where focus moves
 * after a known pana.
 */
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
        when (mode) {
            0 -> {
                activity.apply {
                    val input = binding.fullSanGam.input1.text.toString().trim()
                    // Emptying the field also clears any error left from an earlier entry.
                    if (TextUtils.isEmpty(input)) {
                        binding.fullSanGam.input1.error = null
                        return
                    }

                    // Input shorter than minBidAmount characters is left alone, with no error
                    // shown yet.
                    if (input.length >= minBidAmount) {
                        // Any non-digit ends the check silently, with no error and no log.
                        for (i in input.indices) {
                            if (!Character.isDigit(input[i])) {
                                return
                            }
                        }
                        // Only entries found in ValidPanaRegistry.validPanas clear the error and
                        // move focus. Any other entry goes to validateBid.
                        if (!ValidPanaRegistry.validPanas.contains(input)) {
                            validateBid()
                        } else {
                            binding.fullSanGam.input1.error = null
                            // A known pana in the first input moves focus to input3.
                            binding.fullSanGam.input3.requestFocus()
                        }

                        // This runs whether or not the entry was found in the registry.
                        ViewFinder.log(
                            gameName,
                            "Input is valid (exactly 3 digits-->)$input"
                        )
                    }
                }
            }

            else -> {
                activity.apply {
                    val input = binding.fullSanGam.input2.text.toString().trim()
                    if (TextUtils.isEmpty(input)) {
                        binding.fullSanGam.input2.error = null
                        return
                    }

                    if (input.length >= minBidAmount) {
                        for (i in input.indices) {
                            if (!Character.isDigit(input[i])) {
                                return
                            }
                        }
                        // In this mode an unknown pana goes to showBidError rather than
                        // validateBid.
                        if (!ValidPanaRegistry.validPanas.contains(input)) {
                            showBidError()
                        } else {
                            binding.fullSanGam.input2.error = null
                            // A known pana in the second input sends focus back to input1.
                            binding.fullSanGam.input1.requestFocus()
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
