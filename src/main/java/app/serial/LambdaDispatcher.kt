/*
 * Packs many one-argument callbacks into one function class. The kind fixed at construction picks
 * a branch of invoke, which casts the stored receiver and the incoming value to the types that
 * branch expects and then acts on them. A receiver or value of the wrong type for its kind fails
 * with ClassCastException at the cast. Side-effect branches return Unit, predicate branches return
 * a Boolean, kind 1 returns a String, and the rest pass back whatever their call yields.
 */
package app.serial

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Recomposer
import app.backcallback.getAccountBalance
import app.backcallback.getPrefs
import bidhistory.MyBidsHistoryCallbacks
import app.bindings.ViewBindings
import app.callback2.ValueConverter
import app.dialog.DialogAction
import app.dialog.thanks.MediaFilterPredicate
import app.games.Analytics
import app.games.bidactions.GameBidActionHandler
import app.money.MoneyFormatter
import permission.PermissionDialogs
import app.phone.TextHelper
import app.provider.ResultProvider
import app.support.chat.DialogActionHandler
import app.views.DelayedViewAction
import com.google.gson.Gson
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.sugGame.SingleDigitModel
import com.bratelin.model.home.sugGame.SpDpTpBulkModel
import com.bratelin.model.home.sugGame.TriplePanaGameModel
import com.bratelin.model.home.sugGame.jackpot.JackpotDigitModel
import com.bratelin.ui.activity.dashboard.fund.unified.AddUnifiedActivity
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.GroupJodiJackpotActivity
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.bratelin.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.alert.account.DialogAccountBalanceIsLow
import com.bratelin.ui.dialog.jaskpotGame.DialogGameSubmit
import com.bratelin.ui.dialog.myBids.DialogMyBidHistoryFilter
import com.bratelin.ui.fragment.FragmentHome
import com.bratelin.ui.fragment.game.FragmentGameCricketBazaar
import java.util.concurrent.CancellationException
import r.p0_2
import wrapper.ObjectWrapper

/**
 * Holds no state beyond receiver and kind, so a given instance runs the same branch on every call.
 */
