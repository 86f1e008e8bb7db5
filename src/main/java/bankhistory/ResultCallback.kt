/*
 * One object serves four entry points: an activity result, a pull, a one-argument retry and an
 * account tap. Three of them go through reload, which records the trigger type, empties the
 * history list and re-fetches user data through HistoryCallback. The account tap instead launches
 * the add-bank screen through the same launcher, so coming back with RESULT_OK reloads too.
 */
package bankhistory

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratelin.model.auth.BankAccountsModel
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity
import com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
import refresh.SwipeRefreshType

/**
 * Bank history actions: a pull, the empty state's retry and a bank added elsewhere reload the
 * accounts; a tapped account opens the add-bank screen, where the default can be changed.
 */
class ResultCallback(private val activity: BankHistoryActivity, private val kind: Int = 0) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener, (BankAccountsModel, Int) -> Any?, (Any?) -> Any? {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code leaves the list untouched.
        if (result.resultCode == Activity.RESULT_OK) reload(SwipeRefreshType.ACTION_USER_ENTER)
    }

    override fun onRefresh() = reload(SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH)

    override fun invoke(value: Any?): Any? {
        reload(SwipeRefreshType.ACTION_USER_ENTER)
        return Unit
    }

    override fun invoke(account: BankAccountsModel, position: Int): Any? {
        activity.bankResultLauncher.launch(Intent(activity, AddBankActivity::class.java).putExtra("KEY_WHERE_FROM", 6))
        return Unit
    }

    fun reload(type: SwipeRefreshType) {
        activity.swipeRefreshType = type
        // The old rows are dropped before the fetch starts.
        activity.historyList = ArrayList()
        activity.apiCaller.fetchUserData(activity, app.callback2.HistoryCallback(6, true, activity))
    }
}
