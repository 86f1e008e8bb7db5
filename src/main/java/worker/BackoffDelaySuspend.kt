/*
 * Suspend lambda for a flow's retry handling. Given the collector, the failure and the attempt
 * number, it waits for a delay that grows with the attempt and then answers true. invoke builds a
 * fresh instance for each call, copies the attempt into it and starts its state machine. label
 * records whether the delay has already been started.
 */
package worker

import base.UnitValue
import continuation.TaskContinuation
import coroutines.SuspendLambdaBase
import flow.Collector
import functions.ActionCallback4
import helpers.AppHelpers
import intrinsics.SuspendMarker
import util.Utils
import work.Logger

class BackoffDelaySuspend(arity: Int, completion: TaskContinuation?) :
    SuspendLambdaBase(arity, completion), ActionCallback4 {
    var label: Int = 0
    var attempt: Long = 0L

    override fun invoke(collector: Any?, cause: Any?, attempt: Any?, completion: Any?): Any? {
        val flowCollector = collector as Collector
        val throwable = cause as Throwable
        val attemptValue = (attempt as Number).toLong()
        val continuation = completion as TaskContinuation
        // A new instance per call keeps label and attempt separate for each failure; arity 4
        // matches the four arguments.
        val lambda = BackoffDelaySuspend(4, continuation)
        lambda.attempt = attemptValue
        return lambda.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = this.label
        // Label 1 means the coroutine resumed after the delay: the result is checked for failure,
        // then execution falls through to return true.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            AppHelpers.throwOnFailure(result)
        } else {
            AppHelpers.throwOnFailure(result)
            val attempt = this.attempt
            Logger.get()
            WorkerConstants.tagCode
            // Back off linearly by 30 seconds per attempt, capped at the maximum delay
            val delayMillis = Math.min(attempt * 30000, WorkerConstants.maxBackoffMillis)
            // label is set before delay is called, so a resume after suspension takes the label-1
            // branch.
            this.label = 1
            if (Utils.delay(delayMillis, this) === suspended) {
                return suspended
            }
        }
        return true
    }
}
