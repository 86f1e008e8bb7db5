/*
 * Nine suspend-lambda bodies share one SuspendLambda subclass, and the id stored in i selects
 * which one create and invokeSuspend run: ids 0 to 7 each have a branch, and every other id takes
 * the default branch. invoke clones the lambda through create with the incoming receiver and
 * continuation, then starts the clone by calling invokeSuspend with Result.success(Unit). Each
 * body is a state machine driven by j: label 0 starts the work, higher labels resume after a
 * suspension, and an unknown label throws. Fields k and l double as storage that must survive a
 * suspension, so a body writes them before setting j and returning COROUTINE_SUSPENDED. The bodies
 * read DataStore state, register a measurement source, emit a channel flow, complete futures and
 * deferreds, notify Room observers, start a WorkManager worker and collect constraint updates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.runtime

import android.content.Context
import android.net.Uri
import android.os.Build
import app.backcallback.AppUtilsKt
import builders.Builders
import collections.base.ArrayConversions
import collections.base.CollectionExtensions
import collections.base.EmptySet
import collections.base.SetBuilders
import collections.builders.SetBuilder
import coroutines.CancellableContinuationImpl
import coroutines.CompletableDeferred
import coroutines.CompletableDeferredImpl
import coroutines.CompletedExceptionally
import coroutines.CoroutineScope
import coroutines.JobSupport
import datastore.CompletionBlock
import datastore.Data
import datastore.DataStoreImpl
import datastore.DataStoreSuspendBlock
import datastore.Final
import datastore.ReadException
import datastore.State
import datastore.UnInitialized
import datastore.ValueFlow
import executor.InlineExecutor
import flow.ChannelFlows
import flow.DropWhileFlow
import flow.FlowCollector
import flow.ListenerCollector
import flow.OnCompletionFlow
import flow.OnStartFlow
import flow.TakeWhileFlow
import flow.ThrowingCollector
import flow.internal.ChannelFlow
import measurement.MeasurementClient
import measurement.SourceRegistrationRequest
import outcome.ContinuationOutcomeReceiver
import room.ObserverWrapper
import room.RemoteObserver
import room.TableInvalidationTracker
import text.StringExtensions
import work.ForegroundUpdater
import work.ListenableWorker
import work.Logger
import work.constraints.ConstraintsStateListener
import work.constraints.WorkConstraintsTracker
import work.foreground.WorkerForegroundBlock
import work.impl.WorkerFutures
import work.impl.WorkerWrapper
import work.model.WorkSpec
import work.taskexecutor.WorkManagerTaskExecutor
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambda bodies sharing one class; [i] selects the body,
 * [j] is the state-machine label and [k], [l], [m] hold the captured values.
 */
