package app.game.callbacks

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.sugGame.SingleDigitBulkModel

/**
 * Matches a bid whose digit equals the game digit of the given model.
 */
class SingleDigitBidMatcher(
    private val model: SingleDigitBulkModel,
    private val mode: Int
) : (BidSubmitGameModel) -> Boolean {

    /**
     * Every mode takes this branch: bidDigit converted with toInt() against gameDigit.
     */
    override fun invoke(bid: BidSubmitGameModel): Boolean = when (mode) {
        else -> bid.bidDigit.toInt() == model.gameDigit
    }
}
