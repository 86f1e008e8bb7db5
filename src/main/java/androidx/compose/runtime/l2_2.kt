/*
 * Runs one of many small deferred actions, chosen by an integer code and applied to one captured
 * object. Each invoke() branch casts that object to the type it expects, so pairing a code with
 * the wrong object fails with a ClassCastException. The branches cover resuming a frame awaiter,
 * notifying apply observers, building a SQLite open helper, enqueuing or cancelling work, emitting
 * on a socket, running UI setup on screens, and building a shader once a size is known. Any code
 * outside 0 to 28 falls through to the shader branch.
 */
package androidx.compose.runtime

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.view.ViewParent

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import app.socket.SocketManager

import com.bratelin.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.OddEvenGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity

import java.io.File
import java.util.HashSet
import java.util.concurrent.CancellationException

/**
 * j is the captured target and i selects the branch in invoke(); both are fixed at construction.
 */
class l2_2(val j: Any?, val i: Int) : zh.a_2<Any?> {

    /**
     * Always selects code 27, which calls a() on the captured object.
     */
    constructor(j: m0.l_2, l: Long) : this(j, 27)

    /**
     * Action branches return Unit; codes 1, 3, 19, 20, 21, 26, 27 and the shader branch return a
     * built or looked-up object.
     */
    override fun invoke(): Any? {
        when (i) {
            0 -> {
                val recomposer = j as n2_2
                // The awaiter is taken and the state is checked under the recomposer's lock b, but
                // it is resumed outside the lock, so the continuation's code never runs while b is
                // held.
                val continuation = synchronized(recomposer.b) {
                    val derived = recomposer.y()
                    // A state ordered at or before ShuttingDown cancels the awaiter instead of
                    // resuming it, with the stored d as the cause; the result of y() is then
                    // discarded.
                    if ((recomposer.t.value as o2_2).compareTo(o2_2.ShuttingDown) <= 0) {
                        val failure = recomposer.d
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                            .apply { initCause(failure) }
                    }
                    derived
                }

                // Null when y() returned nothing, in which case nothing is resumed.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }

            1 -> {
                return androidx.lifecycle.w0_2.c(j as androidx.lifecycle.f1_2)
            }

            2 -> {
                val applyObserver = j as d0.x_2
                do {
                    synchronized(applyObserver.g) {
                        // Flag c blocks reentrant passes: a callback that re-enters this code on
                        // the same thread finds c set and skips. The finally resets c even when a
                        // callback throws, and the outer loop repeats while b() returns true.
                        if (!applyObserver.c) {
                            applyObserver.c = true
                            try {
                                val entries = applyObserver.f
                                val content = entries.i
                                val count = entries.k
                                // Only the first k entries of the backing array i are read.
                                for (index in 0 until count) {
                                    val command = content[index] as d0.x_2.a_2
                                    val scopeSet = command.g
                                    val callback = command.a
                                    val elements = scopeSet.b
                                    val metadata = scopeSet.a
                                    // lastGroup is the word count minus 2, so a metadata array
                                    // with fewer than two words skips the scan entirely.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // Each byte of a metadata word marks one slot; a byte below 0x80 is a full slot.
                                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                                // With lastGroup 2 and group 0, 0 - 2 = -2, its
                                                // inverse is 1, and ushr 31 gives 0, so all 8 slots
                                                // are read; at group 2 the difference is 0, its
                                                // inverse is -1, and ushr 31 gives 1, so only 7 are
                                                // read.
                                                val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (bit in 0 until slotsInGroup) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        // The element index is group times 8 plus bit, so
                                                        // group 1, bit 3 reads element 11.
                                                        callback.invoke(elements[(group shl 3) + bit])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the last group can be short, so finishing it
                                                // ends the walk.
                                                if (slotsInGroup != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    scopeSet.e()
                                }
                            } finally {
                                applyObserver.c = false
                            }
                        }
                    }
                } while (applyObserver.b())
                return Unit
            }

            3 -> {
                val frameworkSQLiteOpenHelper = j as FrameworkSQLiteOpenHelper
                val build: SQLiteOpenHelper
                // The name goes under noBackupFilesDir only when j is non-null and l is set;
                // otherwise j is passed as it is, including when it is null.
                if (frameworkSQLiteOpenHelper.j != null && frameworkSQLiteOpenHelper.l) {
                    val noBackupFilesDir = frameworkSQLiteOpenHelper.i.noBackupFilesDir
                    val file = File(noBackupFilesDir, frameworkSQLiteOpenHelper.j)
                    build = FrameworkSQLiteOpenHelper.OpenHelper(
                        frameworkSQLiteOpenHelper.i,
                        file.absolutePath,
                        FrameworkSQLiteOpenHelper.b_2(null),
                        frameworkSQLiteOpenHelper.k,
                        frameworkSQLiteOpenHelper.m
                    )
                } else {
                    build = FrameworkSQLiteOpenHelper.OpenHelper(
                        frameworkSQLiteOpenHelper.i,
                        frameworkSQLiteOpenHelper.j,
                        FrameworkSQLiteOpenHelper.b_2(null),
                        frameworkSQLiteOpenHelper.k,
                        frameworkSQLiteOpenHelper.m
                    )
                }
                // The write-ahead logging flag o is applied to whichever helper was built.
                build.setWriteAheadLoggingEnabled(frameworkSQLiteOpenHelper.o)
                return build
            }

            4 -> {
                (j as AllInOneGameActivity).openSendMessageBottomSheet()
                return Unit
            }

            5 -> {
                (j as ChoicePanaSpDpActivity).setupUi()
                return Unit
            }

            6 -> {
                (j as DigitBasedJodiActivity).setupUi()
                return Unit
            }

            7 -> {
                (j as FullSunGamActivity).setupUi()
                return Unit
            }

            8 -> {
                (j as GroupJodiActivity).setupUi()
                return Unit
            }

            9 -> {
                (j as HalfSanGamAGameActivity).setupUi()
                return Unit
            }

            10 -> {
                (j as HalfSanGamBGameActivity).setupUi()
                return Unit
            }

            11 -> {
                (j as JodiDigitGameActivity).setupUi()
                return Unit
            }

            12 -> {
                (j as OddEvenGameActivity).clickEvent()
                return Unit
            }

            13 -> {
                (j as PanelGroupActivity).clickEvent()
                return Unit
            }

            14 -> {
                (j as RedBracketGameActivity).setupUi()
                return Unit
            }

            15 -> {
                (j as SingleDoubleTriplePanaActivity).setupUi()
                return Unit
            }

            16 -> {
                (j as SpDpMotorGameActivity).setupUi()
                return Unit
            }

            17 -> {
                (j as SpDpTpGameActivity).setupUi()
                return Unit
            }

            18 -> {
                (j as TwoDigitPanelActivity).setupUi()
                return Unit
            }

            19 -> {
                // Returns the captured object itself, typed as ViewParent.
                return j as ViewParent
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                return kotlin.jvm.internal.l_2.i(j as Array<Any?>)
            }

            21 -> {
                // Each call returns a fresh iterator over the captured Iterable.
                return (j as Iterable<*>).iterator()
            }

            22 -> {
                val str = j as String
                // When socket is null the emit is skipped, but the message is still logged.
                SocketManager.socket?.emit(str, "")
                a0.c_2.z("Emit successful after reconnection: ", str, "tagSocketManagerChat")
                return Unit
            }

            23 -> {
                val workContinuation = j as r5.c0_2
                val workManager = workContinuation.a
                // A true result from b() aborts with IllegalStateException before any database
                // call is made.
                if (r5.c0_2.b(workContinuation, HashSet())) {
                    throw IllegalStateException("WorkContinuation has cycles ($workContinuation)")
                }
                val workDatabase = workManager.d
                val configuration = workManager.c
                // f() runs in the finally even if either call in the try throws; p() is reached
                // only when both succeed.
                workDatabase.b()
                val needsScheduling: Boolean
                try {
                    z5.c_2.a(workDatabase, configuration, workContinuation)
                    needsScheduling = z5.b_2.a(workContinuation)
                    workDatabase.p()
                } finally {
                    workDatabase.f()
                }
                // Scheduling runs after f(), outside the bracket, and only when z5.b_2.a returned
                // true.
                if (needsScheduling) {
                    r5.t_2.b(configuration, workManager.d, workManager.f)
                }
                return Unit
            }

            24 -> {
                val workManager = j as r5.s0_2
                val workDatabase = workManager.d
                val context = workManager.b
                // Only on SDK 34 and above is cancelAll() called on the object from
                // t5.a_2.b(context).
                if (Build.VERSION.SDK_INT >= 34) {
                    t5.a_2.b(context).cancelAll()
                }
                // If the service lookup returns null, the cast to the non-null JobScheduler type
                // throws.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val pendingJobs = t5.c_2.b(context, jobScheduler)
                // A null or empty list skips the loop; otherwise each job's id is passed with the
                // same scheduler to t5.c_2.a.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (index in 0 until pendingJobs.size) {
                        t5.c_2.a(jobScheduler, (pendingJobs[index] as JobInfo).id)
                    }
                }

                (w0.b0_2.p((workDatabase.w() as y5.c0_2).a, false, true, n1.b0_2(28)) as Number).toInt()
                // Rescheduling comes after the per-job loop and the database call, using
                // configuration c, database d and f.
                r5.t_2.b(workManager.c, workDatabase, workManager.f)
                return Unit
            }

            25 -> {
                val supportChatActivity = j as SupportChatActivity
                // After logging under the activity's tag, the reply preview is set to GONE, which
                // also removes it from layout.
                l0.c_2.i(supportChatActivity.tag, "tagReplay messageReplayData::::null")
                supportChatActivity.binding.chatContainer.replyLayout.previewLayout.visibility = View.GONE
                return Unit
            }

            26 -> {
                val sqlConnectionFactory = j as t4.a_2
                // Each call gets a connection by passing j to i.a(), casts it to e5.a_2 and wraps
                // it in a new t4.b_2.
                val connection = sqlConnectionFactory.i.a(sqlConnectionFactory.j) as e5.a_2
                return t4.b_2(connection)
            }

            27 -> {
                // Calls a() on the captured object and returns its result.
                return (j as m0.p0_2).a()
            }

            28 -> {
                (j as zh.a_2<*>).invoke()
                return Unit
            }

            else -> {
                val shaderPaint = j as w1.e_2
                // k is an h3_2 state whose value holds the size packed into one Long; that value
                // is read again at each step below.
                val sizeState = shaderPaint.k
                var shader: Shader? = null
                // 9205357640488583168L packs two NaN halves, the unspecified size.
                if (((sizeState as h3_2).value as l0.j_2).a != 9205357640488583168L) {
                    val size = ((sizeState as h3_2).value as l0.j_2).a
                    // The first float comes from the high 32 bits and the second from the low 32
                    // bits; either one at or below zero counts as empty, so 100f by 0f leaves
                    // shader null.
                    val isEmpty = size == 9205357640488583168L ||
                        java.lang.Float.intBitsToFloat((size shr 32).toInt()) <= 0.0f ||
                        java.lang.Float.intBitsToFloat((size and 4294967295L).toInt()) <= 0.0f
                    if (!isEmpty) {
                        val currentSize = ((sizeState as h3_2).value as l0.j_2).a
                        // A new shader is built through i.a() on every call that reaches this
                        // point.
                        shader = shaderPaint.i.a()
                    }
                }
                // Null when the size is unspecified or has a side at or below zero.
                return shader
            }
        }
    }
}
