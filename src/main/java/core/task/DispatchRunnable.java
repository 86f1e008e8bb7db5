/*
 * Runnable that, when run, resumes the held continuation with Unit through resumeUndispatched,
 * passing the held dispatcher so the resumption runs in the current thread instead of being
 * dispatched again.
 */
package core.task;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcher;

public final class DispatchRunnable implements Runnable {
    public final CancellableContinuation handler;
    public final HandlerDispatcher task;

    public DispatchRunnable(CancellableContinuation continuation2, HandlerDispatcher dispatcher) {
        this.handler = continuation2;
        this.task = dispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handler.resumeUndispatched(this.task, Unit.INSTANCE);
    }
}
