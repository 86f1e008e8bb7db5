package coroutine.context

import callback.ActionCallback

/**
 * A key built on another AbstractKey shares that key's root, however deep the chain.
 */
abstract class AbstractKey<B : ContextElement?, E : ContextElement?>(
    baseKey: ContextKey2,
    private val safeCast: ActionCallback
) : ContextKey2 {

    // A key built on another AbstractKey refers back to that key's root
    private val rootKey: ContextKey2 = if (baseKey is AbstractKey<*, *>) baseKey.rootKey else baseKey
}
