package app.ui.callback

import com.bratelin.model.paymentGetway.PgProviderListingModel
import com.bratelin.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider

/** Row tap in the gateway sheet (kind 3): the sheet closes and its listener gets the gateway. */
class GenericActionHandler(private val dialog: DialogSelectPaymentGetWayProvider, private val kind: Int) : (PgProviderListingModel, Int) -> Unit {

    override fun invoke(model: PgProviderListingModel, position: Int) {
        dialog.dismissAllowingStateLoss()
        dialog.dialogListener?.onProviderSelected(model)
    }
}
