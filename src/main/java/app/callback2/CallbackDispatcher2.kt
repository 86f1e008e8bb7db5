/*
 * Sends callbacks from many unrelated listener interfaces through one class: each instance holds a
 * target object and a selector number, and each interface method switches on the selector to pick
 * the concrete type to cast the target to and the work to run. The work covers pull-to-refresh
 * reloads, activity results, rich keyboard content commits, log-event database upkeep,
 * deferred-provider and task continuations, window insets and observer removal. Instances keep no
 * state beyond the two constructor values, so calls don't depend on each other's order. The caller
 * must pair each selector with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package app.callback2

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.ui.platform.j_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backcallback.BackCallback
import builders.LogRequestBuilder
import app.fund.callbacks.UnifiedHistoryCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.m_2
import com.google.android.material.internal.x_2
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryNewActivity
import com.bratelin.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity
import com.bratelin.ui.activity.dashboard.home.StarLineGameSlotActivity
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameListActivity
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameSlotActivity
import com.bratelin.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
import com.bratelin.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.bratelin.ui.fragment.FragmentPassbook
import com.bratelin.ui.fragment.game.FragmentGameJackpot
import com.bratelin.ui.fragment.game.FragmentGameStarline
import com.papa888.R
import executor.TaskExecutor
import action.BinaryAction
import graphics.Insets
import inputmethod.InputContentInfoCompat
import insets.InsetsListenerItem
import insets.InsetsState
import messages.MessageUtils
import metrics.EventReason
import metrics.LogEventStats
import persistence.LogStorage
import ui.pointer.ProgressHelper
import refresh.SwipeRefreshType
import result.ActivityResultCallback
import scheduling.StorageHolder
import scheduling.UploadRescheduler
import snapshot.LifecycleState
import tasks.LogEventReader
import transport.TransportContext
import viewcompat.ContentCommitHelper
import viewcompat.ContentCommitListener
import viewcompat.ContentInfoBuilder
import viewcompat.InsetsCompat
import java.util.concurrent.CountDownLatch

/**
 * Selectors 4, 5 and 6 are read by execute, 8 by onActivityResult, 11 by handle, 13 to 15 by then,
 * and 0, 1, 2, 19 to 22, 24, 25 and 27 by onRefresh. Any other value falls to the else branch of
 * whichever method is called. a, commitContent and onApplyWindowInsets ignore the selector.
 */
