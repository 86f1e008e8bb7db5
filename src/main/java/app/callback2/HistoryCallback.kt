package app.callback2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.androidnetworking.error.ANError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.e0_2
import com.google.android.material.internal.h0_2
import com.google.android.material.internal.i0_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.auth.BankAccountsModel
import com.bratelin.model.auth.UserInfo
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.PassbookModel
import com.bratelin.model.home.bottomMenu.fund.depositHistory.DepositHistoryList
import com.bratelin.model.home.bottomMenu.fund.depositHistory.DepositHistoryNewModel
import com.bratelin.ui.fragment.FragmentPassbook
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper
import app.network.NetworkCallback
import app.network.ApiCallback2
import app.handler.HandlerCallback
import app.text.TextBuffer
import app.insets.InsetsCompat
import app.task.Task2

// Shared callback; kind selects how target is used (history screens, text direction, insets or a main-thread handler).
class HistoryCallback : NetworkCallback, h0_2, ApiCallback2 {
    @JvmField
    var kind: Int = 0
    @JvmField
    val target: Any?
    @JvmField
    var busy: Boolean = false

    /**
     * The kind value picks the cast applied to target in every method. The history callbacks use
     * 0, 2 and 3, and onError sends any other kind to the bank-history screen.
     */
    constructor(kind: Int, busy: Boolean, target: Any?) { this.kind = kind; this.target = target; this.busy = busy }

    // Handler constructor
    constructor() {
        this.kind = 5
        // Messages go to the main looper, so tasks that runOrPost posts always run on the UI
        // thread.
        this.target = Handler(Looper.getMainLooper(), HandlerCallback(1))
    }

    // TextBuffer constructor
    constructor(buffer: TextBuffer?, flag: Boolean) { this.kind = 1; this.target = buffer; this.busy = flag }

    // --- NetworkCallback ---

