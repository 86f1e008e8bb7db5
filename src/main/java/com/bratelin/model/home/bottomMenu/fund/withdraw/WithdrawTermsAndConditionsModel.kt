/*
 * Withdrawal terms with nullable minimum and maximum amounts, a nullable today-request flag and a
 * message, all unset by default.
 */
package com.bratelin.model.home.bottomMenu.fund.withdraw

data class WithdrawTermsAndConditionsModel(
    var termsAndConditions: String? = null,
    var minWithdraw: Int? = null,
    var maxWithdraw: Int? = null,
    var todayWithdrawRequest: Boolean? = null,
    var message: String? = null
)
