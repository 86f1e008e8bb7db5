/*
 * Click handler for a DialogBankAdd: on each click it calls the dialog's callBack with an empty
 * string if that callback is set, and does nothing if it is null. The mode chosen at construction
 * picks a switch branch, and both branches take these same steps.
 */
package app.payment.dialog;

import android.view.View;

import com.bratelin.ui.dialog.alert.paymentGetway.DialogBankAdd;

import kotlin.jvm.functions.Function1;

public final class BankAddClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogBankAdd dialog;

    public BankAddClickListener(DialogBankAdd dialogBankAdd, int i) {
        this.mode = i;
        this.dialog = dialogBankAdd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Read at click time, so a callback set on the dialog after this listener is
                // attached is still the one called.
                Function1<Object, Object> actionCallback = this.dialog.callBack;
                if (actionCallback != null) {
                    actionCallback.invoke("");
                    return;
                }
                return;
            default:
                Function1<Object, Object> actionCallback2 = this.dialog.callBack;
                if (actionCallback2 != null) {
                    actionCallback2.invoke("");
                    return;
                }
                return;
        }
    }
}
