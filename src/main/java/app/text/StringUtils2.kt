package app.text

/** Text helpers the app calls by these names. */
object StringUtils2 {
    fun trim(text: CharSequence): CharSequence = text.trim()

    fun removeText(text: String, prefix: String): String = text.removePrefix(prefix)

    /** Index of [part] in [text] from [startIndex], or -1 (flags is the callers' unused default-argument word). */
    fun indexOfText(text: CharSequence, part: String, startIndex: Int, @Suppress("UNUSED_PARAMETER") flags: Int): Int =
        text.indexOf(part, startIndex)

    /** Whether [text] holds [query] (the list searches lowercase both first). */
    fun matches(query: String, text: String): Boolean = text.contains(query)

    fun matchesText(query: CharSequence, text: String, ignoreCase: Boolean): Boolean = text.contains(query, ignoreCase)
}
