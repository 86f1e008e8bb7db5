/*
 * Bridges a ListenableFuture to a coroutine continuation once the future has completed. A
 * cancelled future cancels the continuation, and a successful one resumes it with the value. An
 * ExecutionException resumes it with a failure built from its cause.
 */
package worker

import async.AsyncContinuation
import app.concurrent.ListenableFuture
import helpers.AppHelpers
import java.util.concurrent.ExecutionException

class FutureContinuationRunnable(
    val future: ListenableFuture,
    val continuation: AsyncContinuation
) : Runnable {
    override fun run() {
        val future = this.future
        val continuation = this.continuation
        if (future.isCancelled) {
            continuation.cancel(null)
            return
        }
        try {
            WorkerTags.tagCode
            var interrupted = false
            // get() is retried after an interrupt instead of giving up. The interrupt flag is
            // restored afterwards, so code further up the thread still sees it.
            while (true) {
                val value = try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    // Other errors propagate, but the interrupt flag is restored first if an
                    // interrupt was swallowed on an earlier try.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                continuation.resumeWith(value)
                return
            }
        } catch (e: ExecutionException) {
            WorkerTags.tagCode
            // The cause is delivered rather than the wrapper, so the awaiting code sees the
            // original exception.
            val cause = e.cause!!
            continuation.resumeWith(AppHelpers.createFailure(cause))
            return
        }
    }
}
