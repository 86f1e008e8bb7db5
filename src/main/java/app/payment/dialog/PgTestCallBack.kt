package app.payment.dialog

import com.bratelin.model.paymentGetway.PgProviderListingModel
import com.bratelin.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider

/** What the test-gateway confirmation answers to. */
interface PgTestCallBack

/** A gateway picked in [target] that is not active yet: confirming hands [delegate] to the sheet's listener. */
class PgTestChoice(@JvmField val target: DialogSelectPaymentGetWayProvider, @JvmField val delegate: PgProviderListingModel) : PgTestCallBack
