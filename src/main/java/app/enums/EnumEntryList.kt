/*
 * A read-only, serializable List view over an enum constants array, with a bounds-checked get and
 * ordinal-based contains and indexOf.
 */
package app.enums

import java.io.Serializable
import kotlin.collections.AbstractList

class EnumEntryList<E: Enum<E>>(private val entries: Array<E>): AbstractList<E>(), Serializable {
    override val size: Int get() = entries.size
    override operator fun get(index: Int): E {
        // The explicit check gives a message with both numbers: index 5 on 3 entries reports
        // "index: 5, size: 3".
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    // an enum constant sits at its ordinal, so a lookup by ordinal is enough
    override fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        // An ordinal past the end of the array yields null, so an out-of-range constant returns
        // false instead of throwing.
        val entry = if (ordinal < 0) null else if (ordinal < entries.size) entries[ordinal] else null
        return entry === element
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        val entry = if (ordinal < 0) null else if (ordinal < entries.size) entries[ordinal] else null
        // This uses equals where contains uses identity, and for enum constants the two compare
        // the same way. lastIndexOf reuses this result.
        return if (entry == element) ordinal else -1
    }
    override fun lastIndexOf(element: E) = indexOf(element)
}
