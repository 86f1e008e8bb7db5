/*
 * Click handler for a DialogPgTestConfirmation whose callBack must be a PgTestChoice; any other
 * type fails the cast with ClassCastException. Through that choice it reaches the
 * provider-selection dialog that holds the confirmation sheet. Mode 0 confirms: it dismisses the
 * confirmation sheet and then hands the chosen provider model to the selection dialog's listener.
 * Mode 1 and every other mode only dismiss the sheet.
 */
package app.payment.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bratelin.model.paymentGetway.PgProviderListingModel;
import com.bratelin.ui.dialog.alert.paymentGetway.DialogPgTestConfirmation;
import com.bratelin.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider;

public final class PgTestConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogPgTestConfirmation dialog;

    public PgTestConfirmClickListener(DialogPgTestConfirmation dialogPgTestConfirmation, int i) {
        this.mode = i;
        this.dialog = dialogPgTestConfirmation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PgTestChoice multiCallback = (PgTestChoice) this.dialog.callBack;
                DialogSelectPaymentGetWayProvider dialogSelectPaymentGetWayProvider = multiCallback.target;
                // A null sheet is skipped, so the listener below is still notified when no
                // confirmation sheet is held.
                BottomSheetDialogFragment bottomSheetDialogFragment = dialogSelectPaymentGetWayProvider.confirmationDialog;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                }
                ProviderSelectListener providerSelectListener = dialogSelectPaymentGetWayProvider.dialogListener;
                if (providerSelectListener != null) {
                    // The choice's delegate is the provider model passed on, and the listener runs
                    // only after the sheet has been dismissed.
                    providerSelectListener.onProviderSelected(multiCallback.delegate);
                    return;
                }
                return;
            case 1:
                BottomSheetDialogFragment bottomSheetDialogFragment2 = ((PgTestChoice) this.dialog.callBack).target.confirmationDialog;
                if (bottomSheetDialogFragment2 != null) {
                    bottomSheetDialogFragment2.dismiss();
                    return;
                }
                return;
            default:
                BottomSheetDialogFragment bottomSheetDialogFragment3 = ((PgTestChoice) this.dialog.callBack).target.confirmationDialog;
                if (bottomSheetDialogFragment3 != null) {
                    bottomSheetDialogFragment3.dismiss();
                    return;
                }
                return;
        }
    }
}
