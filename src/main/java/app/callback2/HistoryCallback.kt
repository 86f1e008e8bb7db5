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
                try {
                    val type = object : TypeToken<ResponseObjectWrapper<PassbookModel>>() {}.type
                    // A parse failure or null passbookHistory is caught here, so updateList still
                    // runs.
                    val item = Gson().fromJson<Any>(response, type) as ResponseObjectWrapper<PassbookModel>
                    if (item.status == 1) {
                        _this.passbookModel = item.result
                        _this.passbookList.addAll(_this.passbookModel?.passbookHistory!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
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
                com.bratelin.ui.activity.dashboard.passbook.PassbookActivity.updateList(_this)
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
                ErrorHandler.handleApiError(_this, _this.getSafeActivity(), anError)
                com.bratelin.ui.activity.dashboard.passbook.PassbookActivity.updateList(_this)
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
}
