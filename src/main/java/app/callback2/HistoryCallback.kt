/*
 * Turns the JSON and error results of history requests into updates on one of several history
 * screens. The kind value picks the screen class that target is cast to in every callback, and
 * busy decides whether a swipe-refresh indicator is shown in onStart and hidden in onFinish.
 * String responses are parsed with Gson into a ResponseObjectWrapper, and the result is added to
 * the screen's list only when status is 1. The screen's own list refresh still runs after a failed
 * parse or an error, so the view is always redrawn. The wrapper-based onSuccess serves the bank
 * history screen only.
 */
package app.callback2

import com.androidnetworking.error.ANError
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

// Shared callback of the history screens; kind selects how target is used.
class HistoryCallback : NetworkCallback, ApiCallback2 {
    /**
     * In onError, onStart and onFinish, kind 0 means the deposit history activity, 2 the passbook
     * fragment, 3 the passbook activity, and any other value the bank history activity. In the
     * string onSuccess, every value other than 0 and 2 means the passbook activity.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Held untyped and cast on each call, so a target that does not match kind fails with
     * ClassCastException at the cast.
     */
    @JvmField
    val target: Any?
    @JvmField
    var busy: Boolean = false

    constructor(kind: Int, busy: Boolean, target: Any?) { this.kind = kind; this.target = target; this.busy = busy }

    // --- NetworkCallback ---

    override fun onSuccess(response: String) {
        when (kind) {
            0 -> {
                val screen = target as com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
                try {
                    val type = object : TypeToken<ResponseObjectWrapper<DepositHistoryNewModel>>() {}.type
                    val item = Gson().fromJson<ResponseObjectWrapper<com.bratelin.model.home.bottomMenu.fund.depositHistory.DepositHistoryNewModel>>(response, type)

                    // Any other status leaves the model and list untouched, but updateList below
                    // still runs.
                    if (item.status == 1) {
                        screen.depositHistoryModel = item.result
                        // A null result or null list adds nothing. Items are appended, not
                        // replaced, so earlier entries stay unless the screen clears its list.
                        val dItems = screen.depositHistoryModel?.depositHistoryList ?: ArrayList<DepositHistoryList>()
                        screen.depositList.addAll(dItems)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Placed outside the try so the screen refreshes even when parsing throws.
                screen.updateList()
            }
            2 -> {
                val screen = target as FragmentPassbook
                try {
                    val type = object : TypeToken<ResponseObjectWrapper<PassbookModel>>() {}.type
                    // A parse failure or null passbookHistory is caught here, so updateList still
                    // runs.
                    val item = Gson().fromJson<ResponseObjectWrapper<PassbookModel>>(response, type)
                    if (item.status == 1) {
                        screen.passbookModel = item.result
                        screen.passbookList.addAll(screen.passbookModel?.passbookHistory!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                screen.updateList()
            }
            else -> {
                // Reached for kind 3 and for any kind other than 0 and 2.
                val screen = target as com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
                try {
                    val type = object : TypeToken<ResponseObjectWrapper<PassbookModel>>() {}.type
                    val item = Gson().fromJson<ResponseObjectWrapper<com.bratelin.model.home.bottomMenu.PassbookModel>>(response, type)

                    if (item.status == 1) {
                        screen.passbookModel = item.result
                        val pItems = screen.passbookModel?.passbookHistory
                        screen.passbookList.addAll(pItems!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Refreshes through a call on the class that takes the screen as an argument, not
                // through a method on the instance.
                com.bratelin.ui.activity.dashboard.passbook.PassbookActivity.updateList(screen)
            }
        }
    }

    override fun onError(anError: ANError) {
        when (kind) {
            0 -> {
                val screen = target as com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
                ErrorHandler.handleApiError(screen, screen, anError)
                screen.updateList()
            }
            3 -> {
                val screen = target as com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
                ErrorHandler.handleApiError(screen, screen.getSafeActivity(), anError)
                com.bratelin.ui.activity.dashboard.passbook.PassbookActivity.updateList(screen)
            }
            2 -> {
                val screen = target as FragmentPassbook
                // The fragment passes its host activity for both arguments; requireActivity throws
                // if the fragment is not attached.
                ErrorHandler.handleApiError(screen.requireActivity(), screen.requireActivity(), anError)
                screen.updateList()
            }
            else -> {
                val screen = target as com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
                // Here the views are rebuilt before the error is handled, the reverse of the order
                // in the other branches.
                screen.populateViews()
                ErrorHandler.handleApiError(screen, screen, anError)
            }
        }
    }

    /**
     * Casts target to the bank history activity whatever kind is set to.
     */
    override fun onSuccess(wrapper: ResponseObjectWrapper<*>) {
        val screen = target as com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
        if (wrapper.status == 1) {
            val userInfo = wrapper.result as UserInfo?

            if(userInfo != null) {
                // With isAllBankShow false, only accounts marked default are kept. For example,
                // three accounts with one default add a single row.
                if (!userInfo.isAllBankShow) {
                    val filtered = ArrayList<BankAccountsModel>()
                    val items = userInfo.bankAccountsArray
                    for (i in items) {
                        if (i.isDefault) {
                            filtered.add(i)
                        }
                    }
                    screen.historyList.addAll(filtered)
                } else {
                    screen.historyList.addAll(userInfo.bankAccountsArray)
                }
            }
        }
        // Runs for any status, and also when result is null, so the bank list view is always
        // rebuilt.
        screen.populateViews()
    }

    override fun onStart() {
        when (kind) {
            0 -> {
                val screen = target as com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
                if (busy) {
                    ProgressHelper.showRefresh(screen, screen.swipeRefreshType)
                }
            }
            3 -> {
                val screen = target as com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
                if (busy) {
                    ProgressHelper.showRefresh(screen, screen.swipeRefreshType)
                }
            }
            2 -> {
                val screen = target as FragmentPassbook
                if (busy) {
                    ProgressHelper.showRefresh(screen.requireActivity(), screen.swipeRefreshType)
                }
            }
            else -> {
                // In this branch the cast happens only when busy is true, so an unmatched target
                // is not cast when no indicator is needed.
                if (busy) {
                    val screen = target as com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
                    ProgressHelper.showRefresh(screen, screen.swipeRefreshType)
                }
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                val screen = target as com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
                if (busy) {
                    ProgressHelper.hideRefresh(screen, screen.swipeRefreshType)
                }
            }
            3 -> {
                val screen = target as com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
                if (busy) {
                    ProgressHelper.hideRefresh(screen, screen.swipeRefreshType)
                }
            }
            2 -> {
                val screen = target as FragmentPassbook
                if (busy) {
                    ProgressHelper.hideRefresh(screen.requireActivity(), screen.swipeRefreshType)
                }
            }
            else -> {
                if (busy) {
                    val screen = target as com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
                    ProgressHelper.hideRefresh(screen, screen.swipeRefreshType)
                }
            }
        }
    }
}
