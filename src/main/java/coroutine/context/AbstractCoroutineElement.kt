/*
 * Base for context elements that keeps a key and hands each chain operation to the interface's own
 * implementation; fold and plus are final, so subclasses can change only get and minusKey.
 */
package coroutine.context

import action.BinaryAction

abstract class AbstractCoroutineElement(final override val key: ContextKey2) :
    ContextElement {
    final override fun <R> fold(
        initial: R,
        operation: BinaryAction
    ): R {
        return super.fold(initial, operation)
    }

    override fun <E : ContextElement?> get(key: ContextKey2): E? {
        return super.get(key)
    }

    override fun minusKey(key: ContextKey2): ContextChain {
        return super.minusKey(key)
    }

    final override fun plus(context: ContextChain): ContextChain {
        return super.plus(context)
    }
}
