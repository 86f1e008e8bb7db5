/*
 * Turns typed pana text into bids for SpDpMotorGameActivity. Extraction runs off the main path on
 * the IO dispatcher, then the combined cost is checked against the balance before anything
 * changes. Each extracted pana becomes a new bid or is merged into a bid with the same digit and
 * session, and a merge is subject to amount validation. Afterwards the inputs are reset and the
 * list is redrawn.
 */
package app.game.callbacks

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity
import com.papa888.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.games.Analytics as GameSession
import app.games.fromId
import app.money.ActivityHelper as KeyboardUtils
import app.money.MoneyFormatter

/**
 * Handles loading of Sp Dp motor Pana into list
 *
 * @param activity caller activity reference
 */
suspend fun SpDpMotorPanaLoader(pana: String, activity: SpDpMotorGameActivity) {
    // The view updates further down run back in the caller's context after this block returns.
    val panaList = withContext(Dispatchers.IO) {
        activity.panaValidator.extractSpDpMotorPana(pana)
    }
    val gstAmt = if (!panaList.isNullOrEmpty())
        // For example, 3 extracted panas at bidPoints 10 give 30, which is added to the sum
        // already in bidList. Panas that later merge into an existing bid are counted in this
        // total too.
        panaList.size * activity.bidPoints
    else
        0
    val totalAmt = gstAmt + activity.bidCalculator.sumAmounts(activity.bidList)
    if (!MoneyFormatter.isBidWithinBalance(activity, totalAmt)) {
        activity.showLowBalanceDialog()
        // Returning here leaves the inputs and the bid list untouched.
        return
    } else {
        if (panaList.isNotEmpty()) {
            // Resetting the flag allows at most one bid alert per call, however many merges fail.
            activity.isBidAlertShown = false
            panaList.sortWith(StringSortComparatorCopy())
            for (pn in panaList.toList()) {
                val bidSubmitGameModel = BidSubmitGameModel(
                    activity.userId, activity.providerId, activity.starLineGameId, activity.bidDate, activity.bidPoints,
                    pn, activity.providerType, activity.status,
                    GameSession.fromId(activity.sessionType).sessionName, activity.sessionType
                )
                // A bid counts as a duplicate only when both digit and game session match. Its
                // amount is then merged instead of adding a row.
                val duplicateIndex = activity.bidList.indexOfFirst {
                    it.bidDigit == bidSubmitGameModel.bidDigit && it.gameSession == bidSubmitGameModel.gameSession
                }
                if (duplicateIndex != -1) {
                    val currentAmount = activity.bidList[duplicateIndex].amount
                    // For example, an existing 50 plus a new 10 gives 60. The total is stored only
                    // if validation accepts it, and otherwise the old amount stays.
                    val newTotalAmount = currentAmount + bidSubmitGameModel.amount

                    val bidPointStatus = activity.validateBidAmount(
                        activity,
                        newTotalAmount.toString(),
                        activity.panaValidator
                    )
                    // Status code 2 marks a valid bid amount
                    if (bidPointStatus.code == 2)
                        activity.bidList[duplicateIndex].amount = newTotalAmount
                    else {
                        if (!activity.isBidAlertShown) {
                            activity.isBidAlertShown = true
                            activity.showBidAlert(bidPointStatus)
                        }
                    }
                } else {
                    activity.bidList.add(bidSubmitGameModel)
                }
            }
        } else {
            SpDpMotorGameActivity.showMessage(activity, activity.getString(R.string.invalid_pana_sp_dp_motor))
        }
        // Whether bids were added or the pana was rejected, the inputs are cleared and focus
        // returns to the motor field.
        activity.binding.spDpGame.motorEditText.setText("")
        activity.binding.spDpGame.pointEditText.setText("")
        activity.binding.spDpGame.motorEditText.requestFocus()
        KeyboardUtils.hideKeyboard(activity, activity.binding.spDpGame.motorEditText)
        activity.refreshBidList()
        // The full list is redrawn because merges change rows in place and additions append rows.
        activity.bidAdapter?.notifyDataSetChanged()
    }
}
