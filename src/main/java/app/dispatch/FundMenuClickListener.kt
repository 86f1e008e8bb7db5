/*
 * Routes a fund menu tap from FragmentFunds to a screen, choosing first by the `kind` fixed at
 * construction and then by the model's menuId. With kind 0, ids 1 to 4 open the deposit, withdraw,
 * add-bank and add-unified screens. Any other kind maps ids 5 to 9 to the history and KYC status
 * screens. Ids outside the range for the kind do nothing, because neither inner `when` has an else
 * branch. Every launch calls requireActivity, so it must run while the fragment is attached.
 */
package app.dispatch

import android.content.Intent
import com.bratelin.model.home.bottomMenu.FundMenuModel
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity
import com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryNewActivity
import com.bratelin.ui.activity.dashboard.fund.unified.AddUnifiedActivity
import com.bratelin.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity
import com.bratelin.ui.fragment.FragmentFunds
import menu.FundMenuListener

/**
 * Fund menu listener of FragmentFunds.
 * Kind 0 opens the fund actions, any other kind opens the history screens.
 */
class FundMenuClickListener(
    private val fragment: FragmentFunds,
    private val kind: Int,
) : FundMenuListener {

    override fun onMenuSelected(model: FundMenuModel) {
        when (kind) {
            0 -> when (model.menuId) {
                1 -> fragment.startActivity(
                    Intent(fragment.requireActivity(), AddFundActivity::class.java)
                )
                // Withdraw depends on the session store reporting a bank account. Without one, the
                // user goes to AddBankActivity with the same KEY_WHERE_FROM value of 7 that menu
                // id 3 sends, so both paths look alike to that screen.
                2 -> {
                    if (fragment.userSessionStore.hasBankAccounts(fragment.requireActivity())) {
                        fragment.startActivity(Intent(fragment.requireActivity(), WithdrawFundActivity::class.java))
                    } else {
                        fragment.startActivity(
                            Intent(fragment.requireActivity(), AddBankActivity::class.java)
                                .putExtra("KEY_WHERE_FROM", 7)
                        )
                    }
                }
                3 -> fragment.startActivity(
                    Intent(fragment.requireActivity(), AddBankActivity::class.java)
                        .putExtra("KEY_WHERE_FROM", 7)
                )
                4 -> fragment.startActivity(
                    Intent(fragment.requireActivity(), AddUnifiedActivity::class.java)
                )
            }
            else -> when (model.menuId) {
                // For example, kind 1 with menuId 5 opens deposit history, while kind 1 with
                // menuId 1 matches no branch and is ignored.
                5 -> fragment.startActivity(Intent(fragment.requireActivity(), DepositHistoryNewActivity::class.java))
                6 -> fragment.startActivity(Intent(fragment.requireActivity(), WithdrawHistoryNewActivity::class.java))
                7 -> fragment.startActivity(Intent(fragment.requireActivity(), BankHistoryActivity::class.java))
                8 -> fragment.startActivity(Intent(fragment.requireActivity(), UnifiedHistoryActivity::class.java))
                9 -> fragment.startActivity(Intent(fragment.requireActivity(), KYCVerificationStatusActivity::class.java))
            }
        }
    }
}
