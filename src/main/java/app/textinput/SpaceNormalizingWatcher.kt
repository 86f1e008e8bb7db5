/*
 * Text watcher that reports each change to a callback, then lowercases the EditText contents and
 * writes them back when they differ, moving the caret to the end.
 */
package app.textinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class SpaceNormalizingWatcher(private val editText: EditText,private val callback: (String) -> Unit) : TextWatcher {
    /**
     * Guards against re-entry, because setText below triggers afterTextChanged again.
     */
    private var isUpdating = false

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int,
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int,
    ) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        // The callback runs before the guard, so it gets the raw text and, after a rewrite, the
        // formatted text as well.
        callback.invoke(text)
        if (isUpdating || editable == null || editable.isEmpty()) return

        isUpdating = true

        // Splitting on single spaces keeps runs of spaces, e.g. "Ab  C" becomes "ab  c".
        val formatted =

            text
                .lowercase()
                .split(" ")
                .joinToString(" ") {
                    it.trim()
                }

        if (formatted != text) {
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }

        isUpdating = false
    }
}
