/*
 * One function object stands in for many different single-argument callbacks. The constructor
 * captures a case number plus a receiver and a payload, and each invoke call casts those two
 * objects and its argument to the types that case expects before running that case's body. The
 * cases cover recomposer shutdown, game-screen dialog handling and bid matching, upload progress
 * display, font selection and typeface caching, and database statement work. Nothing is shared
 * between cases except the three captured fields, which never change after construction, so a case
 * number paired with the wrong objects fails with ClassCastException at its first cast.
 */
package androidx.compose.runtime

import android.content.ContentValues
import android.view.View
import androidx.fragment.app.DialogFragment
import alert.AlertType
import network.ApiClient
import com.bratelin.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryList
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.ui.LaunchAppActivity
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.GroupJodiJackpotActivity
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity
import com.bratelin.ui.adapter.home.bottomMenu.fund.WithdrawHistoryAdapter
import com.bratelin.ui.base.BaseGamePlayActivity
import com.bratelin.ui.dialog.fund.DialogWithdrawInformation
import com.bratelin.ui.fragment.game.FragmentGameCricketBazaar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import app.backcallback.getPrefs
import support.ChatUploadTask
import upload.UploadTask
import logging.ViewFinder
import app.callback2.WithdrawHistoryCallback
import withdraw.WithdrawInfoAction

/**
 * Merged single-argument callback. [caseIndex] selects which body runs with the captured
 * [receiver] and [payload].
 */
