/*
 * Turns the odd or even choice into bids. The digit list is loaded off the main thread, and the
 * cost of the new bids plus all existing bids is checked against the balance. One bid is then
 * added per digit, or its points are merged into an existing bid for the same digit and session.
 * run must be called from a coroutine whose context can touch views, because the UI work after
 * withContext resumes there.
 */
package app.game.callbacks

import app.solnoza.loadOddEvenBids
import app.games.Analytics as MainGameType
import app.games.fromId
import app.money.ActivityHelper
import app.money.MoneyFormatter
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.OddEvenGameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OddEvenBidCoroutine(
    private val activity: OddEvenGameActivity,
) {
    suspend fun run() {
        val isOdd = activity.oddChecked
        // Loading runs on the IO dispatcher, and execution returns to the caller's context
        // afterwards.
        val digitsList = withContext(Dispatchers.IO) {
            loadOddEvenBids(isOdd)
        }

        var totalAmount = 0
        if (digitsList.isNotEmpty()) {
            // Adds the points once per digit, so 5 digits at 10 points add 50.
            for (i in digitsList.indices) {
                totalAmount += activity.points
            }
        }
        // Existing bid amounts are included, so the check covers the whole slip. For example, 50
        // new plus 40 existing gives 90.
        totalAmount += activity.bidCalculator.sumAmounts(activity.bidList)

        // When the balance is too low, nothing is added and the inputs are not cleared.
        if (!MoneyFormatter.isBidWithinBalance(activity, totalAmount)) {
            activity.showAccountBalanceLowDialog()
            return
        }

        // Clearing the flag lets the first rejected merge below show an alert.
        activity.bidInProgress = false
        if (digitsList.isNotEmpty()) {
            // Sorting in place fixes the order in which new bids are appended.
            digitsList.sortWith(StringSortComparator())
            for (i in digitsList.indices) {
                val bidModel = BidSubmitGameModel(
                    activity.userId,
                    activity.providerId,
                    activity.starLineGameId,
                    activity.pickupDate,
                    activity.points,
                    digitsList[i],
                    activity.gameType,
                    activity.betType,
                    MainGameType.fromId(activity.whereMainGame)
                        .sessionName, activity.whereMainGame
                )
                // An existing bid on the same digit and session gets the points added instead
                val bidIndex = activity.bidList.indexOfFirst {
                    it.bidDigit == bidModel.bidDigit && it.gameSession == bidModel.gameSession
                }
                if (bidIndex != -1) {
                    // For example, an existing 20 plus 10 points is validated as 30.
                    val newAmount = activity.bidList[bidIndex].amount + activity.points
                    val status = activity.validateBidAmount(
                        activity,
                        newAmount.toString(),
                        activity.oddEvenType
                    )
                    // Only code 2 accepts the merged amount. Any other status keeps the old
                    // amount, and bidInProgress limits the alert to one per run.
                    if (status.code == 2) {
                        activity.bidList[bidIndex].amount = newAmount
                    } else {
                        if (!activity.bidInProgress) {
                            activity.bidInProgress = true
                            activity.showBidAlert(status)
                        }
                    }
                } else {
                    activity.bidList.add(bidModel)
                }
            }
        }

        activity.binding.incGameOddEven.run {
            point.setText("")
            point.requestFocus()
            ActivityHelper.hideKeyboard(activity, point)
        }

        activity.updateSubmitButton()
        activity.myBidsAdapter?.notifyDataSetChanged()
    }
}
