/*
 * A click listener for the enter-amount dialog that picks its behaviour from the type code fixed
 * at construction. Type 0 reports to the dialog's callback, and any other type closes the dialog.
 */
package ff;

import android.view.View;

import com.bratelin.ui.dialog.alert.account.DialogEnterAmountAlert;

import kotlin.jvm.functions.Function1;

public final class EnterAmountClickListener implements View.OnClickListener {
    public final int type;
    public final DialogEnterAmountAlert dialog;

    public EnterAmountClickListener(DialogEnterAmountAlert dialogEnterAmountAlert, int i) {
        this.type = i;
        this.dialog = dialogEnterAmountAlert;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // hands an empty amount to the dialog's callback
                Function1<Object, Object> amountCallback = this.dialog.getOnAction();
                // With no callback set, a type 0 click does nothing. This branch never dismisses
                // the dialog itself, so the dialog stays open unless the callback closes it.
                if (amountCallback != null) {
                    amountCallback.invoke("");
                }
                return;
            // Every type code other than 0, including negative ones, only dismisses the dialog and
            // never reaches the callback.
            default:
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
