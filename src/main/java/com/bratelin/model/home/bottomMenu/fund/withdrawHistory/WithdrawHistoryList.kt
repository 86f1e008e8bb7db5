/*
 * One withdrawal record: amount, status, the bank account used, and a separate nullable time
 * string for each stage, namely raised, processed, approved, completed, failed and declined.
 */
package com.bratelin.model.home.bottomMenu.fund.withdrawHistory

import com.bratelin.model.auth.BankAccountsModel

data class WithdrawHistoryList(
    var _id: String? = null,
    var amount: Double = 0.0,
    var status: String? = null,
    var raisedAt: String? = null,
    var processedAt: String? = null,
    var approvedAt: String? = null,
    var completedAt: String? = null,
    var failedAt: String? = null,
    var declinedAt: String? = null,
    var bankAccount: BankAccountsModel? = null
)
