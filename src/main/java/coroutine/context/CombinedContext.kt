/*
 * Immutable chain of context elements built as a left-leaning list, where each node holds an older
 * chain on the left and one newer element. Lookups and removals walk from the newest element
 * leftward, folds visit the oldest element first, and two chains are equal when they have the same
 * size and the same elements under the same keys, in any order.
 */
package coroutine.context

import app.draw.DispatchFunction
import action.BinaryAction
import java.io.Serializable

class CombinedContext(val left: ContextChain, val element: ContextElement) :
    ContextChain, Serializable {

    override fun <E : ContextElement?> get(key: ContextKey2): E? {
        var cur = this
        while (true) {
            // Newest elements are checked first; for ((A,B),C) the order is C, then B, then A.
            val found = cur.element.get<E>(key)
            if (found != null) {
                return found
            }
            val next = cur.left
            if (next !is CombinedContext) {
                // The innermost left is not a CombinedContext, so it answers the lookup itself.
                return next.get(key)
            }
            cur = next
        }
    }

    override fun <R> fold(
        initial: R,
        operation: BinaryAction
    ): R {
        // The left side is folded first, so the operation meets elements from oldest to newest.
        return operation.invoke(left.fold(initial, operation), element) as R
    }

    override fun minusKey(key: ContextKey2): ContextChain {
        if (element.get<ContextElement>(key) != null) {
            return left
        }
        val newLeft = left.minusKey(key)
        // When nothing was removed, the same instance is returned.
        if (newLeft === left) return this
        // A node whose left became empty collapses to its lone element instead of wrapping
        // EmptyContext.
        return if (newLeft === EmptyContext) element else CombinedContext(newLeft, element)
    }

    override fun plus(context: ContextChain): ContextChain {
        if (context === EmptyContext) {
            return this
        }
        // The incoming chain is folded with this chain as the starting value.
        return context.fold<ContextChain>(this, DispatchFunction(5))
    }

    override fun equals(other: Any?): Boolean {
        return other === this || (other is CombinedContext && other.size() == size() && other.containsAll(this))
    }

    private fun contains(element: ContextElement): Boolean {
        return get<ContextElement>(element.key) == element
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) {
                return false
            }
            val next = cur.left
            if (next !is CombinedContext) {
                // The innermost left is taken as a single element; minusKey never leaves
                // EmptyContext as a left.
                return contains(next as ContextElement)
            }
            cur = next
        }
    }

    private fun size(): Int {
        var cur = this
        // Counting starts at 2, for this node's element and its innermost left; for ((A,B),C) it
        // returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("", DispatchFunction(4)) + "]"

    }
}
