/*
 * Runs one of several suspendable blocks, chosen by the variant number fixed at construction, over
 * a shared resume-point scheme. A caller invokes the object with a receiver (a scope, producer or
 * collector) and a continuation; invoke calls create to build a fresh copy bound to that
 * continuation, then starts the copy with invokeSuspend. Before each suspending call, a block sets
 * label to its next step, so a later resume re-enters invokeSuspend at that step. held and
 * captured carry each block's two inputs, and some blocks also reuse held to keep a local value
 * across a suspension. The blocks parse JSON and switch to the main dispatcher for UI work, drain
 * an actor's message queue, forward flows and channels, animate a panel, route the launch screen
 * and register a constraint listener.
 */
package app.coroutine

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.h3_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.p2_2
import androidx.lifecycle.u_2
import basics.FailureResult
import basics.Results
import basics.UnitValue
import callbacks.MergedAction
import channels.BufferedQueue
import channels.Producer
import channels.QueueSegment
import channels.QueueSymbols
import channels.SendResult
import channels.SendResultFactory
import channels.Sender
import com.google.gson.Gson
import com.bratelin.model.home.bottomMenu.home.DashboardGameModel
import com.bratelin.model.home.starLine.StarLineGameResponse
import com.bratelin.ui.LaunchAppActivity
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import com.bratelin.ui.fragment.chart.FragmentMainMarket
import com.bratelin.ui.fragment.game.FragmentGameCricketBazaar
import com.bratelin.ui.fragment.game.FragmentGameJackpot
import com.bratelin.ui.fragment.game.FragmentGameMainMarket
import com.bratelin.ui.fragment.game.FragmentGameStarline
import com.papa888.R
import constraints.ConstraintController
import constraints.TrackerListener
import continuations.Resumable
import coroutinesupport.SuspendBlockBase
import errorblocks.ShowErrorBlock
import flowops.ChannelFlowSource
import flowops.FlowForwarder
import flowops.SendingCollector
import flows.Collector
import flows.FlowOps
import flows.Stream
import flows.ValueFlow
import functions.BinaryFunction
import functions.NullaryFunction
import helpers.SharedUtils
import interaction.Interaction
import interaction.InteractionNode
import internals.MainLoader
import jobs.JobHandle
import jobs.JobKey
import jobs.Scope
import kotlin.KotlinNothingValueException
import launching.Launch
import logs.Logger
import panels.PanelController
import panels.PanelState
import payload.Payload
import store.MessageActor
import store.ValueBox
import support.CoroutineTools
import suspension.Interception
import suspension.SuspendMarker
import tasks.SetLoader

