/*
 * Expands a typed pana into the first group of CombinationTable.combinationGroups that contains it
 * and prices that group at one pointValue per entry. The sum plus the existing bids is checked
 * against the balance. If the balance allows, each entry is routed by panaKind through addBid into
 * the single, double, triple or general pana list, the inputs are cleared and the list is
 * refreshed. Otherwise the low-balance dialog is shown.
 */
package app.game.callbacks

import app.solnoza.CombinationTable
import app.money.ActivityHelper
import app.money.MoneyFormatter
import com.bratelin.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity

// ==================== PanelGroupActivity ====================

// --------------------------------------------------
// Coroutine function
// --------------------------------------------------

internal suspend fun PanelGroupActivity.panelInputCoroutine(
    input: String,
    activity: PanelGroupActivity,
) {
    val hiddenDigitsList = ArrayList<String>()

    //  Combination Table Search
    for (group in CombinationTable.combinationGroups as List<List<String>>) {
        if (group.contains(input)) {
            hiddenDigitsList.addAll(group)
            // Only the first matching group is used. With no match the list stays empty and no
            // bids are added, but the fields are still cleared when the balance check passes.
            break
        }
    }

    //  Calculate Total Points
    var totalPoints = 0

    if (hiddenDigitsList.isNotEmpty()) {
        for (i in hiddenDigitsList.indices) {
            // A group of 6 entries at a pointValue of 5 adds 30 to the total.
            totalPoints += activity.pointValue
        }
    }

    // Balance Check
    val total = activity.bidAmountCalculator.sumBidSubmitAmounts(activity.bidSubmitList) + totalPoints
    if (MoneyFormatter.isBidWithinBalance(activity, total)) {
        activity.sessionBlocked = false
        if (hiddenDigitsList.isNotEmpty()) {
            for (digit in hiddenDigitsList) {
                when {
                    activity.panaKind(digit) == 1
                        -> addBid(activity, activity.singleList, digit)

                    activity.panaKind(digit) == 2
                        -> addBid(activity, activity.doubleList, digit)

                    activity.panaKind(digit) == 3
                        -> addBid(activity, activity.tripleList, digit)

                    else
                        -> addBid(activity, activity.panaList, digit)
                }
            }
        }

        activity.binding.panelGroup.autoCompletePana.setText("")
        activity.binding.panelGroup.pointInput.setText("")
        activity.binding.panelGroup.autoCompletePana.requestFocus()
        ActivityHelper.hideKeyboard(activity, activity.binding.panelGroup.autoCompletePana)

        // Refresh List
        activity.resetBidList()
        activity.adapter?.notifyDataSetChanged()
    } else {
        // Low Balance
        activity.showAccountBalanceLowDialog()
    }
}
