/*
 * Adds one bid per comma-separated digit to a Group Jodi screen's bid list after a balance check,
 * then resets the entry fields. The digit string is split on the IO dispatcher. The projected
 * total is checked against the balance. Each digit then becomes a new BidSubmitGameModel or is
 * merged into an existing bid for the same digit and session. The activity's bidList, its
 * bidAlertShown flag and its views are shared state, and the view updates at the end expect the
 * caller to run this on the main thread, which withContext returns to after the split.
 */
package app.game.callbacks

import app.games.Analytics as SessionType
import app.games.fromId
import app.money.ActivityHelper
import app.money.MoneyFormatter
import app.stub.BidPointStatus
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GroupJodiSubmitCoroutine {

    suspend operator fun invoke(digits: String, activity: GroupJodiActivity) {
        // Blank pieces are dropped, so "12,,34," yields the two digits 12 and 34.
        val digitList = withContext(Dispatchers.IO) {
            digits.split(",").filter { it.isNotBlank() }.toCollection(ArrayList())
        }

        // The new cost is the digit count times activity.gameId plus the sum already listed; three
        // digits with gameId 10 and 50 already listed gives 80.
        val totalAmount = digitList.size * activity.gameId + activity.bidSummary.sumAmounts(activity.bidList)

        // On a low balance nothing is added and the typed fields are kept.
        if (!MoneyFormatter.isBidWithinBalance(activity, totalAmount)) {
            activity.showAccountBalanceLowDialog()
            return
        }

        // Resetting the flag lets at most one bid-limit alert show per call, however many merged
        // digits exceed the limit.
        activity.bidAlertShown = false

        for (digit in digitList) {
            val bid = BidSubmitGameModel(
                activity.userId, activity.providerId, activity.gameCode, activity.gameDate,
                activity.gameId, digit, activity.providerType, activity.gameSession,
                SessionType.fromId(activity.sessionId).sessionName, activity.sessionId
            )

            // An existing bid on the same digit and session gets the amount added instead of a new entry.
            val index = activity.bidList.indexOfFirst { it.bidDigit == bid.bidDigit && it.gameSession == bid.gameSession }
            if (index != -1) {
                val total = activity.bidList[index].amount + bid.amount
                // The merged total is validated against bidLimit. Only a valid total replaces the
                // stored amount; otherwise the existing bid keeps its old amount.
                val status = activity.validateBidAmount(activity, total.toString(), activity.bidLimit)
                if (status.code == BidPointStatus.BID_POINT_VALID.code) {
                    activity.bidList[index].amount = total
                } else if (!activity.bidAlertShown) {
                    activity.bidAlertShown = true
                    activity.showBidAlert(status)
                }
            } else {
                activity.bidList.add(bid)
            }
        }

        // Clearing both fields and focusing the points field readies the next entry, and the list
        // refresh then shows the added or merged bids.
        activity.binding.jodiDigitGame.edtJodiDigit.setText("")
        activity.binding.jodiDigitGame.edtPoint.setText("")
        activity.binding.jodiDigitGame.edtPoint.requestFocus()
        ActivityHelper.hideKeyboard(activity, activity.binding.jodiDigitGame.edtJodiDigit)
        activity.updateBidList()
        activity.adapter?.notifyDataSetChanged()
    }
}
