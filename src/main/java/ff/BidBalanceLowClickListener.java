/*
 * A click listener for the low-balance bid dialog. It dismisses that dialog on every click,
 * whichever type code the constructor received.
 */
package ff;

import android.view.View;

import com.bratelin.ui.dialog.alert.account.DialogAccountBalanceIsLowBid;

public final class BidBalanceLowClickListener implements View.OnClickListener {
    public final int type;
    public final DialogAccountBalanceIsLowBid dialog;

    public BidBalanceLowClickListener(DialogAccountBalanceIsLowBid dialogAccountBalanceIsLowBid, int i) {
        this.type = i;
        this.dialog = dialogAccountBalanceIsLowBid;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 and the default case run the identical dismiss call, so no type value changes
        // what a click does.
        switch (this.type) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
