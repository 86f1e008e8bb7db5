/*
 * A page of bid records: docs holds the rows and stays null if unset, and totalPages is the page
 * count, 0 by default.
 */
package com.bratelin.model.home.bottomMenu.myBids

data class MyBidsModel(var docs: ArrayList<BidDocs>? = null, var totalPages: Int = 0) {
    /**
     * One bid. Provider and game ids, date, digit text, session and status are strings; amount and
     * winAmount default to 0.0 and every other field to null.
     */
    data class BidDocs(
        var _id: String? = null,
        var providerId: String? = null,
        var providerName: String? = null,
        var providerGameId: String? = null,
        var providerType: String? = null,
        var bidDate: String? = null,
        var bidDigit: String? = null,
        var gameSession: String? = null,
        var amount: Double = 0.0,
        var bidStatus: String? = null,
        var winAmount: Double = 0.0,
        var createdAt: String? = null
    )
}
