/*
 * Serves both as a passbook row and as its page: passbookHistory nests rows of this same type, and
 * totalPages holds the page count.
 */
package com.bratelin.model.home.bottomMenu

data class PassbookModel(
    var passbookHistory: ArrayList<PassbookModel>? = null,
    var totalPages: Int = 0,
    var _id: String? = null,
    var amount: Double = 0.0,
    var type: String? = null,
    var description: String? = null,
    var providerName: String? = null,
    var previousBalance: Double = 0.0,
    var currentBalance: Double = 0.0,
    var createdAt: String? = null
)