class m2_2(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the withdraw-history click handler by fixing the case number to 26, which lands in
     * the final else branch. The Int parameter plays no part in the object it creates.
     */
    constructor(adapter: WithdrawHistoryAdapter, item: WithdrawHistoryList, ignored: Int) : this(26, adapter, item)

    /**
     * Records the outcome of a typeface load under the request key, holding the lock cache.a so
     * concurrent callers see a consistent map. An entry is kept only while typefaceResult.b() is
     * true; otherwise any earlier entry for the same request is removed, so cache.b never keeps a
     * result for which b() is false.
     */
    private fun updateTypefaceCache(value: Any?): Any? {
        val cache = this.receiver as q1.b1_2
        val request = this.payload as q1.a1_2
        val typefaceResult = value as q1.e1_2
        synchronized(cache.a) {
            if (typefaceResult.b()) {
                cache.b.put(request, typefaceResult)
            } else {
                cache.b.remove(request)
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(convertedValue: Any?): Any? {
        // Each case owns the types of receiver, payload and argument. Any case number not listed
        // here, not just 26, falls through to the final else branch.
        when (this.caseIndex) {
            0 -> {
                val composition = this.receiver as k0_2
                val modifiedValues = this.payload as r.s0_2?
                (composition as z_2).x(convertedValue)
                modifiedValues?.d(convertedValue)
                return Unit
            }
            1 -> {
                val self = this.receiver as Recomposer
                val payload = this.payload as Throwable?
                val arg = convertedValue as Throwable?
                synchronized(self.b) {
                    // The recorded cause is null when no payload throwable was captured. Otherwise
                    // it is the payload, carrying the argument as a suppressed exception unless
                    // the argument is null or a CancellationException. For example, payload
                    // IOException with argument IllegalStateException gives the IOException with
                    // one suppressed entry, while a CancellationException argument leaves the
                    // IOException unchanged.
                    var cause: Throwable?
                    if (payload != null) {
                        if (arg != null) {
                            cause = arg
                            if (cause is CancellationException) {
                                cause = null
                            }
                            if (cause != null) {
                                payload.addSuppressed(cause)
                            }
                        }
                        cause = payload
                    } else {
                        cause = null
                    }
                    // The cause is stored and the state moves to ShutDown inside the same lock on
                    // self.b, so no reader holding that lock sees one update without the other.
                    self.d = cause
                    self.t.i(null, Recomposer.State.ShutDown)
                }
                return Unit
            }
            2 -> {
                val self = this.receiver as BaseGamePlayActivity
                val payload = this.payload as (Any?) -> Any?
                val gameStatus = convertedValue as String
                // The dialog is closed and the chosen status is stored before logBidRange runs and
                // before the captured callback receives the same status string.
                self.gameTypeDialog?.dismiss()
                self.gameTypeStatus = gameStatus
                self.logBidRange()
                payload.invoke(gameStatus)
                return Unit
            }
            3 -> {
                val self = this.receiver as String
                val payload = this.payload as GroupJodiJackpotActivity
                val bidSubmitGameModel = convertedValue as BidSubmitGameModel
                // Filter predicate: a bid matches when its digit equals the captured string and
                // its session equals the activity's session, compared case-insensitively through
                // Locale.ROOT so the device language cannot change the casing. For example,
                // sessions "Open" and "OPEN" match.
                return bidSubmitGameModel.bidDigit == self.toString() &&
                        bidSubmitGameModel.gameSession.lowercase(Locale.ROOT) ==
                        payload.gameSession.lowercase(Locale.ROOT)
            }
            4 -> {
                val self = this.receiver as String
                val payload = this.payload as JackpotDigitActivity
                val bidSubmitGameModel = convertedValue as BidSubmitGameModel
                // Uses the same matching rule as the group-jodi case, this time for the jackpot
                // digit screen's session.
                return bidSubmitGameModel.bidDigit == self &&
                        bidSubmitGameModel.gameSession.lowercase(Locale.ROOT) ==
                        payload.gameSession.lowercase(Locale.ROOT)
            }
            5 -> {
                val self = this.receiver as String
                val payload = this.payload as TriplePanaGameActivity
                val bidSubmitGameModel = convertedValue as BidSubmitGameModel
                // Uses the same matching rule again, this time for the triple pana screen's
                // session.
                return bidSubmitGameModel.bidDigit == self &&
                        bidSubmitGameModel.gameSession.lowercase(Locale.ROOT) ==
                        payload.gameSession.lowercase(Locale.ROOT)
            }
            6 -> {
                val self = this.receiver as FragmentGameCricketBazaar
                val payload = this.payload as HomeGameListModel
                val ok = convertedValue as Boolean
                // Only a true argument writes the preference. In both cases the rules dialog is
                // then dismissed and handleResult continues with the captured game.
                if (ok) {
                    self.requireActivity().getPrefs().edit().apply {
                        putBoolean("isCricketBazaarRulesShow", false)
                        apply()
                    }
                }
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // throws after the host has saved its instance state.
                self.rulesDialog.dismissAllowingStateLoss()
                self.handleResult(payload)
                return Unit
            }
            7 -> {
                val self = this.receiver as mi.c_2
                val payload = this.payload as mi.b_2
                // The throwable argument is ignored. The only effect is removing the captured
                // payload from self.k's pending callbacks.
                val arg = convertedValue as Throwable?
                self.k.removeCallbacks(payload)
                return Unit
            }
            8 -> {
                val self = this.receiver as ApiClient
                val payload = this.payload as UploadTask
                val percent = convertedValue as Int
                // Receives the upload percentage for a task started from an activity and logs it
                // under a fixed tag.
                ViewFinder.info("TAG_API", "UploadProgress: $percent%")
                val dialog = payload.activity.uploadProgressDialog
                try {
                    // The bar and text change only while the dialog fragment is attached and its
                    // dialog is showing, and only when a binding exists. Any exception from the
                    // view update is printed and swallowed, so a progress tick never breaks the
                    // upload callback.
                    if (dialog.isAdded && dialog.dialog?.isShowing == true) {
                        dialog.binding?.apply {
                            progressBar.progress = percent
                            progressText.text = "$percent%"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            9 -> {
                val self = this.receiver as ApiClient
                val payload = this.payload as ChatUploadTask
                val percent = convertedValue as Int
                // Chat uploads log each tick under both the API tag and a document-upload tag.
                ViewFinder.info("TAG_API", "UploadProgress: $percent%")
                ViewFinder.info("DocumentUpload", "UploadProgress: $percent%")
                val activity = payload.activity
                val position = activity.uploadIndex
                // Only indices of 0 and above update a row. The adapter is then told about that
                // same index.
                if (position >= 0) {
                    (activity.messages[position] as MessageSupportModelNew).mediaUploadPercent = percent
                    // The row's percentage is written into the message model before the adapter is
                    // notified, so the redraw reads the new value.
                    activity.chatAdapter.e(activity.uploadIndex)
                }
                return Unit
            }
            10 -> {
                val self = this.receiver as q1.t_2
                val payload = this.payload as q1.a1_2
                val onAsyncCompletion = convertedValue as (Any?) -> Any?
                val adapter = self.d
                val platformLoader = self.a
                val createDefaultTypeface = self.f
                val family = payload.a
                var result: Any? = null
                if (family is q1.w_2) {
                    var fonts: List<Any?> = family.i
                    val weight = payload.b
                    val style = payload.c
                    // fonts with exactly the requested weight and style
                    var matched = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        val resourceFont = font as q1.w0_2
                        if (resourceFont.b == weight && resourceFont.c == style) {
                            matched.add(font)
                        }
                    }
                    // With no exact match, the style filter narrows the list only when at least
                    // one font has the requested style; otherwise fonts of every style stay
                    // eligible for the weight search.
                    if (matched.isEmpty()) {
                        // narrow to the requested style when possible, then pick the nearest weight
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if ((font as q1.w0_2).c == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        // Lighter-than-normal targets keep the closest lighter weight and fall
                        // back to the closest heavier one. For example, a target of 300 with fonts
                        // at 100, 200 and 500 gives lower 200 and upper 500, so 200 is chosen.
                        // With only 500 and 600 present, lower stays null and 500 is used.
                        val comparedToNormal = weight.a(q1.k0_2.k)
                        val targetWeight = weight.i
                        if (comparedToNormal < 0) {
                            // lighter than normal: prefer the closest lighter weight
                            var lower: q1.k0_2? = null
                            var upper: q1.k0_2? = null
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as q1.w0_2).b
                                val candidateWeight = candidate.i
                                if (candidateWeight < targetWeight) {
                                    if (lower == null || candidateWeight > lower.i) {
                                        lower = candidate
                                    }
                                } else {
                                    // Here candidateWeight is at least the target, so <= holds
                                    // only on equality. An exact weight fixes both bounds and ends
                                    // the scan.
                                    if (candidateWeight <= targetWeight) {
                                        lower = candidate
                                        upper = lower
                                        break
                                    }
                                    if (upper == null || candidateWeight < upper.i) {
                                        upper = candidate
                                    }
                                }
                            }
                            if (lower == null) {
                                lower = upper
                            }
                            // The list is rebuilt from every font whose weight equals the chosen
                            // bound, so several fonts sharing that weight all survive into
                            // loading.
                            matched = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as q1.w0_2).b == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val mediumWeight = q1.k0_2.l
                            // Heavier-than-medium targets use the opposite preference and take the
                            // closest heavier weight when one exists. For example, a target of 600
                            // with fonts at 300, 500 and 700 gives lower 500 and upper 700, so 700
                            // is chosen. With only 300 and 500 present, upper stays null and 500
                            // is kept.
                            if (weight.a(mediumWeight) > 0) {
                                // heavier than medium: prefer the closest heavier weight
                                var lower: q1.k0_2? = null
                                var upper: q1.k0_2? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as q1.w0_2).b
                                    val candidateWeight = candidate.i
                                    if (candidateWeight < targetWeight) {
                                        if (lower == null || candidateWeight > lower.i) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= targetWeight) {
                                            lower = candidate
                                            upper = lower
                                            break
                                        }
                                        if (upper == null || candidateWeight < upper.i) {
                                            upper = candidate
                                        }
                                    }
                                }
                                if (upper != null) {
                                    lower = upper
                                }
                                matched = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as q1.w0_2).b == lower) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // between normal and medium: look at weights up to medium first
                                var lower: q1.k0_2? = null
                                var upper: q1.k0_2? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as q1.w0_2).b
                                    if (candidate.i <= mediumWeight.i) {
                                        val candidateWeight = candidate.i
                                        if (candidateWeight < targetWeight) {
                                            if (lower == null || candidateWeight > lower.i) {
                                                lower = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= targetWeight) {
                                                lower = candidate
                                                upper = lower
                                                break
                                            }
                                            if (upper == null || candidateWeight < upper.i) {
                                                upper = candidate
                                            }
                                        }
                                    }
                                }
                                if (upper != null) {
                                    lower = upper
                                }
                                matched = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as q1.w0_2).b == lower) {
                                        matched.add(font)
                                    }
                                }
                                // The second pass repeats the same search over fonts at or above
                                // medium and applies the same preference for the closest heavier
                                // weight.
                                if (matched.isEmpty()) {
                                    // then weights from medium upwards
                                    val fallbackWeight = q1.k0_2.l
                                    var lowerFallback: q1.k0_2? = null
                                    var upperFallback: q1.k0_2? = null
                                    for (index in 0 until fonts.size) {
                                        val candidate = (fonts[index] as q1.w0_2).b
                                        if (fallbackWeight == null || candidate.i >= fallbackWeight.i) {
                                            val candidateWeight = candidate.i
                                            if (candidateWeight < targetWeight) {
                                                if (lowerFallback == null || candidateWeight > lowerFallback.i) {
                                                    lowerFallback = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= targetWeight) {
                                                    lowerFallback = candidate
                                                    upperFallback = lowerFallback
                                                    break
                                                }
                                                if (upperFallback == null || candidateWeight < upperFallback.i) {
                                                    upperFallback = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (upperFallback != null) {
                                        lowerFallback = upperFallback
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val font = fonts[index]
                                        if ((font as q1.w0_2).b == lowerFallback) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks the matched fonts in order until one yields a typeface. Fonts skipped
                    // under the strategy equal to q1.z_2.c that are missing from the cache are
                    // gathered into pendingFonts, and only those seen before the first usable font
                    // are gathered.
                    val asyncCache = adapter.a
                    val count = matched.size
                    var position = 0
                    var pendingFonts: MutableList<q1.q_2>? = null
                    // first font that is available right away; async fonts not yet cached are collected
                    while (true) {
                        val firstAvailable: Pair<List<q1.q_2>?, Any?>
                        if (position < count) {
                            val font = matched[position] as q1.q_2
                            val loadingStrategy = font.a()
                            if (loadingStrategy != 0) {
                                // Under this strategy the font is loaded right away when it is not
                                // cached. A load failure becomes null through runCatching, and the
                                // null result is also stored through q1.k_2.a, then the loop moves
                                // on to the next font.
                                if (loadingStrategy == q1.z_2.b) {
                                    val cachedOptional = synchronized(asyncCache.c) {
                                        val key = q1.k_2.a_2(font, platformLoader.c())
                                        asyncCache.a.get(key) as q1.j_2? ?: asyncCache.b.d(key) as q1.j_2?
                                    }
                                    val loadedTypeface: Any?
                                    if (cachedOptional != null) {
                                        loadedTypeface = cachedOptional.a
                                    } else {
                                        loadedTypeface = runCatching { platformLoader.a(font) }.getOrNull()
                                        q1.k_2.a(asyncCache, font, platformLoader, loadedTypeface)
                                    }
                                    if (loadedTypeface == null) {
                                        position++
                                        continue
                                    }
                                    firstAvailable = Pair(
                                        pendingFonts,
                                        q1.f0_2.a(payload.d, loadedTypeface, font, payload.b, payload.c)
                                    )
                                } else {
                                    // This strategy never loads inline. An uncached font is queued
                                    // in pendingFonts, a cached null is skipped, and any strategy
                                    // value other than 0, q1.z_2.b or q1.z_2.c throws.
                                    if (loadingStrategy != q1.z_2.c) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    val key = q1.k_2.a_2(font, platformLoader.c())
                                    val cachedAsync = synchronized(asyncCache.c) {
                                        asyncCache.a.get(key) as q1.j_2? ?: asyncCache.b.d(key) as q1.j_2?
                                    }
                                    if (cachedAsync == null) {
                                        if (pendingFonts == null) {
                                            pendingFonts = mutableListOf(font)
                                        } else {
                                            pendingFonts.add(font)
                                        }
                                        position++
                                        continue
                                    }
                                    val loadedTypeface = cachedAsync.a
                                    if (loadedTypeface == null) {
                                        position++
                                        continue
                                    }
                                    firstAvailable = Pair(
                                        pendingFonts,
                                        q1.f0_2.a(payload.d, loadedTypeface, font, payload.b, payload.c)
                                    )
                                }
                            } else {
                                // Strategy 0 always produces a typeface. A thrown load is replaced
                                // by createDefaultTypeface, and a null result is replaced as well,
                                // so reaching such a font always ends the search.
                                val cachedBlocking = synchronized(asyncCache.c) {
                                    val key = q1.k_2.a_2(font, platformLoader.c())
                                    asyncCache.a.get(key) as q1.j_2? ?: asyncCache.b.d(key) as q1.j_2?
                                }
                                val loadedTypeface: Any?
                                if (cachedBlocking != null) {
                                    loadedTypeface = cachedBlocking.a
                                } else {
                                    loadedTypeface = try {
                                        platformLoader.a(font)
                                    } catch (e: Exception) {
                                        createDefaultTypeface.invoke(payload)
                                    }
                                    q1.k_2.a(asyncCache, font, platformLoader, loadedTypeface)
                                }
                                val typeface = loadedTypeface ?: createDefaultTypeface.invoke(payload)
                                firstAvailable = Pair(
                                    pendingFonts,
                                    q1.f0_2.a(payload.d, typeface, font, payload.b, payload.c)
                                )
                            }
                        } else {
                            // Once every font has been passed over, the default typeface becomes
                            // the first value, and any fonts queued so far still go to the pending
                            // path.
                            firstAvailable = Pair(pendingFonts, createDefaultTypeface.invoke(payload))
                        }
                        val (stillPending, firstTypeface) = firstAvailable
                        // With nothing pending the result wraps the typeface directly. Otherwise
                        // the pending fonts, the interim typeface, the request, the completion
                        // callback and the loader go into q1.i_2, which pg.a_2.J is given with
                        // CoroutineStart.UNDISPATCHED, and the result wraps that loader object
                        // instead.
                        if (stillPending == null) {
                            result = q1.d1_2(firstTypeface)
                            break
                        }
                        val asyncLoader = q1.i_2(stillPending, firstTypeface, payload, adapter.a, onAsyncCompletion, platformLoader)
                        pg.a_2.J(adapter.b, null, CoroutineStart.UNDISPATCHED, b6.a_2(asyncLoader, null, 6), 1)
                        result = q1.c1_2(asyncLoader)
                        break
                    }
                }
                // The result can still be null here only when the family was not a q1.w_2. Such a
                // family is resolved from self.e.a: a null or q1.m_2 family uses weight and style
                // alone, and a q1.m0_2 family is passed along with them.
                if (result == null) {
                    val platformTypefaces = self.e.a
                    val fallbackFamily = payload.a
                    val style = payload.c
                    val weight = payload.b
                    val immutableResult: q1.d1_2? = if (fallbackFamily == null || fallbackFamily is q1.m_2) {
                        q1.d1_2(platformTypefaces.b(weight, style))
                    } else if (fallbackFamily is q1.m0_2) {
                        q1.d1_2(platformTypefaces.a(fallbackFamily, weight, style))
                    } else if (fallbackFamily is q1.n0_2) {
                        throw NullPointerException(
                            "null cannot be cast to non-null type androidx.compose.ui.text.platform.AndroidTypeface"
                        )
                    } else {
                        null
                    }
                    // Any other family type leaves immutableResult null, and the request then
                    // fails with IllegalStateException rather than returning null.
                    if (immutableResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = immutableResult
                }
                return result
            }
            11 -> {
                // The typeface cache update lives in its own method, and this case only forwards
                // the argument to it.
                return updateTypefaceCache(convertedValue)
            }
            12 -> {
                val self = this.receiver as ((Any?) -> Any?)?
                val payload = this.payload as LaunchAppActivity
                // The string argument is not used. A captured callback takes over entirely;
                // without one, the activity's alert dialog is dismissed and its reference cleared,
                // so a later call finds null and does nothing.
                val arg = convertedValue as String
                if (self != null) {
                    self.invoke("")
                } else {
                    payload.alertMessageDialog?.dismiss()
                    payload.alertMessageDialog = null
                }
                return Unit
            }
            13 -> {
                val job: li.e1_2 = this.receiver as li.q1_2
                val channel = this.payload as ni.t_2
                val state = convertedValue as u5.c_2
                // job.g(null) is called before the state is passed to the channel's l method.
                job.g(null)
                (channel as ni.j_2).l(state)
                return Unit
            }
            14 -> {
                val mutex = this.receiver as ui.b_2
                val waiter = this.payload as ui.b_2.a_2
                // The throwable is ignored, and the mutex is handed the waiter's j field whether
                // or not an error arrived.
                val error = convertedValue as Throwable?
                mutex.g(waiter.j)
                return Unit
            }
            15 -> {
                val values = this.receiver as ContentValues
                val args = this.payload as Array<Any?>
                val database = convertedValue as c5.b_2
                // Passes the captured values and argument array to the database's j0 call and
                // returns its result unchanged.
                return database.j0(values, args)
            }
            16 -> {
                val self = this.receiver as w4.e_2.b_2
                val payload = this.payload as (Any?) -> Any?
                val db = convertedValue as c5.b_2
                // Binding starts at index 1, matching the 1-based statement parameters, so slot 0
                // of every array goes unread. Each type code picks which array supplies the value
                // for that index. Codes 3 and 4 throw NullPointerException on a null slot, and
                // codes other than 1 to 5 leave that parameter unbound.
                val stmt = db.n(self.i)
                for (i in 1 until self.k.size) {
                    when (self.k[i]) {
                        1 -> stmt.b(i, self.l[i])
                        2 -> stmt.p(i, self.m[i])
                        3 -> stmt.k(i, self.n[i]!!)
                        4 -> stmt.c(i, self.o[i]!!)
                        5 -> stmt.f(i)
                    }
                }
                // The caller's function receives the fully bound statement, and its return value
                // becomes this callback's result.
                return payload(stmt)
            }
            17 -> {
                val self = this.receiver as y5.d_2
                val payload = this.payload as y5.a_2
                val connection = convertedValue as b5.a_2
                // This case and the three that follow share one shape: they delegate to self.b.c
                // with the connection and the captured payload, and only the payload type differs.
                self.b.c(connection, payload)
                return Unit
            }
            18 -> {
                val self = this.receiver as y5.g_2
                val payload = this.payload as y5.e_2
                val connection = convertedValue as b5.a_2
                self.b.c(connection, payload)
                return Unit
            }
            19 -> {
                val self = this.receiver as y5.m_2
                val payload = this.payload as y5.j_2
                val connection = convertedValue as b5.a_2
                self.b.c(connection, payload)
                return Unit
            }
            20 -> {
                val self = this.receiver as y5.q_2
                val payload = this.payload as y5.o
                val connection = convertedValue as b5.a_2
                self.b.c(connection, payload)
                return Unit
            }
            21 -> {
                val self = this.receiver as q5.j0_2
                val payload = this.payload as String
                val connection = convertedValue as b5.a_2
                // Writes the state value from y5.g0_2.f into the row whose id is the captured
                // string. The value w1.d_2.k computes from the connection is returned only after
                // the update runs, and the finally block closes the statement on every path,
                // including when execution throws.
                val statement = connection.m0("UPDATE workspec SET state=? WHERE id=?")
                try {
                    statement.b(1, y5.g0_2.f(self).toLong())
                    statement.z(2, payload)
                    statement.h0()
                    return w1.d_2.k(connection)
                } finally {
                    statement.close()
                }
            }
            22 -> {
                val self = this.receiver as androidx.work.b_2
                val payload = this.payload as String
                val connection = convertedValue as b5.a_2
                // Stores the serialized output data for the captured id. As in the state update,
                // the statement is closed even when binding or execution throws.
                val statement = connection.m0("UPDATE workspec SET output=? WHERE id=?")
                try {
                    statement.c(1, androidx.work.b_2.b_3.c(self))
                    statement.z(2, payload)
                    statement.h0()
                } finally {
                    statement.close()
                }
                return Unit
            }
            23 -> {
                val self = this.receiver as y5.c0_2
                val payload = this.payload as y5.v_2
                val connection = convertedValue as b5.a_2
                self.b.c(connection, payload)
                return Unit
            }
            24 -> {
                val self = this.receiver as y5.f0_2
                val payload = this.payload as y5.d0_2
                val connection = convertedValue as b5.a_2
                self.b.c(connection, payload)
                return Unit
            }
            25 -> {
                val self = this.receiver as AddFundActivity
                val payload = this.payload as AlertType
                val arg = convertedValue as String
                try {
                    // Dismisses only a dialog that is still added to its host, and a failed
                    // dismiss is printed rather than rethrown so the later finish check still
                    // runs.
                    val dialog = self.paymentStatusDialog
                    if (dialog != null && dialog.isAdded) {
                        self.paymentStatusDialog?.dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Of all the alert types, only ALERT_SUCCESS_GOOD_LUCK closes the activity after
                // the dialog; every other type leaves it open.
                if (payload == AlertType.ALERT_SUCCESS_GOOD_LUCK) {
                    self.finish()
                }
                return Unit
            }
            else -> {
                val self = this.receiver as WithdrawHistoryAdapter
                val payload = this.payload as WithdrawHistoryList
                val it = convertedValue as View
                // The adapter's callback must be a WithdrawHistoryCallback, or the cast throws.
                // Its activity's fragment manager shows the information dialog for the captured
                // row under a fixed tag.
                val activity = (self.callback as WithdrawHistoryCallback).activity
                val fragment: DialogFragment = DialogWithdrawInformation(payload, WithdrawInfoAction(0))
                fragment.show(activity.supportFragmentManager, "tagWithdrawInfo")
                return Unit
            }
        }
    }
}
