package app.games.bidactions

import actions.ItemCallback
import app.dialogs.BidSubmitListener
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel

/**
 * Turns the confirm sheet's events into the game screen's bid actions: 2 submit the list,
 * 3 remove the bid at a position, 1 reset.
 */
class BidSheetListener(private val handler: ItemCallback) : BidSubmitListener {
    override fun onItemsLoaded(submitGameModelArrayList: ArrayList<BidSubmitGameModel>) {
        handler(2, submitGameModelArrayList, 0, BidSubmitGameModel())
    }

    override fun onBidSubmitted(position: Int, model: BidSubmitGameModel) {
        handler(3, ArrayList<BidSubmitGameModel>(), position, model)
    }

    override fun onBidReset() {
        handler(1, ArrayList<BidSubmitGameModel>(), 0, BidSubmitGameModel())
    }
}