/**
 * Several suspend blocks sharing one class; [variant] selects which block runs,
 * [label] is the resume point inside it.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBlock : SuspendBlockBase, BinaryFunction<Any?, Any?, Any?> {
    /**
     * Resume point within the selected block, starting at 0. A block sets label before each
     * suspending call, so a later resume continues after that call. A label value that a block
     * does not handle makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the branch taken in create, invoke and invokeSuspend, and create passes it on so the
     * copy runs the same block. Any value without an explicit branch falls into the last one,
     * which create rebuilds as variant 21.
     */
    @JvmField
    val variant: Int

    /**
     * First input of the block. For variants 11, 12, 13, 15, 20 and the last, it is the value
     * create receives. Variants 10 and 20 also write it while running, to keep the consumer or
     * scope across a suspension, and variant 10 clears it before handing a message to the
     * consumer.
     */
    @JvmField
    var held: Any? = null

    /**
     * Second input, set once at construction. It is the object the block works on, such as a UI
     * host, sender, collector, actor or controller.
     */
    @JvmField
    val captured: Any?

    constructor(first: Any?, second: Any?, completion: Resumable<Any?>?, variant: Int) : super(2, completion) {
        // Takes both inputs. create uses this form for the variants whose first input is already
        // known when the copy is built.
        this.variant = variant
        held = first
        captured = second
    }

    /**
     * Leaves held null. create fills it afterwards for variants 11, 12, 13, 15, 20 and the last,
     * and variant 10 sets it itself while running.
     */
    constructor(second: Any?, completion: Resumable<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        captured = second
    }

    /**
     * Builds a fresh instance bound to completion, so each start has its own label and held state.
     * The casts throw ClassCastException when held or captured does not have the type the block
     * needs. For example, variant 3 copies a String and a FragmentMainMarket. Variant 12 drops the
     * old held and stores value instead, which is the Producer that invoke passed.
     */
    override fun create(value: Any?, completion: Resumable<Any?>): Resumable<Any?> {
        return when (variant) {
            0 -> CoroutineBlock(held as n2_2, captured as View, completion, 0)
            1 -> CoroutineBlock(held as ValueFlow<Any?>, captured as PlatformHost, completion, 1)
            2 -> CoroutineBlock(held as String, captured as StarLineGamesActivity, completion, 2)
            3 -> CoroutineBlock(held as String, captured as FragmentMainMarket, completion, 3)
            4 -> CoroutineBlock(held as String, captured as FragmentGameCricketBazaar, completion, 4)
            5 -> CoroutineBlock(held as String, captured as FragmentGameJackpot, completion, 5)
            6 -> CoroutineBlock(held as String, captured as FragmentGameMainMarket, completion, 6)
            7 -> CoroutineBlock(held as String, captured as FragmentGameStarline, completion, 7)
            8 -> CoroutineBlock(held as PanelController, captured as Runnable, completion, 8)
            9 -> CoroutineBlock(held as BinaryFunction<Any?, Any?, Any?>, captured as ValueBox, completion, 9)
            10 -> CoroutineBlock(captured as MessageActor, completion, 10)
            // value is the receiver passed in by invoke. It goes into held after construction
            // because this constructor has no slot for a first input.
            11 -> {
                val block = CoroutineBlock(captured as Sender<Any?>, completion, 11)
                block.held = value
                block
            }
            12 -> {
                val block = CoroutineBlock(captured as ChannelFlowSource<Any?>, completion, 12)
                block.held = value
                block
            }
            13 -> {
                val block = CoroutineBlock(captured as FlowForwarder<Any?>, completion, 13)
                block.held = value
                block
            }
            14 -> CoroutineBlock(held as Stream<Any?>, captured as SendingCollector<Any?>, completion, 14)
            15 -> {
                val block = CoroutineBlock(captured as Collector<Any?>, completion, 15)
                block.held = value
                block
            }
            16 -> CoroutineBlock(held as InteractionNode, captured as Interaction, completion, 16)
            17 -> CoroutineBlock(held as SetLoader, captured as NullaryFunction<Any?>, completion, 17)
            18 -> CoroutineBlock(held as BinaryFunction<Any?, Any?, Any?>, captured as Payload, completion, 18)
            19 -> CoroutineBlock(held as BinaryFunction<Any?, Any?, Any?>, captured as kotlin.jvm.internal.a0_2<*>, completion, 19)
            20 -> {
                val block = CoroutineBlock(captured as LaunchAppActivity, completion, 20)
                block.held = value
                block
            }
            else -> {
                val block = CoroutineBlock(captured as ConstraintController, completion, 21)
                block.held = value
                block
            }
        }
    }

    /**
     * p1 is the receiver and p2 the continuation. p1 is cast to Scope for most variants, to
     * Producer for 12 and the last, to Collector for 13, and left uncast for 15. Each branch
     * builds a copy through create and starts it at label 0 with Unit as the result. invoke
     * returns either the block's result or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            // Variant 1's block has no normal completion: it either suspends or throws. So invoke
            // returns the suspension marker here instead of the block's result.
            1 -> {
                (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            2 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            3 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            4 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            5 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            6 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            7 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            8 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            9 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            10 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            11 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            12 -> (create(p1 as Producer<Any?>, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            13 -> (create(p1 as Collector<Any?>, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            14 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            15 -> (create(p1, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            16 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            17 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            18 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            19 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            20 -> (create(p1 as Scope, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
            else -> (create(p1 as Producer<Any?>, p2 as Resumable<Any?>) as CoroutineBlock).invokeSuspend(UnitValue.VALUE)
        }
    }

    /**
     * Starts or resumes the selected block. result is Unit on the first start, or the value a
     * suspending call resumed with. Each branch passes result through checkResult before going on.
     * At label 1, that call sits inside the same try as the suspending call it resumes, so an
     * error it raises is handled the same way as an error from that call.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            // Waits in FlowOps.first on held's t member. Whether that finishes or fails, the block
            // then clears the view's composition-context tag, and only after that does it rethrow
            // any saved failure.
            0 -> {
                val done = UnitValue.VALUE
                val context = held as n2_2
                val view = captured as View
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        try {
                            label = 1
                            // label is set to 1 first, so a resume comes back through branch 1. If
                            // first returns without suspending, control falls straight through to
                            // the tag cleanup.
                            val outcome = FlowOps.first(context.t, p2_2(2, null, 0), this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        SharedUtils.checkResult(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Detach the composition context from the view once it is no longer in use.
                if (CompositionContexts.contextOf(view) === context) {
                    // The tag is cleared only when the view still holds this exact held object. A
                    // different context stored on the view in the meantime is left in place.
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                // The failure is rethrown after the cleanup, so a failing first call still
                // detaches the context before the error reaches the caller.
                if (failure != null) {
                    throw failure
                }
                done
            }
            // Collects held into a HostCollector built around captured. If collect ever returns,
            // either on the first call or after a resume, the block throws
            // KotlinNothingValueException, so reaching the end of the collection counts as
            // impossible.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        val stream: Stream<Any?> = held as ValueFlow<Any?>
                        val collector = HostCollector(captured as PlatformHost, 0)
                        label = 1
                        if (stream.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Parses held as a StarLineGameResponse with Gson, then uses withContext to switch to
            // MainLoader.dispatcher and hands it the object u_2 builds from the activity and the
            // response. Label 1 is the resume from that switch. Label 2 is the resume from the
            // error step below.
            2 -> {
                val activity = captured as StarLineGamesActivity
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // Only Exception subclasses are caught and stored here. Other Throwables from
                // parsing or from the main-thread step propagate without the error step.
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        try {
                            // Gson throws an Exception on malformed JSON, so that case is caught
                            // below and leads to the error step rather than to the main-thread
                            // step.
                            val response: StarLineGameResponse = Gson().fromJson(held as String, StarLineGameResponse::class.java)
                            val block = u_2(activity, response, null, 1)
                            label = 1
                            if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        SharedUtils.checkResult(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                    2 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On a caught exception, the stack trace is printed and ShowErrorBlock runs on the
                // main dispatcher under label 2. The label 2 resume only checks the result before
                // returning Unit, and a failure there is not caught.
                if (failure != null) {
                    failure.printStackTrace()
                    val block = ShowErrorBlock(activity, null, 1)
                    label = 2
                    if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.VALUE
            }
            // Same steps as variant 2, but it parses a DashboardGameModel for a FragmentMainMarket
            // and passes 5 to u_2 and 2 to ShowErrorBlock. Variants 4 to 7 below repeat this flow
            // for other fragments, each with its own pair of numbers.
            3 -> {
                val fragment = captured as FragmentMainMarket
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        try {
                            val json = held as String
                            val model = Gson().fromJson(json, DashboardGameModel::class.java)
                            val block = u_2(fragment, model, null, 5)
                            label = 1
                            if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        SharedUtils.checkResult(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                    2 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    failure.printStackTrace()
                    val block = ShowErrorBlock(fragment, null, 2)
                    label = 2
                    if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.VALUE
            }
            // Cricket Bazaar fragment: u_2 receives 9 and ShowErrorBlock receives 3. Otherwise
            // this matches variant 3.
            4 -> {
                val fragment = captured as FragmentGameCricketBazaar
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        try {
                            val json = held as String
                            val model = Gson().fromJson(json, DashboardGameModel::class.java)
                            val block = u_2(fragment, model, null, 9)
                            label = 1
                            if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        SharedUtils.checkResult(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                    2 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    failure.printStackTrace()
                    val block = ShowErrorBlock(fragment, null, 3)
                    label = 2
                    if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.VALUE
            }
            // Jackpot fragment: u_2 receives 10 and ShowErrorBlock receives 4. Otherwise this
            // matches variant 3.
            5 -> {
                val fragment = captured as FragmentGameJackpot
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        try {
                            val json = held as String
                            val model = Gson().fromJson(json, DashboardGameModel::class.java)
                            val block = u_2(fragment, model, null, 10)
                            label = 1
                            if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        SharedUtils.checkResult(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                    2 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    failure.printStackTrace()
                    val block = ShowErrorBlock(fragment, null, 4)
                    label = 2
                    if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.VALUE
            }
            // Main Market game fragment: u_2 receives 11 and ShowErrorBlock receives 5. Otherwise
            // this matches variant 3.
            6 -> {
                val fragment = captured as FragmentGameMainMarket
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        try {
                            val json = held as String
                            val model = Gson().fromJson(json, DashboardGameModel::class.java)
                            val block = u_2(fragment, model, null, 11)
                            label = 1
                            if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        SharedUtils.checkResult(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                    2 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    failure.printStackTrace()
                    val block = ShowErrorBlock(fragment, null, 5)
                    label = 2
                    if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.VALUE
            }
            // Starline fragment: u_2 receives 12 and ShowErrorBlock receives 6. Otherwise this
            // matches variant 3.
            7 -> {
                val fragment = captured as FragmentGameStarline
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        try {
                            val json = held as String
                            val model = Gson().fromJson(json, DashboardGameModel::class.java)
                            val block = u_2(fragment, model, null, 12)
                            label = 1
                            if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        SharedUtils.checkResult(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                    2 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    failure.printStackTrace()
                    val block = ShowErrorBlock(fragment, null, 6)
                    label = 2
                    if (Launch.withContext(MainLoader.dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.VALUE
            }
            // Calls animateBy on the panel's animator with 0 minus the animator's current offset;
            // an offset of 120 gives animateBy(-120). After that call returns or resumes, the
            // block sets the panel state's visible value to false and runs captured, in that
            // order.
            8 -> {
                val done = UnitValue.VALUE
                val controller = held as PanelController
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        val animator = controller.animator
                        label = 1
                        val outcome = animator.animateBy(0.0f - animator.offset, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // If checkResult throws on resume, the panel is not hidden and captured never
                    // runs.
                    1 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val visible = (controller.state as PanelState).visible
                (visible as h3_2).setValue(false)
                (captured as Runnable).run()
                done
            }
            // Calls the held two-argument block with the ValueBox's value and this as the
            // continuation, and returns whatever it returns, which may be the suspension marker.
            // The value is read once, at the start. On resume, label 1 passes the resumed result
            // through unchanged.
            9 -> when (label) {
                0 -> {
                    SharedUtils.checkResult(result)
                    val block = held as BinaryFunction<Any?, Any?, Any?>
                    val value = (captured as ValueBox).value
                    label = 1
                    block.invoke(value, this)
                }
                1 -> {
                    SharedUtils.checkResult(result)
                    result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Drains the actor's queue. It first requires remaining.count to be positive, then
            // loops: receive one message, pass it to actor.consumer, decrement the count, and stop
            // when the count reaches 0. Label 1 is the resume after waiting for a message, and
            // result is then that message. Label 2 is the resume after the consumer suspended.
            // With a count of 3 and three queued messages, the consumer runs three times and the
            // third decrementAndGet returns 0, which ends the block with Unit.
            10 -> {
                val actor = captured as MessageActor
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        // check throws IllegalStateException when the count is 0 or below, so the
                        // loop starts only when at least one message is owed.
                        check(actor.remaining.count.get() > 0)
                    }
                    1 -> {
                        // Resumed with a received message. The consumer was kept in held across
                        // the wait, and held is cleared before the call, just as on the direct
                        // receive path below.
                        val consumer = held as BinaryFunction<Any?, Any?, Any?>
                        SharedUtils.checkResult(result)
                        held = null
                        label = 2
                        if (consumer.invoke(result, this) === suspended) {
                            return suspended
                        }
                        // Each delivered message lowers the count once. A result of 0 ends the
                        // block, and any other value goes on to the loop.
                        if (actor.remaining.count.decrementAndGet() == 0) {
                            return UnitValue.VALUE
                        }
                    }
                    2 -> {
                        SharedUtils.checkResult(result)
                        if (actor.remaining.count.decrementAndGet() == 0) {
                            return UnitValue.VALUE
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Receives queued messages one by one and hands them to the consumer until none remain.
                while (true) {
                    // Checked once per message, before each receive attempt.
                    CoroutineTools.ensureActive(actor.scope.coroutineContext)
                    val consumer = actor.consumer
                    val queue = actor.queue
                    // Stored before the receive, so that if the receive suspends, the resume at
                    // label 1 finds the consumer in held.
                    held = consumer
                    label = 1
                    val receivers = BufferedQueue.receivers
                    val receiveSegment = BufferedQueue.receiveSegment
                    // Starts from the queue's current receive segment. The loop moves to another
                    // segment only through findSegment.
                    var segment = receiveSegment.get(queue) as QueueSegment
                    var message: Any? = null
                    while (true) {
                        if (queue.isClosedForReceive()) {
                            throw queue.receiveException()
                        }
                        // Claims the next receive index atomically, then splits it into a segment
                        // id and a cell within that segment. With a segment size of 32, index 70
                        // gives segment 2, cell 6.
                        val index = receivers.getAndIncrement(queue)
                        val segmentSize = QueueSymbols.SEGMENT_SIZE
                        val segmentId = index / segmentSize
                        val cell = (index % segmentSize).toInt()
                        if (segment.id != segmentId) {
                            // When findSegment returns null, this index cannot be used and the
                            // loop claims a new one.
                            segment = queue.findSegment(segmentId, segment) ?: continue
                        }
                        // Tries to take the element at the claimed cell without registering a
                        // waiter, which is why null is passed. The returned value decides the next
                        // step.
                        message = queue.updateCell(segment, cell, index, null)
                        val suspendMarker = QueueSymbols.SUSPEND
                        // With no waiter passed, a SUSPEND answer counts as impossible and is
                        // rejected.
                        if (message === suspendMarker) {
                            throw IllegalStateException("unexpected")
                        }
                        val failed = QueueSymbols.FAILED
                        // FAILED means this cell gives nothing usable. The previous segment is
                        // cleaned when senders have already passed this index, and the loop then
                        // tries a fresh index.
                        if (message === failed) {
                            if (index < queue.sendersCount()) {
                                segment.cleanPrev()
                            }
                            continue
                        }
                        if (message === QueueSymbols.SUSPEND_NO_WAITER) {
                            // Nothing to take yet: wait for a sender.
                            val undelivered = queue.onUndelivered
                            // A cancellable continuation around the intercepted this is offered to
                            // the same cell. If the cell accepts it (SUSPEND), a cancellation
                            // handler for that segment and cell is registered, and the message
                            // arrives later through waiter.result().
                            val waiter = SharedUtils.cancellableOf(Interception.intercepted(this))
                            try {
                                var outcome = queue.updateCell(segment, cell, index, waiter)
                                if (outcome === suspendMarker) {
                                    waiter.invokeOnCancellation(segment, cell)
                                } else {
                                    var resumeNow = true
                                    // The cell refused the waiter. Receiving restarts from the
                                    // current receive segment with the same waiter and the same
                                    // index split, until a cell takes the waiter, hands back an
                                    // element, or the queue is found closed.
                                    if (outcome === failed) {
                                        if (index < queue.sendersCount()) {
                                            segment.cleanPrev()
                                        }
                                        var retrySegment = receiveSegment.get(queue) as QueueSegment
                                        while (true) {
                                            if (queue.isClosedForReceive()) {
                                                // If the queue closes while retrying, the waiter is
                                                // resumed with the receive exception and resumeNow
                                                // is cleared, so the waiter is not resumed a second
                                                // time.
                                                waiter.resumeWith(SharedUtils.failureOf(queue.receiveException()))
                                                resumeNow = false
                                                break
                                            }
                                            val retryIndex = receivers.getAndIncrement(queue)
                                            val retrySize = QueueSymbols.SEGMENT_SIZE
                                            val retryId = retryIndex / retrySize
                                            val retryCell = (retryIndex % retrySize).toInt()
                                            if (retrySegment.id != retryId) {
                                                retrySegment = queue.findSegment(retryId, retrySegment) ?: continue
                                            }
                                            outcome = queue.updateCell(retrySegment, retryCell, retryIndex, waiter)
                                            if (outcome === QueueSymbols.SUSPEND) {
                                                waiter.invokeOnCancellation(retrySegment, retryCell)
                                                resumeNow = false
                                                break
                                            }
                                            if (outcome !== QueueSymbols.FAILED) {
                                                if (outcome === QueueSymbols.SUSPEND_NO_WAITER) {
                                                    throw IllegalStateException("unexpected")
                                                }
                                                retrySegment.cleanPrev()
                                                break
                                            }
                                            if (retryIndex < queue.sendersCount()) {
                                                retrySegment.cleanPrev()
                                            }
                                        }
                                    } else {
                                        segment.cleanPrev()
                                    }
                                    if (resumeNow) {
                                        // An element was obtained without waiting, so the waiter
                                        // is resumed with it at once. The undelivered handler is
                                        // passed only when the queue's onUndelivered is set.
                                        waiter.resume(outcome, if (undelivered != null) queue.undeliveredHandler() else null)
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any Throwable while offering the waiter makes releaseClaimed run
                                // on it before the Throwable propagates.
                                waiter.releaseClaimed()
                                throw e
                            }
                            // result() may give the suspension marker instead of an element, and
                            // the check below handles that case.
                            message = waiter.result()
                        } else {
                            segment.cleanPrev()
                        }
                        break
                    }
                    // Returning the marker leaves label at 1, so the message later arrives through
                    // branch 1, which calls the consumer held there.
                    if (message === suspended) {
                        return suspended
                    }
                    held = null
                    // label 2 is set before the consumer runs, so a suspended consumer resumes
                    // straight into the decrement step.
                    label = 2
                    if (consumer.invoke(message, this) === suspended) {
                        return suspended
                    }
                    if (actor.remaining.count.decrementAndGet() == 0) {
                        return UnitValue.VALUE
                    }
                }
                UnitValue.VALUE
            }
            // Sends Unit through captured and wraps the outcome in a SendResult. The result holds
            // Unit on success, or a closed result carrying the exception when send or its resume
            // threw. Errors therefore come back as a value instead of being thrown.
            11 -> {
                var value: Any? = UnitValue.VALUE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val outcome: Any? = when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        val sender = captured as Sender<Any?>
                        try {
                            label = 1
                            if (sender.send(value, this) === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: Throwable) {
                            SharedUtils.failureOf(e)
                        }
                    }
                    1 -> try {
                        SharedUtils.checkResult(result)
                        value
                    } catch (e: Throwable) {
                        SharedUtils.failureOf(e)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (outcome is FailureResult) {
                    value = SendResultFactory.closed(Results.exceptionOf(outcome))
                }
                SendResult(value)
            }
            // Hands held, the Producer passed by invoke, to the source's collectTo, then completes
            // with Unit once that call returns or resumes.
            12 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        val producer = held as Producer<Any?>
                        val source = captured as ChannelFlowSource<Any?>
                        label = 1
                        if (source.collectTo(producer, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.VALUE
            }
            // Passes held, the Collector passed by invoke, to the forwarder's forward, then
            // completes with Unit.
            13 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        val collector = held as Collector<Any?>
                        val forwarder = captured as FlowForwarder<Any?>
                        label = 1
                        if (forwarder.forward(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.VALUE
            }
            // Collects the held stream into the captured SendingCollector, then completes with
            // Unit when the collection ends.
            14 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        val stream = held as Stream<Any?>
                        val collector = captured as SendingCollector<Any?>
                        label = 1
                        if (stream.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.VALUE
            }
            // Emits the single value given to invoke, stored in held by create, to the captured
            // collector, then completes with Unit.
            15 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        val value = held
                        val collector = captured as Collector<Any?>
                        label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.VALUE
            }
            // Emits the captured interaction to the held node's source and returns emit's own
            // result, which may be the suspension marker. On resume, the result passes through
            // unchanged.
            16 -> when (label) {
                0 -> {
                    SharedUtils.checkResult(result)
                    val source = (held as InteractionNode).source
                    val interaction = captured as Interaction
                    label = 1
                    source.emit(interaction, this)
                }
                1 -> {
                    SharedUtils.checkResult(result)
                    result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Runs SetLoader.load on held and calls captured exactly once when it ends. The call
            // happens on success, and also when load or its resume throws, in which case the
            // Throwable is rethrown after the callback.
            17 -> {
                val onDone = captured as NullaryFunction<Any?>
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        try {
                            val loader = held as SetLoader
                            label = 1
                            if (SetLoader.load(loader, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            onDone.invoke()
                            throw e
                        }
                    }
                    1 -> try {
                        SharedUtils.checkResult(result)
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                onDone.invoke()
                UnitValue.VALUE
            }
            // Same pattern as variant 9, but captured itself is passed to the held block as its
            // argument.
            18 -> when (label) {
                0 -> {
                    SharedUtils.checkResult(result)
                    val block = held as BinaryFunction<Any?, Any?, Any?>
                    val payload = captured as Payload
                    label = 1
                    block.invoke(payload, this)
                }
                1 -> {
                    SharedUtils.checkResult(result)
                    result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Same pattern as variant 9, but captured's i is passed to the held block as its
            // argument.
            19 -> when (label) {
                0 -> {
                    SharedUtils.checkResult(result)
                    val block = held as BinaryFunction<Any?, Any?, Any?>
                    val value = (captured as kotlin.jvm.internal.a0_2<*>).i
                    label = 1
                    block.invoke(value, this)
                }
                1 -> {
                    SharedUtils.checkResult(result)
                    result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Waits activity.launchDelay milliseconds, then opens MPinLoginActivity when a saved
            // user token exists, or EnterMobileNumberActivity otherwise, and finishes the launch
            // activity.
            20 -> {
                val done = UnitValue.VALUE
                val activity = captured as LaunchAppActivity
                val tag = activity.logTag
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val scope: Scope
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        scope = held as Scope
                        CoroutineTools.log(tag, "Starting launch delay...")
                        val delayMillis = activity.launchDelay
                        // The scope is kept in held across the delay, because the label 1 branch
                        // can read it only from there.
                        held = scope
                        label = 1
                        if (CoroutineTools.delay(delayMillis, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = held as Scope
                        SharedUtils.checkResult(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only navigate on if the launching job is still active.
                val job = scope.coroutineContext.get(JobKey.KEY) as JobHandle?
                if (job?.active() ?: true) {
                    CoroutineTools.log(tag, "Running Coroutine Login Check")
                    // TextUtils.isEmpty treats a null token and a zero-length token the same way,
                    // so either one leads to the mobile-number screen.
                    if (!TextUtils.isEmpty(SharedUtils.savedUserToken(activity))) {
                        val intent = Intent(activity, MPinLoginActivity::class.java)
                        // KEY_WHERE_FROM is 10 on this route and 1 on the other. Both the extra
                        // and the copied launch extras go into the intent before it starts.
                        intent.putExtra("KEY_WHERE_FROM", 10)
                        com.bumptech.glide.d_2.N(intent, activity.intent.extras)
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, EnterMobileNumberActivity::class.java)
                        intent.putExtra("KEY_WHERE_FROM", 1)
                        activity.startActivity(intent)
                    }
                    // Runs on both routes, so the launch activity is closed once navigation
                    // starts. When the job is no longer active, nothing is started and the
                    // activity stays open.
                    activity.finish()
                }
                done
            }
            else -> {
                // Builds a TrackerListener for captured and the held producer, registers it with
                // the controller's tracker under the tracker's lock, then suspends in awaitClose
                // on the producer. MergedAction, built from the controller and the listener, is
                // passed as the close action.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        SharedUtils.checkResult(result)
                        val producer = held as Producer<Any?>
                        val controller = captured as ConstraintController
                        val listener = TrackerListener(controller, producer)
                        val tracker = controller.tracker
                        // The first listener starts tracking; every new listener gets the current state.
                        synchronized(tracker.lock) {
                            // add returns false when the listener is already present, and then
                            // nothing is started or sent. A size of 1 after adding means this is
                            // the only listener.
                            if (tracker.listeners.add(listener)) {
                                if (tracker.listeners.size == 1) {
                                    // currentState is refreshed just before tracking starts, and
                                    // the new listener is then sent that state.
                                    tracker.currentState = tracker.readState()
                                    Logger.get()
                                    tracker.startTracking()
                                }
                                listener.onStateChanged(tracker.currentState)
                            }
                        }
                        val sameController = captured as ConstraintController
                        val action = MergedAction(10, sameController, listener)
                        label = 1
                        // The block stays suspended here for as long as awaitClose does not
                        // return, and completes with Unit afterwards.
                        if (Launch.awaitClose(producer, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> SharedUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                UnitValue.VALUE
            }
        }
    }
}
