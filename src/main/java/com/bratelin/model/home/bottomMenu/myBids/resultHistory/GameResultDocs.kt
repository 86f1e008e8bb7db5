/*
 * One result row for a provider and date, with open pana, jodi, close pana and result strings,
 * each null until set.
 */
package com.bratelin.model.home.bottomMenu.myBids.resultHistory

data class GameResultDocs(
    var _id: String? = null,
    var providerId: String? = null,
    var providerName: String? = null,
    var resultDate: String? = null,
    var openPana: String? = null,
    var jodi: String? = null,
    var closePana: String? = null,
    var result: String? = null
)