class CallbackDispatcher2(
    val target: Any,
    val selector: Int
) : SwipeRefreshLayout.OnRefreshListener,
    BackCallback,
    TaskExecutor,
    ActivityResultCallback,
    x_2,
    Deferred.DeferredHandler<Any>,
    Continuation<Any, Any?>,
    j_2,
    ContentCommitListener {

    override fun a() {
        val observer = target as BinaryAction
        // Builds a new collection and reassigns it under the shared lock, so a removal is not lost
        // to another writer that also takes this lock.
        synchronized(LifecycleState.lock) {
            // drops the first registered occurrence of this observer
            LifecycleState.observers = LifecycleState.observers - observer
        }
    }

    override fun onActivityResult(result: Any) {
        when (selector) {
            8 -> {
                val activity = target as KYCVerificationStatusActivity
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK, so a cancelled or failed KYC flow leaves the shown
                // status as it is.
                if (activityResult.resultCode == -1) {
                    activity.refreshStatus()
                }
            }
            else -> {
                target as DialogAppUpdate

                val result = result as ActivityResult
                val activity = target.requireActivity()

                // Before API 26 there is no per-app install permission to check, so older devices
                // go straight to the install.
                val allowed =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        activity.packageManager.canRequestPackageInstalls()
                    else
                        true

                if (allowed) {
                    target.startInstall()
                } else {
                    MessageUtils.showMessage(
                        activity,
                        target.getString(R.string.app_update_permission_message)
                    )
                }
            }
        }
    }

    override fun commitContent(
        info: InputContentInfoCompat,
        flags: Int,
        bundle: Bundle?
    ): Boolean {
        val editText = target as AppCompatEditText
        var extras = bundle
        // Only on API 25 and up, and only when bit 1 of flags is set, is URI permission requested
        // and the platform content info copied into the extras. A failed request rejects the whole
        // commit with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                info.impl.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val inputContentInfo = info.impl.getInputContentInfo() as Parcelable
            // Copies the caller's bundle rather than writing into it, so the extra added here does
            // not reach the caller's object.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val contentImpl = info.impl
        // The clip holds a single item made from the content URI. The link URI and extras travel
        // beside it on the builder, not inside the clip.
        val clip = ClipData(contentImpl.getDescription(), ClipData.Item(contentImpl.getContentUri()))
        val builder = ContentInfoBuilder(clip, 2)
        val linkUri: Uri? = contentImpl.getLinkUri()
        val builderImpl = builder.impl
        builderImpl.setLinkUri(linkUri)
        builderImpl.setExtras(extras)
        // Returns true only when the helper returns null for the built payload. Any non-null
        // result counts as not handled.
        return ContentCommitHelper.performReceiveContent(editText, builderImpl.build()) == null
    }

    override fun execute(): Any? {
        return when (selector) {
            // Clears every dropped-event row and stamps the metrics upload time in one
            // transaction. If either statement throws, endTransaction without
            // setTransactionSuccessful rolls both back. Returns null.
            4 -> {
                val store = (target as StorageHolder).eventStore as LogStorage
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The clock value is a number joined straight into the SQL text. The statement
                    // has no WHERE, so every row of the state table gets the same time.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            // Starts from an empty request builder and lets the reader fill the map and builder
            // from each dropped-event row. The stats it returns become the result of execute, and
            // the rows are read inside a transaction.
            5 -> {
                val store = target as LogStorage
                val builder = LogRequestBuilder(0)
                builder.timeWindow = null
                builder.logSourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any, Any>()
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    val stats = LogStorage.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        LogEventReader(store, map, builder, 4)
                    ) as LogEventStats
                    database.setTransactionSuccessful()
                    stats
                } finally {
                    database.endTransaction()
                }
            }
            // Events older than the cleanup age are counted, reported as dropped, then deleted.
            // Example: time 1,000,000 and cleanUpAge 600,000 give a cutoff of 400,000, so only
            // rows with timestamp_ms below 400,000 are touched.
            6 -> {
                val store = target as LogStorage
                val cutoff = store.clock.getTime() - store.config.cleanUpAge
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // The count query and the delete share these args inside one transaction, so
                    // the dropped counts match the rows removed.
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // One report per transport name, carrying the count of that
                            // transport's expired events. No expired rows means no reports and a
                            // delete count of 0.
                            store.recordLogEventDropped(count, EventReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    // The number of deleted rows is what execute returns for selector 6.
                    deleted
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                // Fetches each distinct transport context that has at least one stored event, then
                // reschedules an upload for each one.
                val rescheduler = target as UploadRescheduler
                val database = (rescheduler.eventStore as LogStorage).getDatabase()
                database.beginTransaction()
                val contexts = try {
                    val list = LogStorage.tryWithCursor(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ),
                        m_2(15)
                    ) as List<TransportContext>
                    database.setTransactionSuccessful()
                    list
                } finally {
                    // The transaction closes before any scheduling starts, so the scheduler calls
                    // run outside the database transaction. An empty result schedules nothing.
                    database.endTransaction()
                }
                for (context in contexts) {
                    rescheduler.scheduler.schedule(context, 1)
                }
                null
            }
        }
    }

    override fun handle(provider: Provider<Any>) {
        when (selector) {
            // Selector 11 hands the provider to the native-component proxy. Every other selector
            // hands it to the remote-config proxy with the target as listener.
            11 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun then(task: Task<Any>): Any? {

        // Each branch passes the target and the finished task to a static helper. The helper's
        // return value becomes the continuation's result.
        return when (selector) {
            13 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            14 -> Utils.a(target as CountDownLatch, task)
            15 -> CrashlyticsWorker.d(target as Runnable, task)
            else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: InsetsCompat
    ): InsetsCompat {
        val state = target as InsetsState
        val items = state.items
        val insetsImpl = insets.impl
        // Each stored value is the component-wise max of two inset types, once as currently
        // visible and once ignoring visibility.
        val systemInsets = Insets.max(insetsImpl.getInsets(519), insetsImpl.getInsets(64))
        val ignoringVisibility = Insets.max(
            insetsImpl.getInsetsIgnoringVisibility(519),
            insetsImpl.getInsetsIgnoringVisibility(64)
        )
        // Listeners are pushed new values only when one of the merged values differs from the
        // stored pair. A repeat with equal insets does nothing.
        if (systemInsets != state.insets || ignoringVisibility != state.insetsIgnoringVisibility) {
            state.insets = systemInsets
            state.insetsIgnoringVisibility = ignoringVisibility
            // Walks from the last item to the first. The range is fixed before the loop starts, so
            // if an item's update removes that item, the lower indexes are still visited.
            for (i in items.size - 1 downTo 0) {
                val item = items[i] as InsetsListenerItem
                item.insets = systemInsets
                item.insetsIgnoringVisibility = ignoringVisibility
                item.update()
            }
        }
        // Hands back the same insets object it received, without consuming anything, so other
        // handlers still see every inset.
        return insets
    }

    /**
     * Every branch marks the refresh as a user pull, turns the spinner on and starts a reload. The
     * type is set before the fetch starts, so it is already in place when the fetch runs.
     */
    override fun onRefresh() {
        when (selector) {
            0 -> {
                val activity = target as DepositHistoryNewActivity
                activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                activity.binding.swipeRefreshLayout.isRefreshing = true
                activity.fetchHistory(false)
            }
            1 -> {
                val activity = target as WithdrawHistoryNewActivity
                activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                activity.binding.swipeRefreshLayout.isRefreshing = true
                activity.fetchHistory()
            }
            2 -> {
                val activity = target as UnifiedHistoryActivity
                activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                activity.binding.swipeRefreshLayout.isRefreshing = true
                // The old list is replaced before fetching, so the callback fills a fresh list
                // instead of adding to stale entries.
                activity.historyList = ArrayList()
                activity.historyRepository.fetchHistory(activity, UnifiedHistoryCallback(activity))
            }
            19 -> {
                val activity = target as StarLineGameSlotActivity
                activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                activity.binding.swipeRefreshLayout.isRefreshing = true
                activity.fetchGameSlots()
            }
            20 -> {
                val activity = target as JackpotGameListActivity
                activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                activity.binding.swipeRefreshLayout.isRefreshing = true
                activity.fetchGameList()
            }
            21 -> {
                val activity = target as JackpotGameSlotActivity
                activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                activity.binding.swipeRefreshLayout.isRefreshing = true
                activity.fetchGameSlots()
            }
            22 -> {
                val passbook = target as FragmentPassbook
                passbook.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                passbook.binding.swipeRefreshLayout.isRefreshing = true
                passbook.fetchPassbook(false)
            }
            24 -> {
                val fragment = target as FragmentGameJackpot
                fragment.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                // The fragment branches also show a progress indicator over their hosting
                // activity, which requireActivity needs to be attached.
                ProgressHelper.show(fragment.requireActivity())
                fragment.binding.swipeRefreshLayout.isRefreshing = true
                fragment.fetchGames()
            }
            25 -> {
                val starline = target as FragmentGameStarline
                starline.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                ProgressHelper.show(starline.requireActivity())
                starline.binding.swipeRefreshLayout.isRefreshing = true
                starline.fetchGames()
            }
            27 -> {
                val activity = target as MyBidsHistoryActivity
                activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                activity.binding.swipeRefreshLayout.isRefreshing = true
                activity.fetchBidHistory()
            }
            else -> {
                val activity = target as PassbookActivity
                activity.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                activity.binding.swipeRefreshLayout.isRefreshing = true
                activity.fetchPassbook(false)
            }
        }
    }
}
