/*
 * Click handler for a DialogPaymentStatus that forwards each click to the dialog's callBack,
 * passing an empty string. The callback is read from the dialog on every click, and when it is
 * null the click is ignored. The mode selects a branch, and every branch does the same thing.
 */
package app.payment.dialog;

import android.view.View;

import com.bratelin.ui.dialog.alert.paymentGetway.DialogPaymentStatus;

import kotlin.jvm.functions.Function1;

public final class PaymentStatusClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogPaymentStatus dialog;

    public PaymentStatusClickListener(DialogPaymentStatus dialogPaymentStatus, int i) {
        this.mode = i;
        this.dialog = dialogPaymentStatus;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // A null callback ends the click quietly, with no exception.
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
