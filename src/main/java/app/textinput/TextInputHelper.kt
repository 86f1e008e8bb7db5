/*
 * Sets up an EditText to accept only letters and spaces, at most 15 characters, with lowercase
 * normalizing and a callback on each change.
 */
package app.textinput

import android.text.InputFilter
import android.widget.EditText

class TextInputHelper {
    companion object {
        fun attach(text: EditText, callback: (String) -> Unit) {
            // Replaces any existing filters, and they run in order: the letter and space filter
            // first, then the length cap.
            text.filters = arrayOf(
                LetterSpaceFilter(0),
                InputFilter.LengthFilter(15) // 🔥 Maximum character count
            )
            text.addTextChangedListener(SpaceNormalizingWatcher(text,callback))
        }
    }
}
