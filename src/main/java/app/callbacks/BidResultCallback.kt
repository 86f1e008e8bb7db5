package app.callbacks

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel

/**
 * Told when the bid at [position] was removed from a game screen's pending list.
 */
interface BidResultCallback {
    fun onBidRemoved(position: Int, model: BidSubmitGameModel?)
}
