package core.task;

import coroutine.Continuation2;

/**
 * Resumes the continuation on its HandlerDispatcher when the posted runnable runs.
 */
public final class DispatchRunnable implements Runnable {
    public final Continuation2 handler;
    public final HandlerDispatcher task;

    public DispatchRunnable(Continuation2 continuation2, HandlerDispatcher dispatcher) {
        this.handler = continuation2;
        this.task = dispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handler.resumeOn(this.task);
    }
}
