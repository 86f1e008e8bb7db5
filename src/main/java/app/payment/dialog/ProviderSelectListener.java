/*
 * Receives the payment gateway provider model chosen in a selection dialog.
 */
package app.payment.dialog;

import com.bratelin.model.paymentGetway.PgProviderListingModel;

public interface ProviderSelectListener {
    void onProviderSelected(PgProviderListingModel pgProviderListingModel);
}
