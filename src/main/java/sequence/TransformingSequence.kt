/*
 * Lazily maps each element of the wrapped sequence through transformer. hasNext only delegates, so
 * transformer runs once per next call and only for items actually taken.
 */
package sequence

internal class TransformingSequence<T, R>(
    @JvmField internal val sequence: Sequence<T>,
    @JvmField internal val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
