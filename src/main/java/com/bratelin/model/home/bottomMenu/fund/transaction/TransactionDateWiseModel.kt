/*
 * An amount kept as text, with an int status that is 0 by default.
 */
package com.bratelin.model.home.bottomMenu.fund.transaction

data class TransactionDateWiseModel(var amount: String = "", var status: Int = 0)
