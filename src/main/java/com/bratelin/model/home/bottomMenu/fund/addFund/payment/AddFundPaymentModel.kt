/*
 * A payment order: orderId and amount default to empty and 0.0, and payee VPA and name are
 * optional.
 */
package com.bratelin.model.home.bottomMenu.fund.addFund.payment

data class AddFundPaymentModel(
    var _id: String? = null,
    var orderId: String = "",
    var amount: Double = 0.0,
    var status: String? = null,
    var payeeVpa: String? = null,
    var payeeName: String? = null
)
