/*
 * A click listener for the low-balance dialog whose one onClick dismisses that dialog, whatever
 * type code it was built with.
 */
package ff;

import android.view.View;

import com.bratelin.ui.dialog.alert.account.DialogAccountBalanceIsLow;

public final class BalanceLowClickListener implements View.OnClickListener {
    public final int type;
    public final DialogAccountBalanceIsLow dialog;

    public BalanceLowClickListener(DialogAccountBalanceIsLow dialogAccountBalanceIsLow, int i) {
        this.type = i;
        this.dialog = dialogAccountBalanceIsLow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The type 0 branch and the default branch both make the same call, so each type value
        // closes the dialog.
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
