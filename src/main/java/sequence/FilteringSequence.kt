/*
 * Lazily yields the wrapped sequence's items whose predicate result equals sendWhen. With source
 * 1,2,3 and an is-even predicate, true yields 2 and false yields 1 and 3. Each iterator looks
 * ahead by one item and caches the match, so hasNext and next can be called in any order.
 */
package sequence

internal class FilteringSequence<T>(
    @JvmField internal val sequence: Sequence<T>,
    @JvmField internal val sendWhen: Boolean = true,
    @JvmField internal val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        // Consumes source items until one matches, calling predicate once per item. A non-match is
        // discarded for good.
        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            // Resetting to unknown makes the next call fetch a fresh item and not return this one
            // again.
            nextState = -1

            // An unchecked cast, so nullable T items pass through as they are.
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()

            return nextState == 1
        }
    }
}
