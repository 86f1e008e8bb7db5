package app.fund.history

import app.network.ApiCallback2
import app.network.NetworkCallback
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.bratelin.model.auth.UserInfo
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.PassbookModel
import com.bratelin.model.home.bottomMenu.fund.depositHistory.DepositHistoryNewModel
import com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ui.pointer.ProgressHelper

/**
 * Replies of the money histories as HistoryCallback's kinds name them: 0 a deposit page, 3 a
 * passbook page, 6 the user data whose bank accounts the bank history lists (only the default
 * ones unless isAllBankShow). [busy] shows the refresh progress while the request runs.
 */
class MoneyHistoryCallback(private val kind: Int, private val busy: Boolean, private val target: BaseScreen) : NetworkCallback, ApiCallback2 {

    override fun onStart() {
        if (busy) ProgressHelper.showRefresh(target, refreshType())
    }

    override fun onFinish() {
        if (busy) ProgressHelper.hideRefresh(target, refreshType())
    }

    override fun onSuccess(result: String) {
        when (kind) {
            0 -> {
                val screen = target as DepositHistoryNewActivity
                val type = object : TypeToken<ResponseObjectWrapper<DepositHistoryNewModel>>() {}.type
                val reply: ResponseObjectWrapper<DepositHistoryNewModel> = Gson().fromJson(result, type)
                if (reply.status == 1) {
                    screen.depositHistoryModel = reply.result
                    screen.depositList.addAll(reply.result?.depositHistoryList.orEmpty())
                }
                screen.updateList()
            }
            else -> {
                val screen = target as PassbookActivity
                val type = object : TypeToken<ResponseObjectWrapper<PassbookModel>>() {}.type
                val reply: ResponseObjectWrapper<PassbookModel> = Gson().fromJson(result, type)
                if (reply.status == 1) {
                    screen.passbookModel = reply.result
                    screen.passbookList.addAll(reply.result?.passbookHistory.orEmpty())
                }
                PassbookActivity.updateList(screen)
            }
        }
    }

    override fun onSuccess(result: ResponseObjectWrapper<*>) {
        val screen = target as BankHistoryActivity
        val userInfo = result.result as UserInfo?
        if (result.status == 1 && userInfo != null) {
            screen.historyList.addAll(userInfo.bankAccountsArray.filter { userInfo.isAllBankShow || it.isDefault })
        }
        screen.populateViews()
    }

    override fun onError(anError: ANError) {
        ErrorHandler.handleApiError(target, target, anError)
        when (target) {
            is DepositHistoryNewActivity -> target.updateList()
            is PassbookActivity -> PassbookActivity.updateList(target)
            is BankHistoryActivity -> target.populateViews()
        }
    }

    private fun refreshType() = when (target) {
        is DepositHistoryNewActivity -> target.swipeRefreshType
        is PassbookActivity -> target.swipeRefreshType
        is BankHistoryActivity -> target.swipeRefreshType
        else -> null
    }
}

typealias BaseScreen = com.bratelin.ui.base.BaseActivity
