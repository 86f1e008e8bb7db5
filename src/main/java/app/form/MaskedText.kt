/*
 * Exposes text as a same-length CharSequence whose characters and toString all read as '*'.
 */
package app.form

class MaskedText(val source: CharSequence) : CharSequence {
    override fun get(index: Int): Char {
        return '*'
    }

    override val length: Int get() = source.length

    /**
     * Sub-ranges stay masked, e.g. subSequence(1, 3) of "1234" reads "**".
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        MaskedText(source.subSequence(startIndex, endIndex))

    override fun toString(): String {
        return String("*".repeat(source.length).toByteArray())
    }

}
