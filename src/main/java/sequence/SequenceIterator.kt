/*
 * One mutable iterator serves two sources, chosen by the constructor. For a generator, values are
 * computed lazily, and the last one stays in nextItem to seed the next value. For a ChannelSource,
 * hasNext and next are delegated to a SequenceScope built over a ChannelProducer, which is stored
 * in nextItem, while state holds an index used by remove.
 */
package sequence

import channel.ChannelProducer
import channel.ChannelSource

// Kind 0 iterates a GeneratorSequence, kind 1 iterates a ChannelSource and supports removal.
internal class SequenceIterator<T : Any> : MutableIterator<T> {
    private val kind: Int
    private val source: Any

    // Kind 0: -2 before the initial value, -1 next value not computed, 0 done, 1 value ready.
    // Kind 1: index of the element last returned, or -1.
    var state: Int
    private var nextItem: Any? = null

    constructor(source: GeneratorSequence<T>) {
        kind = 0
        this.source = source
        state = -2
    }

    private fun computeNext() {
        val generator = source as GeneratorSequence<T>
        val next: T?
        if (state == -2) {
            next = generator.getInitialValue()
        } else {
            // nextItem still holds the value last returned, because next() keeps it. For example,
            // with initial value 1 and a generator that adds 1 below 3 and returns null otherwise,
            // the iterator yields 1, 2, 3.
            next = generator.getNextValue(nextItem!! as T)
        }

        nextItem = next
        // Once this is 0, hasNext and next never compute again, because only negative states
        // trigger computeNext.
        state = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        when (kind) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                return state == 1
            }
            else -> return (nextItem as SequenceScope<T>).hasNext()
        }
    }

    override fun next(): T {
        when (kind) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = nextItem as T
                // Only the state is reset. The value is kept as the seed for the following
                // computeNext.
                state = -1
                return result
            }
            else -> return (nextItem as SequenceScope<T>).next()
        }
    }

    override fun remove() {
        when (kind) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            else -> {
                val index = state
                // An index of -1 means there is nothing to remove, so a second remove in a row
                // does nothing.
                if (index != -1) {
                    (source as ChannelSource<T>).channel.remove(index)
                    state = -1
                }
            }
        }
    }

    constructor(source: ChannelSource<T>) {
        kind = 1
        this.source = source
        state = -1
        // The producer scope fills the nextItem slot, which the channel variant never uses for
        // values.
        nextItem = SequenceBuilder.buildSequence(ChannelProducer(source, this, null))
    }
}