    override fun onSuccess(response: String) {
        when (kind) {
            0 -> {
                val _this = target as com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
                try {
                    val type = object : TypeToken<ResponseObjectWrapper<DepositHistoryNewModel>>() {}.type
                    val item = Gson().fromJson<Any>(response, type) as ResponseObjectWrapper<com.bratelin.model.home.bottomMenu.fund.depositHistory.DepositHistoryNewModel>

                    if (item.status == 1) {
                        _this.depositHistoryModel = item.result
                        // A null result or null list adds nothing, and the screen still refreshes
                        // below.
                        val dItems = _this.depositHistoryModel?.depositHistoryList ?: ArrayList<DepositHistoryList>()
                        _this.depositList.addAll(dItems)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs even when parsing throws or status is not 1, because the catch
                // swallows the exception.
                _this.updateList()
            }
            2 -> {
                val _this = target as FragmentPassbook
                val type = object : TypeToken<ResponseObjectWrapper<PassbookModel>>() {}.type
                // There is no try here, so a parse failure or null passbookHistory propagates and
                // updateList is skipped.
                val item = Gson().fromJson<Any>(response, type) as ResponseObjectWrapper<PassbookModel>
                if (item.status == 1) {
                    _this.passbookModel = item.result
                    _this.passbookList.addAll(_this.passbookModel?.passbookHistory!!)
                }
                _this.updateList()
            }
            else -> {
                val _this = target as com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
                try {
                    val type = object : TypeToken<ResponseObjectWrapper<PassbookModel>>() {}.type
                    val item = Gson().fromJson<Any>(response, type) as ResponseObjectWrapper<com.bratelin.model.home.bottomMenu.PassbookModel>

                    if (item.status == 1) {
                        _this.passbookModel = item.result
                        val pItems = _this.passbookModel?.passbookHistory
                        // A null history throws here and is caught, so updateList still runs.
                        _this.passbookList.addAll(pItems!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                _this.updateList()
            }
        }
    }

    override fun onError(anError: ANError) {
        when (kind) {
            0 -> {
                val _this = target as com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
                ErrorHandler.handleApiError(_this, _this, anError)
                _this.updateList()
            }
            3 -> {
                val _this = target as com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
                ErrorHandler.handleApiError(_this, _this.safeActivity, anError)
                _this.updateList()
            }
            2 -> {
                val _this = target as FragmentPassbook
                ErrorHandler.handleApiError(_this.requireActivity(), _this.requireActivity(), anError)
                _this.updateList()
            }
            else -> {
                val _this = target as com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
                // On this screen the views are populated before the error is reported, the reverse
                // of the other kinds.
                _this.populateViews()
                ErrorHandler.handleApiError(_this, _this, anError)
            }
        }
    }

    override fun onSuccess(wrapper: ResponseObjectWrapper<*>) {
        val _this = target as com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
        if (wrapper.status == 1) {
            val userInfo = wrapper.result as UserInfo?

            if(userInfo != null) {
                // Only default accounts are kept. With three accounts and one default, one row is
                // added.
                if (!userInfo.isAllBankShow) {
                    val filtered = ArrayList<BankAccountsModel>()
                    val items = userInfo.bankAccountsArray
                    for (i in items) {
                        if (i.isDefault) {
                            filtered.add(i)
                        }
                    }
                    _this.historyList.addAll(filtered)
                } else {
                    _this.historyList.addAll(userInfo.bankAccountsArray)
                }
            }
        }
        // This always runs, even when status is not 1 or the user info is null.
        _this.populateViews()
    }

    override fun onStart() {
        when (kind) {
            0 -> {
                val _this = target as com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
                if (busy) {
                    ProgressHelper.showRefresh(_this, _this.swipeRefreshType)
                }
            }
            3 -> {
                val _this = target as com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
                if (busy) {
                    ProgressHelper.showRefresh(_this, _this.swipeRefreshType)
                }
            }
            2 -> {
                val _this = target as FragmentPassbook
                if (busy) {
                    ProgressHelper.showRefresh(_this.requireActivity(), _this.swipeRefreshType)
                }
            }
            else -> {
                // The cast happens only when busy, so a non-busy callback never touches target
                // here.
                if (busy) {
                    val _this = target as com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
                    ProgressHelper.showRefresh(_this, _this.swipeRefreshType)
                }
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                val _this = target as com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
                if (busy) {
                    ProgressHelper.hideRefresh(_this, _this.swipeRefreshType)
                }
            }
            3 -> {
                val _this = target as com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
                if (busy) {
                    ProgressHelper.hideRefresh(_this, _this.swipeRefreshType)
                }
            }
            2 -> {
                val _this = target as FragmentPassbook
                if (busy) {
                    ProgressHelper.hideRefresh(_this.requireActivity(), _this.swipeRefreshType)
                }
            }
            else -> {
                if (busy) {
                    val _this = target as com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
                    ProgressHelper.hideRefresh(_this, _this.swipeRefreshType)
                }
            }
        }
    }

    // --- TextBuffer ---

    fun isBusy(): Boolean = busy

    // Checks the first count characters for the first strong direction: true for right-to-left,
    // false for left-to-right, the busy flag when none is found.
    fun isRtl(count: Int, charSequence: CharSequence?): Boolean {
        // This throws when count is negative or exceeds the sequence length, so count equal to
        // length is allowed.
        if (charSequence == null || count < 0 || charSequence.length - count < 0) {
            throw IllegalArgumentException()
        }
        // A null buffer skips the scan and returns the busy flag.
        val _this = target as TextBuffer?
        if (_this == null) return isBusy()
        // 2 means no strong direction seen yet, and the loop stops at the first strong character.
        // For "12 ab", digits and the space are skipped and 'a' gives left-to-right.
        var hasRtl = 2
        for (i in 0 until count) {
            if (hasRtl != 2) break
            val dir = java.lang.Character.getDirectionality(charSequence[i])
            hasRtl = when (dir) {
                // These are LEFT_TO_RIGHT, LRE and LRO.
                0.toByte(), 14.toByte(), 15.toByte() -> 1
                // These are RIGHT_TO_LEFT, RIGHT_TO_LEFT_ARABIC, RLE and RLO.
                1.toByte(), 2.toByte(), 16.toByte(), 17.toByte() -> 0
                else -> 2
            }
        }
        return when (hasRtl) {
            0 -> true
            1 -> false
            else -> isBusy()
        }
    }

    // --- Handler ---

    @Synchronized
    fun runOrPost(task: Task2, updateUI: Boolean) {
        // The task runs inline only when nothing is already running and no UI update is requested.
        // A call made from inside task.run sees busy and is posted instead.
        if (!busy && !updateUI) {
            busy = true
            task.run()
            busy = false
        } else {
            // The message carries code 1 with the task as its object, for the handler built in the
            // no-arg constructor.
            val msg = (target as Handler).obtainMessage(1, task)
            msg.sendToTarget()
        }
    }

    // --- h0_2 ---

    override fun v(
        view: View,
        insets: InsetsCompat,
        patched: i0_2
    ): InsetsCompat {
        val impl = insets.impl
        val systemInsets = impl.getInsets(519)
        val gestureInsets = impl.getInsets(32)
        val _this = target as BottomSheetBehavior<*>
        // E is updated on every insets pass, whatever the other flags say.
        _this.E = systemInsets.top
        val layoutDirection = e0_2.m(view)
        val padding = view.paddingBottom
        val left = view.paddingLeft
        val paddingRight = view.paddingRight
        var bottom = padding
        if (_this.w) {
            _this.D = insets.bottomInset()
            // The bottom padding is replaced only when w is set, and the view's current bottom
            // padding is kept otherwise.
            bottom = _this.D + patched.d
        }
        // When layoutDirection is true, patched.c and patched.a swap sides, and the same applies
        // to the right padding.
        val newPaddingLeft = if (_this.x) (if (layoutDirection) patched.c else patched.a) + systemInsets.left else left
        val newPaddingRight = if (_this.y) (if (layoutDirection) patched.a else patched.c) + systemInsets.right else paddingRight
        // This throws unless the view's layout params are MarginLayoutParams.
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (_this.A && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left
            changed = true
        }
        if (_this.B && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right
            changed = true
        }
        if (_this.C && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top
            changed = true
        }
        // layoutParams is reassigned only on a real change, because setting it requests a new
        // layout pass.
        if (changed) {
            view.layoutParams = marginLayoutParams
        }
        // The top padding is left as it is, and only left, right and bottom can change.
        view.setPadding(newPaddingLeft, view.paddingTop, newPaddingRight, bottom)
        if (busy) {
            _this.u = gestureInsets.bottom
        }
        if (_this.w || busy) {
            _this.S()
        }
        // The same insets are returned unconsumed.
        return insets
    }
}
