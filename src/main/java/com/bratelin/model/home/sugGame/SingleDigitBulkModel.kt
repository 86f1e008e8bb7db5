/*
 * A bulk-entry cell with digit, selected count and points as ints, plus an extra-box flag.
 */
package com.bratelin.model.home.sugGame

data class SingleDigitBulkModel(
    var gameDigit: Int = 0,
    var noOfSelectedDigit: Int = 0,
    var gamePoint: Int = 0,
    var isExtraBox: Boolean = false
)
