/*
 * Shaped like AddFundPaymentModel, except that isWelcomeBonus here defaults to true.
 */
package com.bratelin.model.home.bottomMenu.welcomeBonus

data class WelcomeBonusPgModel(
    var _id: String? = null,
    var orderId: String = "",
    var amount: Double = 0.0,
    var isWelcomeBonus: Boolean = true,
    var payeeVpa: String? = null,
    var payeeName: String? = null
)
