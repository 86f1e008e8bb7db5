/*
 * Context with no elements that acts as the identity for chains: fold returns the start value
 * untouched, lookups give null, removing a key returns itself, and adding a chain returns that
 * chain.
 */
package coroutine.context

import action.BinaryAction
import java.io.Serializable

object EmptyContext : ContextChain, Serializable {

    override fun <R> fold(
        initial: R,
        operation: BinaryAction
    ): R {
        return initial
    }

    override fun <E : ContextElement?> get(key: ContextKey2): E? {
        return null
    }

    override fun minusKey(key: ContextKey2): ContextChain {
        return this
    }

    override fun plus(context: ContextChain): ContextChain {
        return context
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "EmptyCoroutineContext"
    }
}
