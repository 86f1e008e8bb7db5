package app.ui.callback

import androidx.core.os.bundleOf
import app.payment.dialog.PgTestChoice
import com.bratelin.model.paymentGetway.PgProviderListingModel
import com.bratelin.ui.dialog.alert.paymentGetway.DialogPgTestConfirmation
import com.bratelin.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider

/**
 * Row tap in the gateway sheet (kind 3): the sheet closes and its listener gets the gateway; a gateway
 * not active yet first asks the user to confirm (DialogPgTestConfirmation).
 */
class GenericActionHandler(private val dialog: DialogSelectPaymentGetWayProvider, private val kind: Int) : (PgProviderListingModel, Int) -> Unit {

    override fun invoke(model: PgProviderListingModel, position: Int) {
        if (!model.isActive) {
            val confirmation = DialogPgTestConfirmation(PgTestChoice(dialog, model))
            confirmation.arguments = bundleOf("PG_NAME" to model.pgName.orEmpty())
            dialog.confirmationDialog = confirmation
            confirmation.show(dialog.parentFragmentManager, "tagPgTestConfirmation")
            return
        }
        dialog.dismissAllowingStateLoss()
        dialog.dialogListener?.onProviderSelected(model)
    }
}
