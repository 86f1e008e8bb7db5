/*
 * Yields getInitialValue, then getNextValue of each previous value, and ends at the first null.
 */
package sequence

internal class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {

    override fun iterator() = SequenceIterator<T>(this)
}
