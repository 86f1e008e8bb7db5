/*
 * Turns a digit query into bids. Panels whose gameDigit contains the query are filtered on the IO
 * dispatcher; the cost of bidding on all of them plus the bids already listed is checked against
 * the balance; then each match is merged into or appended to the activity's bidSubmitList.
 * Everything after withContext touches the activity's views, so run needs a caller whose coroutine
 * resumes on the main thread.
 */
package app.game.callbacks

import bid.BidSubmitSummary
import app.games.Analytics as GameLookupKt
import app.games.fromId
import app.money.ActivityHelper
import app.money.MoneyFormatter
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.sugGame.TwoDigitPanelGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the panels that match the entered digits off the main thread,
 * then adds a bid for each of them to the activity's bid list.
 */
class TwoDigitPanelSubmitTask(
    private val query: String,
    private val activity: TwoDigitPanelActivity
) {
    suspend fun run() {
        val matchingPanels: List<TwoDigitPanelGameModel> = withContext(Dispatchers.IO) {
            activity.panelList.filter { it.gameDigit.contains(query) }
        }
        if (matchingPanels.isNotEmpty()) {
            println("Matching panels: $matchingPanels")
        } else {
            println("No matching panels found")
        }

        // Cost of the new bids only: bidAmount 10 with 3 matching panels gives 30, which is added
        // to the amounts already in the list before the balance check.
        val totalAmount = activity.bidAmount * matchingPanels.size
        val grandTotal = BidSubmitSummary.sumAmounts(activity.bidSubmitList) + totalAmount
        // When the total exceeds the balance, nothing is added and the input fields keep their
        // text.
        if (!MoneyFormatter.isBidWithinBalance(activity, grandTotal)) {
            activity.showAccountBalanceLowDialog()
            return
        }

        // Reset here so at most one bid alert is shown per run, however many merges fail
        // validation.
        activity.balanceAlerted = false

        if (matchingPanels.isNotEmpty()) {
            for (i in matchingPanels.indices) {
                val entity = BidSubmitGameModel(
                    activity.userId,
                    activity.providerId,
                    matchingPanels[i].providerGameId,
                    activity.gameDate,
                    activity.bidAmount,
                    matchingPanels[i].gameDigit,
                    activity.gameCode,
                    activity.gameSession, GameLookupKt.fromId(activity.gameType).sessionName, activity.gameType
                )
                // A bid with the same digit and session is merged into the existing row rather
                // than listed twice.
                val existingIndex = activity.bidSubmitList.indexOfFirst {
                    it.bidDigit == entity.bidDigit &&
                            it.gameSession == entity.gameSession
                }
                if (existingIndex != -1) {
                    // Example: an existing 50 plus bidAmount 10 gives 60, which must pass
                    // validation against bidLimit before it replaces the row's amount.
                    val combinedAmount = activity.bidSubmitList[existingIndex].amount + activity.bidAmount
                    val validation = activity.validateBidAmount(activity, combinedAmount.toString(), activity.bidLimit)
                    // status code 2 marks a valid bid point
                    if (validation.code == 2) {
                        activity.bidSubmitList[existingIndex].amount = combinedAmount
                    } else if (!activity.balanceAlerted) {
                        activity.balanceAlerted = true
                        activity.showBidAlert(validation)
                    }
                } else {
                    activity.bidSubmitList.add(entity)
                }
            }
        }

        // The fields are cleared and the digit field refocused whether or not any panel matched.
        activity.binding.incGameTwoDigit.edtDigit.setText("")
        activity.binding.incGameTwoDigit.edtPoint.setText("")
        activity.binding.incGameTwoDigit.edtDigit.requestFocus()
        ActivityHelper.hideKeyboard(activity, activity.binding.incGameTwoDigit.edtDigit)
        activity.updateList()
        // A full refresh, since rows may have been appended or changed anywhere in the list.
        activity.adapter?.notifyDataSetChanged()
    }
}
