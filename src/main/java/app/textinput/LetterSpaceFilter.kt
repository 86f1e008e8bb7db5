/*
 * Input filter that keeps only letters, as Char.isLetter defines them, and spaces from inserted
 * text; both id branches apply the same rule.
 */
package app.textinput

import android.text.InputFilter
import android.text.Spanned

class LetterSpaceFilter(val id: Int) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        when(id){
            0 ->{
                // Empty source, as with a deletion, returns null so the change is kept unchanged.
                if (source!!.isEmpty()) return null
                val sb = StringBuilder()
                // Only the inserted range [start, end) is checked, e.g. "a1 b" becomes "a b".
                for (i in start until end) {
                    val c = source[i]
                    if (c.isLetter() || c == ' ') {
                        sb.append(c)
                    }
                }
                // Returning "" rejects the whole insert, e.g. "123".
                return if (sb.isEmpty()) "" else sb.toString()
            }
            else->{
                if (source!!.isEmpty()) return null
                val sb = StringBuilder()
                for (i in start until end) {
                    val c = source[i]
                    if (c.isLetter() || c == ' ') {
                        sb.append(c)
                    }
                }
                return if (sb.isEmpty()) "" else sb.toString()
            }
        }

    }
}
