/*
 * Orders BidSubmitGameModel objects by their bid digit strings via StringOrder.compareValues; any
 * other element type makes compare throw ClassCastException.
 */
package app.game.callbacks;

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel;

import java.util.Comparator;

import ordering.StringOrder;

public final class BidDigitComparator implements Comparator {

    public BidDigitComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return StringOrder.compareValues(((BidSubmitGameModel) obj).getBidDigit(), ((BidSubmitGameModel) obj2).getBidDigit());
    }
}
