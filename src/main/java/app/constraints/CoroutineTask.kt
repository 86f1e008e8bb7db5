/*
 * Runs one of several suspend actions chosen by kind, casting target to the type that action
 * expects, so a mismatched target throws ClassCastException. Branches that load data call
 * withContext(Dispatchers.IO, ...) and write the result into the target only after control returns
 * to the caller's context. The label is read only when kind is 1. Kinds 0 and 9 return their
 * target call's result, kind 1 returns a list, and every other branch returns Unit.
 */
package app.constraints

import android.os.SystemClock
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.check.Checker
import app.common.CommonUtils
import app.coroutine.ListLoader
import app.solnoza.BidRatesRegistry
import logging.ViewFinder as LogUtils
import app.net.ContentLengthFetcher
import app.stub.GameType
import app.tasks.Refresher
import app.tasks.SingleDigitClickListener
import com.bratelin.model.home.sugGame.RedBracketModel
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.bratelin.ui.dialog.alert.appUpdate.DialogAppUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.q_2
import oi.p0_2
import pi.t_2
import w4.a_2
import java.util.Locale

class CoroutineTask(
    private val kind: Int,
    private val target: Any,
    private val label: Int = 0
) {

    suspend fun run(): Any =
        when (kind) {
            0 -> (target as ConstraintTrackingWorker).e()
            1 -> {
                // Collects the entries of the registry item for this label that match the game type
                val items = mutableListOf<String>()
                // The three type checks are independent, so a type other than 5, 6 or 7, or a
                // label absent from the map, yields an empty list; for example, type 6 with label
                // 3 copies the doublePana strings of map[3].
                val g = target as GameType
                if (g.type == 5)
                    BidRatesRegistry.map[label]?.let { pana -> for (item in pana.single) items.add(item) }
                if (g.type == 6)
                    BidRatesRegistry.map[label]?.let { pana -> for (item in pana.doublePana) items.add(item) }
                if (g.type == 7)
                    BidRatesRegistry.map[label]?.let { pana -> for (item in pana.triple) items.add(item) }
                items
            }

            2 -> {
                for (item in withContext(Dispatchers.IO, ListLoader())) {
                    (target as ArrayList<RedBracketModel>).add(RedBracketModel(item, false))
                }
                Unit
            }

            3 -> {
                val context = target as DialogAppUpdate

                val size = withContext(Dispatchers.IO, ContentLengthFetcher(context.downloadUrl))
                // A size of -1 and any other negative value take the failure path; zero becomes
                // "0.00 MB" without formatting, while 5_242_880 bytes divided by 1_048_576 gives
                // 5.0, shown as "5.00 MB" with the default locale's decimal mark.
                if (size != -1L && size >= 0) {
                    val mb = (size.toDouble() / 1_048_576)
                    val sizeStr = if (size <= 0) "0.00 MB" else String.format(Locale.getDefault(), "%.2f MB", mb)

                    context.downloadSize = sizeStr
                    LogUtils.logJoined("Download size: ", sizeStr, "tagAppUpdate")
                } else {
                    CommonUtils.log("tagAppUpdate", "Could not retrieve size")
                }
                Unit
            }

            4 -> {
                // The list is built on the IO dispatcher, and panaList is changed only after
                // withContext returns.
                val list = withContext(Dispatchers.IO, ListLoader())
                (target as PanaChartActivity).panaList.addAll(list)
                Unit
            }

            5 -> {
                with(target as p0_2) {
                    this.b(t_2.i)
                }
                Unit
            }

            6 -> {
                (target as Checker).check()
                Unit
            }

            7 -> {
                (target as Refresher).refresh()
                Unit
            }

            8 -> {
                (target as SingleDigitClickListener).handleClick()
                Unit
            }

            9 -> {
                target as q_2
                target.f0()
            }

            else -> {
                // Closes the database once the timeout has passed without any reference in use
                with(target as a_2) {
                    // After waiting f, the check runs again under the lock on e, because h may
                    // change during the wait; closing happens only if at least f milliseconds of
                    // uptime have passed since h's value and g is zero.
                    CommonUtils.suspendFor(f)

                    synchronized(e) {
                        if (SystemClock.uptimeMillis() - h.get() >= f && g.get() == 0) {
                            // d runs before i is closed; if d is null, the exception is thrown and
                            // i is left as it was.
                            d?.apply { invoke() }
                                ?: throw IllegalStateException(
                                    "onAutoCloseCallback is null but it should " +
                                            " have been set before use. Please file a bug" +
                                            " against Room at: " +
                                            "https://issuetracker.google.com/issues/new?component=413107&template=1096568",
                                )

                            i?.takeIf { it.isOpen }?.close()
                            // i is cleared even when it was already closed.
                            i = null
                        }
                    }
                }
                Unit
            }
        }

}
