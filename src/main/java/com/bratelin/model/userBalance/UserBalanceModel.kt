/*
 * Carries a balance reply with a numeric status, a message and the account balance, each nullable.
 */
package com.bratelin.model.userBalance

data class UserBalanceModel(var status: Int? = null, var message: String? = null, var accountBalance: Double? = null)
