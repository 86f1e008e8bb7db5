/*
 * A page of WithdrawHistoryList items held in depositHistoryList. The JSON totalPages field maps
 * to private pages, which is read through getTotalPages().
 */
package com.bratelin.model.home.bottomMenu.fund.withdrawHistory

import com.google.gson.annotations.SerializedName

data class WithdrawHistoryNewModel(
    var depositHistoryList: ArrayList<WithdrawHistoryList>? = null,
    @SerializedName("totalPages") private var pages: Int = 0
) {
    fun getTotalPages(): Int = pages
}