class q2_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * State-machine label, 0 on every new instance; each body sets it before a suspending call so
     * that the next resume enters the matching branch.
     */
    @JvmField
    var j: Int = 0

    /**
     * Fixed at construction; the secondary constructors hard-code 1, 4 and 7, and the general
     * constructors take it from their id argument.
     */
    @JvmField
    val i: Int

    /**
     * Holds the receiver from create for ids 0, 1, 3, 4 and 7, and a captured object for ids 2, 6
     * and the default; bodies 1, 5 and 7 overwrite it with the collector, the table set or the
     * deferred so it survives suspension.
     */
    @JvmField
    var k: Any? = null

    /**
     * Second captured value; body 1 also parks its Data start state here between label 2 and its
     * resume.
     */
    @JvmField
    var l: Any? = null

    /**
     * Read-only third capture, copied into a local at the start of invokeSuspend.
     */
    @JvmField
    val m: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        // Three-capture form used by ids 2, 6 and the default, where k is a captured object rather
        // than a receiver.
        i = id
        k = first
        l = second
        m = third
    }

    /**
     * Each call builds a new instance from this one's captures, so each run gets its own label and
     * scratch fields; the value argument becomes k only for ids 0, 1, 3, 4 and 7, and is dropped
     * for the others.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val clone: q2_2 = when (i) {
            0 -> {
                val copy = q2_2(l as t2_2, m as k1_2, continuation, 0)
                copy.k = value
                copy
            }
            1 -> {
                val copy = q2_2(m as DataStoreImpl, continuation)
                copy.k = value
                copy
            }
            // value is ignored here because k already carries the client, which is copied across
            // as the first capture.
            2 -> q2_2(this.k as MeasurementClient, l as Uri, m as SourceRegistrationRequest, continuation, 2)
            3 -> {
                val copy = q2_2(l as FlowCollector, m as ChannelFlow, continuation, 3)
                copy.k = value
                copy
            }
            4 -> {
                val copy = q2_2(
                    (l as SuspendLambda) as Function2<Any?, Any?, Any?>,
                    m as androidx.concurrent.futures.k_2,
                    continuation)
                copy.k = value
                copy
            }
            // No receiver is stored, so k stays null until body 5 puts the table set there.
            5 -> q2_2(l as Array<String>, m as TableInvalidationTracker, continuation, 5)
            6 -> q2_2(this.k as WorkerWrapper, l as ListenableWorker, m as ForegroundUpdater, continuation, 6)
            7 -> {
                val copy = q2_2(
                    l as CompletableDeferredImpl,
                    (m as SuspendLambda) as Function2<Any?, Any?, Any?>,
                    continuation)
                copy.k = value
                copy
            }
            else -> q2_2(this.k as WorkConstraintsTracker, l as WorkSpec, m as ConstraintsStateListener, continuation, 8)
        }
        // The unchecked cast lets one class satisfy the Continuation<Unit> return type for every
        // id.
        return clone as Continuation<Unit>
    }

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? {
        // Id 1 expects a FlowCollector receiver and every other id expects a CoroutineScope; a
        // receiver of the wrong type fails the cast with ClassCastException before any body runs.
        return when (i) {
            1 -> (create(
                value = value as FlowCollector,
                completion = completion as Continuation<*>) as
                    q2_2).invokeSuspend(
                result = Result.success(Unit))
            else -> (create(
                value = value as CoroutineScope,
                completion = completion as Continuation<*>) as
                    q2_2).invokeSuspend(
                result = Result.success(Unit))
        }
    }

    /**
     * Returns Unit when a body finishes without suspending, COROUTINE_SUSPENDED when it has
     * suspended, and for id 6 the value awaited from the worker's future.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val id = this.i
        var outcome: Any? = Unit
        val captured = m
        when (id) {
            0 -> {
                val label = this.j
                // A resume at label 1 means the block has finished; getOrThrow rethrows its
                // failure, otherwise the body returns Unit.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = this.k as CoroutineScope
                    val block = this.l as t2_2
                    val argument = captured as k1_2
                    // j moves to 1 before the block receives this continuation, so its resume
                    // enters the label-1 branch.
                    this.j = 1
                    block.invoke(scope, argument, this)
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            1 -> {
                // Labels: 0 reads the state in the store's scope, 1 resumes with that read, 2
                // resumes after emitting a Data value, and 3 resumes after the whole collection.
                val dataStore = captured as DataStoreImpl
                val label = this.j
                var startState: State
                var collector: FlowCollector
                // The do-while(false) acts as a jump target: break@body on a label-2 resume skips
                // the read and the emit and goes straight to building the flow.
                body@ do {
                    val readResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                result.getOrThrow()
                                return outcome
                            }
                            startState = this.l as Data
                            collector = this.k as FlowCollector
                            result.getOrThrow()
                            break@body
                        }
                        collector = this.k as FlowCollector
                        readResult = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        collector = this.k as FlowCollector
                        // The collector is kept in k before suspending, because the locals are
                        // lost once this call returns.
                        this.k = collector
                        this.j = 1
                        readResult = Builders.withContext(
                            dataStore.scope.coroutineContext,
                            DataStoreSuspendBlock(dataStore, null, 1),
                            this)
                        if (readResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Example: a read giving Data(v) emits v with j = 2, and the resume then
                    // restores startState from l; UnInitialized throws, ReadException rethrows its
                    // cause, Final ends the body without emitting, and any other State leaves the
                    // loop without an emit.
                    startState = readResult as State
                    if (startState is Data) {
                        val value = startState.value
                        this.k = collector
                        this.l = startState
                        this.j = 2
                        if (collector.emit(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        if (startState is UnInitialized) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (startState is ReadException) {
                            throw startState.readException
                        }
                        if (startState is Final) {
                            return outcome
                        }
                    }
                } while (false)
                // Later states of the in-memory cache, emitted after the start state.
                val cachedStates = dataStore.inMemoryCache.flow
                // The chain layers startBlock on start, a take-while with p2_2, a drop-while built
                // with startState, value extraction and completionBlock on completion, in that
                // order, around the in-memory cache flow.
                val startBlock = DataStoreSuspendBlock(dataStore, null, 0)
                val startedFlow = OnStartFlow(startBlock, cachedStates)
                val takeCondition = p2_2(2, null, 1)
                val takenFlow = TakeWhileFlow(startedFlow, takeCondition)
                val dropCondition = androidx.lifecycle.u_2(startState, null, 13)
                val droppedFlow = DropWhileFlow(takenFlow, dropCondition)
                val valueFlow = ValueFlow(droppedFlow)
                val completionBlock = CompletionBlock(dataStore, null)
                val dataFlow = OnCompletionFlow(valueFlow, completionBlock)
                // Both scratch fields are cleared before the final suspension, so this instance no
                // longer references the collector or the start state during collection.
                this.k = null
                this.l = null
                this.j = 3
                // A ThrowingCollector makes the body throw its stored exception instead of
                // collecting.
                if (collector is ThrowingCollector) {
                    throw collector.exception
                }
                val collected = dataFlow.collect(collector, this)
                // Unit is returned when collect completed without suspending; otherwise the body
                // suspends, and label 3 returns Unit on resume.
                if ((if (collected !== COROUTINE_SUSPENDED) outcome else collected) !== COROUTINE_SUSPENDED) {
                    return outcome
                }
                outcome = COROUTINE_SUSPENDED
                return outcome
            }
            2 -> {
                val label = this.j
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val client = this.k as MeasurementClient
                    val uri = this.l as Uri
                    val request = captured as SourceRegistrationRequest
                    this.j = 1
                    // The callback-based registration is bridged into this coroutine: the
                    // CancellableContinuationImpl wraps the intercepted continuation, and the
                    // outcome receiver resumes it when registerSource reports back.
                    val cancellableContinuation = CancellableContinuationImpl(this.intercepted(), 1)
                    cancellableContinuation.initCancellability()
                    client.measurementManager.registerSource(
                        uri,
                        request.inputEvent,
                        InlineExecutor(1),
                        ContinuationOutcomeReceiver(cancellableContinuation))
                    // If the callback has already resumed the continuation, getResult does not
                    // return COROUTINE_SUSPENDED, and the body returns Unit without suspending.
                    if (cancellableContinuation.getResult() === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            3 -> {
                val label = this.j
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = this.k as CoroutineScope
                    val collector = this.l as FlowCollector
                    // produceImpl opens the flow's channel inside the given scope; emitAll then
                    // forwards every element to the collector and suspends while it waits.
                    val channel = (captured as ChannelFlow).produceImpl(scope)
                    this.j = 1
                    val emitted = ChannelFlows.emitAll(collector, channel, true, this)
                    // Both checks reduce to a single one: the body suspends only if emitAll
                    // returned COROUTINE_SUSPENDED.
                    if ((if (emitted !== COROUTINE_SUSPENDED) outcome else emitted) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            4 -> {
                // The block's result is passed to completer.a, and other throwables go to
                // completer.b; a CancellationException at any step, including one thrown by
                // completer.a, jumps to the cancellation path below.
                val completer = captured as androidx.concurrent.futures.k_2
                val label = this.j
                cancelled@ do {
                    var value: Any?
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // On resume the block's outcome arrives in result, so getOrThrow sorts it
                        // into value, cancellation or failure in the same way as a direct return.
                        try {
                            value = result.getOrThrow()
                        } catch (e: CancellationException) {
                            break@cancelled
                        } catch (e: Throwable) {
                            completer.b(e)
                            return outcome
                        }
                    } else {
                        result.getOrThrow()
                        val scope = this.k as CoroutineScope
                        try {
                            val block = this.l as SuspendLambda
                            this.j = 1
                            // A result other than COROUTINE_SUSPENDED means the block finished
                            // synchronously, and its value goes straight to completer.a below.
                            value = (block as Function2<Any?, Any?, Any?>).invoke(scope, this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: CancellationException) {
                            break@cancelled
                        } catch (e: Throwable) {
                            completer.b(e)
                            return outcome
                        }
                    }
                    // CancellationException is caught before Throwable, so cancellation never
                    // reaches completer.b.
                    try {
                        completer.a(value)
                        return outcome
                    } catch (e: CancellationException) {
                        break@cancelled
                    } catch (e: Throwable) {
                        completer.b(e)
                        return outcome
                    }
                } while (false)
                // Cancellation: mark the completer as set and cancel its future.
                completer.d = true
                // The three fields are cleared only when a future is present and cancel(true)
                // reports success; if it is null or already done, they are left as they are.
                val future = completer.b
                if (future != null && future.j.cancel(true)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
                return outcome
            }
            5 -> {
                // Label 0 turns the names into a set, so duplicate names collapse, then emits that
                // set to invalidatedTables and keeps it in k so the resume at label 1 can reuse
                // it.
                val tracker = captured as TableInvalidationTracker
                val label = this.j
                val tables: Set<*>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tables = this.k as Set<*>
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val names = this.l as Array<String>
                    val elements = Arrays.copyOf(names, names.size)
                    tables = ArrayConversions.toSet(elements)
                    val invalidatedTables = tracker.invalidatedTables
                    this.k = tables
                    this.j = 1
                    if (invalidatedTables.emit(tables, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The observer list is copied while the registry lock is held and then released,
                // so onInvalidated callbacks run without the lock.
                val registry = tracker.observerRegistry
                val lock: ReentrantLock = registry.lock
                lock.lock()
                val observers = try {
                    CollectionExtensions.toList(registry.observers.values)
                } finally {
                    lock.unlock()
                }
                // Observers whose observer is a RemoteObserver are skipped; the others receive
                // only the tables they watch, with names compared ignoring case.
                for (wrapper in observers as Iterable<ObserverWrapper>) {
                    if (wrapper.observer !is RemoteObserver) {
                        val tableNames = wrapper.tableNames
                        val length = tableNames.size
                        var invalidated: Set<*> = EmptySet.INSTANCE
                        // A watcher with no table names keeps the empty set and gets no callback;
                        // this do-while(false) lets break@matched exit once no name matches.
                        matched@ do {
                            if (length != 0) {
                                if (length != 1) {
                                    // Example: tables {"USERS", "logs"} and tableNames ["users",
                                    // "posts"] add "users" in the observer's own spelling; the
                                    // inner break stops at the first match for each incoming
                                    // table.
                                    val builder = SetBuilder()
                                    for (table in tables as Set<String>) {
                                        for (ownTable in tableNames) {
                                            if (StringExtensions.equalsIgnoreCase(ownTable, table)) {
                                                builder.add(ownTable)
                                                break
                                            }
                                        }
                                    }
                                    invalidated = SetBuilders.build(builder)
                                } else {
                                    // Single-table watcher: a case-insensitive match anywhere in
                                    // tables selects the observer's prebuilt singleTableSet, and
                                    // an empty collection skips the scan.
                                    val candidates = tables as Iterable<*>
                                    if (candidates !is Collection<*> || !candidates.isEmpty()) {
                                        val iterator = candidates.iterator()
                                        do {
                                            if (!iterator.hasNext()) {
                                                break@matched
                                            }
                                        } while (!StringExtensions.equalsIgnoreCase(iterator.next() as String, tableNames[0]))
                                        invalidated = wrapper.singleTableSet
                                    }
                                }
                            }
                        } while (false)
                        // The callback fires only for a non-empty intersection, so observers of
                        // unrelated tables are not notified.
                        if (!invalidated.isEmpty()) {
                            wrapper.observer.onInvalidated(invalidated)
                        }
                    }
                }
                return outcome
            }
            6 -> {
                val worker = this.l as ListenableWorker
                val wrapper = this.k as WorkerWrapper
                val label = this.j
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        return result.getOrThrow()
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val appContext: Context = wrapper.appContext
                    val workSpec = wrapper.workSpec
                    val foregroundUpdater = captured as ForegroundUpdater
                    val taskExecutor = wrapper.taskExecutor
                    this.j = 1
                    // Only expedited work on SDK levels below 31 first runs the foreground block
                    // on the main-thread executor; otherwise outcome stays Unit and the worker
                    // starts without suspending here.
                    if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                        val mainThreadExecutor = (taskExecutor as WorkManagerTaskExecutor).mainThreadExecutor
                        val switched = Builders.withContext(
                            AppUtilsKt.asCoroutineDispatcher(mainThreadExecutor),
                            WorkerForegroundBlock(worker, workSpec, foregroundUpdater, appContext, null, 6),
                            this)
                        // outcome takes the switch result only when the switch suspended, so the
                        // check below returns COROUTINE_SUSPENDED in just that case.
                        if (switched === COROUTINE_SUSPENDED) {
                            outcome = switched
                        }
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Logger.get()
                // startWork is called only after any foreground switch has finished, whether on
                // the first pass or on the label-1 resume.
                val future = worker.startWork()
                this.j = 2
                // With j = 2, the value awaited from the future becomes this lambda's result,
                // directly or through result.getOrThrow() on resume.
                val awaited = WorkerFutures.awaitWithin(future, worker, this)
                if (awaited !== COROUTINE_SUSPENDED) {
                    return awaited
                }
                return COROUTINE_SUSPENDED
            }
            7 -> {
                val label = this.j
                val deferred: CompletableDeferred
                val completion: Result<Any?>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // k was switched from the scope to the deferred before suspending, so the
                    // resume reads the deferred from it.
                    deferred = this.k as CompletableDeferred
                    completion = try {
                        Result.success(result.getOrThrow())
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    result.getOrThrow()
                    val scope = this.k as CoroutineScope
                    deferred = this.l as CompletableDeferredImpl
                    val block = captured as SuspendLambda
                    // Every Throwable from the block, cancellation included, is turned into a
                    // failed Result instead of escaping this body.
                    completion = try {
                        this.k = deferred
                        this.j = 1
                        val value = (block as Function2<Any?, Any?, Any?>).invoke(scope, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(value)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                // A success completes the deferred with its value (null included), and a failure
                // completes it with CompletedExceptionally wrapping the error.
                val error = completion.exceptionOrNull()
                val job: JobSupport = deferred as CompletableDeferredImpl
                if (error == null) {
                    job.makeCompleting(completion.getOrNull())
                } else {
                    job.makeCompleting(CompletedExceptionally(error))
                }
                return outcome
            }
            else -> {
                val workSpec = this.l as WorkSpec
                val label = this.j
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The flow from track is collected by a ListenerCollector that holds the
                    // listener and the work spec; the body stays suspended until that collection
                    // ends and then returns Unit.
                    val constraintsFlow = (this.k as WorkConstraintsTracker).track(workSpec)
                    val listenerCollector = ListenerCollector(1, captured as ConstraintsStateListener, workSpec)
                    this.j = 1
                    if (constraintsFlow.collect(listenerCollector, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Two-capture form used by ids 0, 3 and 5; k is left null here and is set from the receiver by
     * create.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        i = id
        l = first
        m = second
    }

    /**
     * Id 7 form: l holds the deferred to complete and m the block whose outcome completes it.
     */
    constructor(deferred: CompletableDeferredImpl, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        i = 7
        l = deferred
        m = block as SuspendLambda
    }

    /**
     * Id 1 form: only the store is captured in m, while the collector receiver and the start state
     * pass through k and l.
     */
    constructor(dataStore: DataStoreImpl, completion: Continuation<Any?>?) : super(2, completion) {
        i = 1
        m = dataStore
    }

    /**
     * Id 4 form: l holds the block to run and m the completer that receives its outcome or
     * cancellation.
     */
    constructor(block: Function2<Any?, Any?, Any?>, completer: androidx.concurrent.futures.k_2, completion: Continuation<Any?>?) : super(2, completion) {
        i = 4
        l = block as SuspendLambda
        m = completer
    }
}
