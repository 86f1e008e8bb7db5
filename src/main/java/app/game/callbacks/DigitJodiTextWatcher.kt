package app.game.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.bratelin.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import extensions.getTrimmedText

/**
 * type 0 watches the left digit field and any other type watches the right one. Each clears the
 * opposite field.
 */
class DigitJodiTextWatcher(private val activity: DigitBasedJodiActivity, private val type: Int) :
    TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        when (type) {
            0 -> {
                val inputText = activity.binding.incDigitBasedJodi.edtLeftDigit.getTrimmedText()
                // A single character or any non-digit clears the other digit field
                if (!TextUtils.isEmpty(inputText) &&
                    (inputText.length == 1 || inputText.any { !it.isDigit() })
                ) {
                    // Filling one side empties the other and moves focus to the points field.
                    activity.binding.incDigitBasedJodi.edtRightDigit.setText("")
                    activity.binding.incDigitBasedJodi.edtPoint.requestFocus()
                }

            }

            else -> {
                val inputText = activity.binding.incDigitBasedJodi.edtRightDigit.getTrimmedText()
                // This mirrors the left-field rule. A non-empty right entry of one character, or
                // one holding a non-digit, clears the left field.
                if (!TextUtils.isEmpty(inputText) &&
                    (inputText.length == 1 || inputText.any { !it.isDigit() })
                ) {
                    activity.binding.incDigitBasedJodi.edtLeftDigit.setText("")
                    activity.binding.incDigitBasedJodi.edtPoint.requestFocus()
                }
            }
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged acts.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

}
