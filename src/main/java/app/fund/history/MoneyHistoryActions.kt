package app.fund.history

import androidx.activity.ComponentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratelin.model.pagination.PaginationModel
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryNewActivity
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
import refresh.SwipeRefreshType

/**
 * The actions of the paged money histories (deposit, withdraw, passbook), by screen: a pull reloads
 * page 1, a picked page (PaginationModel, index) loads that page, and a bare invoke (the empty state's
 * retry) reloads the current page.
 */
class MoneyHistoryActions(private val target: ComponentActivity, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener, (Any?, Any?) -> Any?, (Any?) -> Any? {

    override fun onRefresh() = load(1, SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH)

    override fun invoke(page: Any?, index: Any?): Any? {
        load((page as PaginationModel).pageNo, SwipeRefreshType.ACTION_USER_ENTER)
        return Unit
    }

    override fun invoke(value: Any?): Any? {
        load(null, SwipeRefreshType.ACTION_USER_ENTER)
        return Unit
    }

    private fun load(page: Int?, type: SwipeRefreshType) {
        when (val screen = target) {
            is DepositHistoryNewActivity -> {
                screen.swipeRefreshType = type
                page?.let { screen.currentPage = it }
                screen.fetchDepositHistory(true)
            }
            is WithdrawHistoryNewActivity -> {
                screen.swipeRefreshType = type
                page?.let { screen.currentPage = it }
                screen.fetchWithdrawHistory()
            }
            is PassbookActivity -> {
                screen.swipeRefreshType = type
                page?.let { screen.currentPage = it }
                screen.fetchPassbookHistory(true)
            }
        }
    }
}
