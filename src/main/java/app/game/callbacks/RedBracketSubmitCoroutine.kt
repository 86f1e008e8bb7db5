/*
 * Turns a red bracket entry into bids inside a coroutine. The candidate numbers come from
 * BidListCoroutine on the IO dispatcher. Their cost, plus the bids already listed, is checked
 * against the balance, and only then is one BidSubmitGameModel per number added to the activity.
 * Every field of a new bid is read from the activity at the moment that bid is built.
 */
package app.game.callbacks

import app.games.fromId
import app.money.MoneyFormatter
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.papa888.R
import app.coroutine.BidListCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RedBracketSubmitCoroutine(
    private val activity: RedBracketGameActivity
) {

    suspend fun run() {
        // Only the list building runs off the main thread. Everything after it, including dialogs
        // and refreshes, resumes on the caller's dispatcher.
        val resultList = withContext(Dispatchers.IO) { BidListCoroutine(activity).run() }

        var bidAmount = 0

        if (resultList.isEmpty().not()) {
            for (p in 0 until resultList.size) {
                bidAmount += activity.gameId
            }
        }

        // The total also counts bids already in the list, so the balance check covers the whole
        // submission, not only the new entries.
        bidAmount += activity.bidSubmitSummary.sumAmounts(activity.bidSubmitList)
        val isWithin = MoneyFormatter.isBidWithinBalance(activity, bidAmount)

        when {
            // When the balance is too low, nothing is added, the list is not refreshed and
            // isBidProcessing keeps its value.
            !isWithin -> {
                activity.showAccountBalanceLowDialog()
            }

            else -> {
                activity.isBidProcessing = false

                // An empty result is reported as an invalid red bracket entry. The list is
                // refreshed in both cases.
                if (resultList.isNullOrEmpty().not()) {
                    for (p in resultList.indices) {
                        // Each bid's session name comes from Analytics.fromId for the activity's
                        // gameTypeId.
                        activity.addBid(
                            BidSubmitGameModel(
                                activity.userId,
                                activity.providerId,
                                activity.gameCode,
                                activity.gameDate,
                                activity.gameId,
                                resultList[p],
                                activity.providerType,
                                activity.gameSession,
                                app.games.Analytics.fromId(activity.gameTypeId).sessionName,
                                activity.gameTypeId
                            )
                        )
                    }
                } else {
                    RedBracketGameActivity.showInvalidMessage(
                        activity,
                        activity.getString(R.string.enter_valid_red_bracket)
                    )
                }

                activity.refreshBidList()
            }
        }
    }
}
