/*
 * Exposes a coroutine context as a scope whose close() cancels that context's Job.
 */
package viewmodel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CloseableCoroutineScope(coroutineContext: CoroutineContext) : AutoCloseable,
    CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext

    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() {
        val kill = coroutineContext[Job.Key]
        // Without a Job, close does nothing.
        if(kill != null) {
            kill.cancel()
        }
    }
}
