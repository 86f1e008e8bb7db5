/*
 * Wraps a suspend block as a not-yet-started coroutine whose receiver and completion are both the
 * returned SequenceScope, so the scope drives its steps.
 */
package sequence

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class SequenceBuilder {

    companion object {
        @JvmStatic
        fun <T> buildSequence(block: suspend SequenceScope<T>.() -> Unit): SequenceScope<T> {
            val sequence = SequenceScope<T>()
            sequence.nextStep = block.createCoroutineUnintercepted(sequence, sequence)
            return sequence
        }
    }
}
