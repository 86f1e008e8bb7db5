/*
 * Groups date-wise amount rows under a single date heading.
 */
package com.bratelin.model.home.bottomMenu.fund.transaction

data class TransactionDateTitleModel(var date: String = "", var dateWiseList: MutableList<TransactionDateWiseModel> = ArrayList())
