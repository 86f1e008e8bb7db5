/*
 * Callback contract for a bid list: one bid submitted at a list position, the whole list loaded,
 * and all bids reset.
 */
package app.dialogs;

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel;

import java.util.ArrayList;

public interface BidSubmitListener {
    void onBidSubmitted(int position, BidSubmitGameModel model);

    void onItemsLoaded(ArrayList<BidSubmitGameModel> submitGameModelArrayList);

    void onBidReset();
}
