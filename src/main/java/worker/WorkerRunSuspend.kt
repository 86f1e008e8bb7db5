/*
 * Suspend lambda that runs a worker's work inside a coroutine scope and hands back its outcome.
 * invoke creates a fresh instance bound to the same worker and starts it. invokeSuspend calls
 * BulkBackPressHandler.runWork once. If that call suspends, it returns the suspension marker, and
 * the value delivered on resume becomes the result.
 */
package worker

import async.AsyncScope
import base.UnitValue
import continuation.TaskContinuation
import coroutines.SuspendLambdaBase
import functions.ActionCallback2
import helpers.AppHelpers
import intrinsics.SuspendMarker

class WorkerRunSuspend(val worker: BulkBackPressHandler, completion: TaskContinuation?) :
    SuspendLambdaBase(2, completion), ActionCallback2 {
    var label: Int = 0

    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        // Each start gets its own instance, so label state is never shared between runs, while the
        // worker reference is reused.
        return WorkerRunSuspend(worker, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as AsyncScope, completion as TaskContinuation) as WorkerRunSuspend).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = this.label
        // Label 1 is the resume path: the value passed in is runWork's outcome, returned after the
        // failure check.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            AppHelpers.throwOnFailure(result)
            return result
        }
        AppHelpers.throwOnFailure(result)
        // label is set before runWork, so a later resume lands in the label-1 branch.
        this.label = 1
        val outcome = BulkBackPressHandler.runWork(worker, this)
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