internal class LambdaDispatcher(
    private val receiver: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * The when is used as an expression, so the last expression of the chosen branch is the value
     * returned to the caller.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val r = receiver as SingleDigitSessionListener
                val v = value as yi.a_2
                v.b = r.annotations
                Unit
            }
            // Builds a "name: text" label for the element at index v; if elementNames has no such
            // index, the lookup throws.
            1 -> {
                val r = receiver as GeneratedSerialDescriptor
                val v = value as Int
                "${r.elementNames[v]}: ${r.i(v).a()}"
            }
            2 -> {
                val r = receiver as androidx.compose.runtime.m1_2
                val v = value as androidx.compose.runtime.n1_2
                r.a.a(v.e)
            }
            // Kotlin == calls equals, so this is true only when the value's b equals the receiver.
            3 -> {
                val r = receiver as androidx.compose.runtime.n1_2
                val v = value as androidx.compose.runtime.u1_2
                v.b == r
            }
            4 -> {
                val r = receiver as androidx.compose.runtime.k0_2
                (r as androidx.compose.runtime.z_2).d(value)
                Unit
            }
            // Wraps the failure, which may be null, as the cause of a CancellationException, so
            // callers see a cancellation that still carries the original error.
            5 -> {
                val r = receiver as Recomposer
                val v = value as Throwable?
                val cause = CancellationException("Recomposer effect job completed")
                cause.initCause(v)
                // All of the state and field writes happen while holding r.b, so other code that
                // locks r.b never sees a half-finished shutdown.
                synchronized(r.b) {
                    val job = r.c
                    // With no job, the exception is stored and the state goes straight to
                    // ShutDown. Otherwise the state moves to ShuttingDown first, and the job gets
                    // the exception and a handler built from r and v.
                    if (job == null) {
                        r.d = cause
                        r.t.i(null, Recomposer.State.ShutDown)
                    } else {
                        r.t.i(null, Recomposer.State.ShuttingDown)
                        job.g(cause)
                        r.q = null
                        job.o0(androidx.compose.runtime.m2_2(1, r, v))
                    }
                }
                Unit
            }
            6 -> {
                val r = receiver as AddUnifiedActivity
                val v = value as Boolean
                val binding = r.binding
                // 8 and 0 are View.GONE and View.VISIBLE, so true hides the increment button and
                // false shows it.
                binding.incButton.root.visibility = if (v) 8 else 0
                Unit
            }
            7 -> {
                val r = receiver as BaseActivity
                // The string argument is read only for its cast; the event itself carries no data
                // into onEventReceived.
                val v = value as String
                r.onEventReceived()
                Unit
            }
            8 -> {
                val r = receiver as View
                val v = value as Boolean
                // Hiding happens at once, but the false case is handed to a DelayedViewAction
                // posted 150 ms later instead of acting directly.
                if (v) r.visibility = 8
                else r.postDelayed(DelayedViewAction(0, r), 150L)
                Unit
            }
            9 -> {
                // Here the receiver is itself a function; its result is cast, merged into shared
                // state and then returned unchanged.
                val r = receiver as (Any?) -> Any?
                val v = value as d0.p_2?
                val result = r(v) as d0.i_2
                // The read of d0.r_2.d and the write back are one read-modify-write under
                // d0.r_2.c, so two threads cannot overwrite each other's update.
                synchronized(d0.r_2.c) {
                    d0.r_2.d = d0.r_2.d.f(result.g())
                }
                result
            }
            10 -> {
                val r = receiver as d0.x_2
                synchronized(r.g) {
                    // Both entry.i and its b must be set before this runs, or !! throws
                    // NullPointerException.
                    val entry = r.i!!
                    val scope = entry.b!!
                    val composition = entry.d
                    // The list is created on first use only, stored in entry.c and registered
                    // through entry.f.m once, so later calls reuse the same list.
                    val list = entry.c ?: p0_2().apply {
                        entry.c = this
                        entry.f.m(scope, this)
                    }
                    entry.c(value, composition, scope, list)
                }
                Unit
            }
            11 -> {
                val r = receiver as FragmentHome
                // The string is ignored; the branch acts only when game types are already loaded.
                val v = value as String
                if (r.typesOfGameList.isNotEmpty()) {
                    // Clears the attention flag in preferences so the highlight is not shown
                    // again.
                    val sp = getPrefs(r.requireActivity()).edit()
                    sp.putBoolean("isCricketBazaarAttention", false)
                    sp.apply()
                    // The fragment is replaced only when type 4 is not already selected, so a
                    // repeat event does not rebuild the current screen.
                    if (r.selectedGameType != 4) {
                        r.selectedGameType = 4
                        r.replaceFragment(FragmentGameCricketBazaar())
                    }
                    // Clears every selection first, then marks the items whose game type id is 4,
                    // so only those end up selected.
                    for (item in r.typesOfGameList) item.setSelected(false)
                    for (item in r.typesOfGameList) {
                        if (item.getMainGameType().id == 4) item.setSelected(true)
                    }
                    r.typesOfGameAdapter?.notifyDataSetChanged()
                }
                // Runs whether or not the list was empty. dismissAllowingStateLoss does not throw
                // if the activity has already saved its state.
                r.cricketBazaarDialog?.dismissAllowingStateLoss()
                Unit
            }
            12 -> {
                val r = receiver as GroupJodiJackpotActivity
                val v = value as View
                // Unlike kinds 15 to 23, this passes a fixed game type of 3 instead of the
                // activity's gameType; starLineGame!! throws if it is null.
                r.showBidSubmitDialog(
                    r.gameModel, r.starLineGame!!, r.selectedBids, 3,
                    GameBidActionHandler(r, 1)
                )
                Unit
            }
            13 -> {
                val r = receiver as JackpotDigitActivity
                val v = value as View
                val onSubmit = GameBidActionHandler(r, 2)
                val gameName = TextHelper.firstNonEmpty(r.gameModel?.getName(), "")
                ViewBindings.ViewFinder.i("providerName", "Jackpot")
                // Works on a fresh copy so that removing filtered bids leaves selectedBids
                // untouched.
                r.bidSubmitList = ArrayList()
                r.bidSubmitList.addAll(r.selectedBids)
                r.bidSubmitList.removeIf(MediaFilterPredicate(3, ValueConverter(6)))
                // If the filter removes every bid, nothing is shown at all.
                if (r.bidSubmitList.isNotEmpty()) {
                    var total = 0
                    // Sums the bid amounts; for example, bids of 10, 20 and 5 give 35, which
                    // isBidValid checks against the stored balance.
                    for (item in r.bidSubmitList) total += item.getAmount()
                    if (MoneyFormatter.isBidValid(total, getAccountBalance(r.safeActivity))) {
                        val dialog = DialogGameSubmit(
                            "Jackpot", gameName, r.bidSubmitList,
                            Analytics.GAME_JACKPOT, ObjectWrapper(onSubmit, 14)
                        )
                        // The dialog is kept on the activity before show, so other code can reach
                        // the open submit dialog.
                        r.gameSubmitDialog = dialog
                        dialog.show(r.supportFragmentManager,"SubmitGame")
                    } else {
                        // When isBidValid rejects the total, the low-balance dialog is shown
                        // instead of the submit dialog.
                        val low = DialogAccountBalanceIsLow()
                        val bundle = Bundle()
                        bundle.putString("KEY_WHERE_FROM", "")
                        low.arguments = bundle
                        low.show(
                            r.supportFragmentManager,
                            "tagAccountBalanceIsLow"
                        )
                    }
                }
                Unit
            }
            14 -> {
                val r = receiver as JackpotDigitModel
                val v = value as BidSubmitGameModel
                // True when the bid digit text, parsed as Int, equals the model's digit; "07"
                // parses to 7 and matches 7, while non-numeric text makes toInt throw
                // NumberFormatException.
                v.getBidDigit().toInt() == r.getGameDigit()
            }
            15 -> {
                val r = receiver as AllInOneGameActivity
                val v = value as View
                // Kinds 15 to 23 share this shape: the clicked view is ignored, the activity's own
                // gameType is passed, and each uses a different GameBidActionHandler kind (3, 5,
                // 6, 7, 8, 9, 10, 11, 14).
                r.showBidSubmitDialog(
                    r.gameModel, r.starLineGame!!, r.selectedBids, r.gameType,
                    GameBidActionHandler(r, 3)
                )
                Unit
            }
            16 -> {
                val r = receiver as DigitBasedJodiActivity
                val v = value as View
                r.showBidSubmitDialog(
                    r.gameModel, r.starLineGame!!, r.selectedBids, r.gameType,
                    GameBidActionHandler(r, 5)
                )
                Unit
            }
            17 -> {
                val r = receiver as FullSunGamActivity
                val v = value as View
                r.showBidSubmitDialog(
                    r.gameModel, r.starLineGame!!, r.selectedBids, r.gameType,
                    GameBidActionHandler(r, 6))
                Unit
            }
            18 -> {
                val r = receiver as GroupJodiActivity
                val v = value as View
                r.showBidSubmitDialog(
                    r.gameModel, r.starLineGame!!, r.selectedBids, r.gameType,
                    GameBidActionHandler(r, 7))
                Unit
            }
            19 -> {
                val r = receiver as HalfSanGamAGameActivity
                val v = value as View
                r.showBidSubmitDialog(
                    r.gameModel, r.starLineGame!!, r.selectedBids, r.gameType,
                    GameBidActionHandler(r, 8)
                )
                Unit
            }
            20 -> {
                val r = receiver as HalfSanGamBGameActivity
                val v = value as View
                r.showBidSubmitDialog(
                    r.gameModel, r.starLineGame!!, r.selectedBids, r.gameType,
                    GameBidActionHandler(r, 9)
                )
                Unit
            }
            21 -> {
                val r = receiver as JodiDigitBulkGameActivity
                val v = value as View
                r.showBidSubmitDialog(
                    r.gameModel, r.starLineGame!!, r.selectedBids, r.gameType,
                    GameBidActionHandler(r, 10))
                Unit
            }
            22 -> {
                val r = receiver as JodiDigitGameActivity
                val v = value as View
                r.showBidSubmitDialog(
                    r.gameModel, r.starLineGame!!, r.selectedBids, r.gameType,
                    GameBidActionHandler(r, 11))
                Unit
            }
            23 -> {
                val r = receiver as RedBracketGameActivity
                val v = value as View
                r.showBidSubmitDialog(
                    r.gameModel, r.starLineGame!!, r.selectedBids, r.gameType,
                    GameBidActionHandler(r, 14))
                Unit
            }
            24 -> {
                val r = receiver as SingleDigitModel
                // Same parse-and-compare rule as kind 14, applied to single-digit models.
                val v = value as BidSubmitGameModel
                v.getBidDigit().toInt() == r.getGameDigit()
            }
            25 -> {
                val r = receiver as SpDpTpBulkModel
                val v = value as BidSubmitGameModel
                // Compares with equals and no parsing, unlike kinds 14 and 24, so the two values
                // must match exactly.
                v.getSPdPtPDigit() == r.getGameDigit()
            }
            26 -> {
                val r = receiver as TriplePanaGameModel
                val v = value as BidSubmitGameModel
                // Compares the raw bid text with the model's string digit, so "07" does not match
                // "7".
                v.getBidDigit() == r.getGameDigitString()
            }
            27 -> {
                val r = receiver as DialogActionHandler
                val v = value as DialogAction
                val pending = PermissionDialogs.pendingDialog
                // The handler runs only while a pending permission dialog exists; otherwise the
                // action is dropped.
                if (pending != null) r(pending, v)
                Unit
            }
            28 -> {
                val r = receiver as MyBidsHistoryActivity
                val v = value as View
                val callbacks = MyBidsHistoryCallbacks(r, 2)
                val providerType = r.providerType
                // Each filter collection is turned into JSON, each with its own Gson instance, so
                // the dialog can rebuild them from its string arguments.
                val gameTypeData = Gson().toJson(r.gameTypeFilters)
                val winningStatusData = Gson().toJson(r.sessionFilters)
                val gameData = Gson().toJson(r.providerFilters)
                val gameType = r.menuId
                val filter = DialogMyBidHistoryFilter(callbacks)
                val bundle = Bundle()
                bundle.putString("PROVIDER_TYPE", providerType)
                bundle.putString("FILTER_BY_GAME_TYPE_DATA", gameTypeData)
                bundle.putString("FILTER_BY_WINNING_STATUS_DATA", winningStatusData)
                bundle.putString("FILTER_BY_GAME_DATA", gameData)
                bundle.putInt("FILTER_GAME_TYPE", gameType)
                filter.arguments = bundle
                // The dialog is kept in filterDialog before show, so the activity holds the same
                // instance it displays.
                r.filterDialog = filter
                filter.show(r.supportFragmentManager,"tagFilterType")
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here; the receiver must be a ResultProvider, and
                // its result is returned.
                val r = receiver as ResultProvider
                r.invoke()
            }
        }
    }
}
