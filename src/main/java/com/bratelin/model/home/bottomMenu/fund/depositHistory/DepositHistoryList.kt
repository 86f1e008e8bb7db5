/*
 * One deposit record with order and transaction ids; amount defaults to 0.0 and the rest to null.
 */
package com.bratelin.model.home.bottomMenu.fund.depositHistory

data class DepositHistoryList(
    var _id: String? = null,
    var orderId: String? = null,
    var txnId: String? = null,
    var amount: Double = 0.0,
    var status: String? = null,
    var createdAt: String? = null
)
