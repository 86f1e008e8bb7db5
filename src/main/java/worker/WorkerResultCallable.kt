/*
 * Decides what happens to a work item after its worker returns and answers whether it must be
 * rescheduled. A Success outcome runs a progress transaction for the item. While the stored state
 * is still RUNNING, it then marks the item succeeded or resets a periodic one, saves output data
 * and enqueues eligible blocked dependents. A retry result reschedules, and other results fail the
 * item. A Failure outcome fails or resets the item. A Retry outcome either reschedules through the
 * worker or puts the item back to ENQUEUED.
 */
package worker

import androidx.compose.runtime.m2_2
import androidx.work.Data
import common.CommonUtils
import tasks.IdTask
import work.DefaultClock
import work.Logger
import work.ResultFailure
import work.ResultRetry
import work.ResultSuccess
import work.WorkState
import workdb.DependencyDao
import workdb.WorkProgressDao
import workdb.WorkSpecDaoImpl
import java.util.concurrent.Callable

class WorkerResultCallable(
    val result: BulkBackPressHandler.Result,
    val worker: BulkBackPressHandler
) : Callable<Boolean> {
    override fun call(): Boolean {
        val worker = this.worker
        val workSpecId = worker.workSpecId
        val workSpecDao = worker.workSpecDao
        val workSpec = worker.workSpec
        val result = this.result
        // needsReschedule starts true and is cleared on each path that settles the work. Only the
        // Success and Retry branches copy it into the returned value, so the Failure branch always
        // returns false.
        var needsReschedule = true
        var returnValue = false
        if (result is BulkBackPressHandler.Result.Success) {
            val workResult = result.workResult
            val workSpecDaoImpl = workSpecDao as WorkSpecDaoImpl
            val state = workSpecDaoImpl.getState(workSpecId)
            val progressDao = worker.database.progressDao() as WorkProgressDao
            // This transaction runs before the state check, so it happens even when the item is
            // missing or no longer RUNNING.
            CommonUtils.runInTransaction(progressDao.database, false, true, IdTask(workSpecId, 8))
            if (state != null) {
                if (state == WorkState.RUNNING) {
                    if (workResult is ResultSuccess) {
                        WorkerTags.tagCode
                        Logger.get()
                        // A periodic item is reset for its next run instead of being marked
                        // SUCCEEDED.
                        if (workSpec.isPeriodic()) {
                            worker.resetPeriodic()
                        } else {
                            workSpecDaoImpl.setState(workSpecId, WorkState.SUCCEEDED)
                            val outputData: Data = workResult.outputData
                            CommonUtils.runInTransaction(workSpecDaoImpl.database, false, true, m2_2(22, outputData, workSpecId))
                            worker.clock as DefaultClock
                            // One timestamp is taken before the loop, so all dependents enqueued
                            // here share the same last-enqueue time.
                            val currentTimeMillis = System.currentTimeMillis()
                            val dependencyDao = worker.dependencyDao as DependencyDao
                            for (dependentId in dependencyDao.getDependentWorkIds(workSpecId) as List<String>) {
                                // A dependent moves to ENQUEUED only if it is BLOCKED and the
                                // dependency transaction answers true; every other dependent stays
                                // as it is.
                                if (workSpecDaoImpl.getState(dependentId) == WorkState.BLOCKED
                                    && CommonUtils.runInTransaction(dependencyDao.database, true, false, IdTask(dependentId, 4)) as Boolean
                                ) {
                                    WorkerTags.tagCode
                                    Logger.get()
                                    "Setting status to enqueued for " + dependentId
                                    workSpecDaoImpl.setState(dependentId, WorkState.ENQUEUED)
                                    workSpecDaoImpl.setLastEnqueueTime(currentTimeMillis, dependentId)
                                }
                            }
                        }
                        needsReschedule = false
                    } else if (workResult is ResultRetry) {
                        WorkerTags.tagCode
                        Logger.get()
                        // A retry result leaves needsReschedule true, so the call answers true
                        // after rescheduling.
                        worker.reschedule(-256)
                    } else {
                        WorkerTags.tagCode
                        Logger.get()
                        if (workSpec.isPeriodic()) {
                            worker.resetPeriodic()
                        } else {
                            // A null result is treated as a plain ResultFailure.
                            worker.setFailed(workResult ?: ResultFailure())
                        }
                        needsReschedule = false
                    }
                } else if (!state.isFinished()) {
                    worker.reschedule(-512)
                } else {
                    needsReschedule = false
                }
            } else {
                needsReschedule = false
            }
            returnValue = needsReschedule
        } else if (result is BulkBackPressHandler.Result.Failure) {
            val workResult = result.workResult
            WorkerTags.tagCode
            Logger.get()
            if (workSpec.isPeriodic()) {
                worker.resetPeriodic()
            } else {
                worker.setFailed(workResult)
            }
        } else {
            // Result is handled as Success, Failure or Retry; anything else throws
            // NoWhenBranchMatchedException.
            if (result !is BulkBackPressHandler.Result.Retry) {
                throw NoWhenBranchMatchedException()
            }
            val stopReason = result.stopReason
            // handlesRetry is compared with true, so null counts as false and takes the database
            // path.
            if (workSpec.handlesRetry == true) {
                WorkerTags.tagCode
                Logger.get()
                worker.reschedule(stopReason)
            } else {
                val workSpecDaoImpl = workSpecDao as WorkSpecDaoImpl
                val state = workSpecDaoImpl.getState(workSpecId)
                // An unfinished item is set back to ENQUEUED with the stop reason and a
                // schedule-request time of -1, and true is returned. A finished or missing item
                // returns false.
                if (state != null && !state.isFinished()) {
                    WorkerTags.tagCode
                    Logger.get()
                    state.toString()
                    workSpecDaoImpl.setState(workSpecId, WorkState.ENQUEUED)
                    workSpecDaoImpl.setStopReason(stopReason, workSpecId)
                    workSpecDaoImpl.setScheduleRequestedAt(-1L, workSpecId)
                } else {
                    WorkerTags.tagCode
                    Logger.get()
                    state.toString()
                    needsReschedule = false
                }
            }
            returnValue = needsReschedule
        }
        return returnValue
    }
}
