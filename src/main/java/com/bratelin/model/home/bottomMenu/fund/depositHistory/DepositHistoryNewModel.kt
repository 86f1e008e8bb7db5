/*
 * A page of deposit records. The JSON totalPages field lands in private pages, which is read
 * through getTotalPages().
 */
package com.bratelin.model.home.bottomMenu.fund.depositHistory

import com.google.gson.annotations.SerializedName

data class DepositHistoryNewModel(
    var depositHistoryList: ArrayList<DepositHistoryList>? = null,
    @SerializedName("totalPages") private var pages: Int = 0
) {
    fun getTotalPages(): Int = pages
}
