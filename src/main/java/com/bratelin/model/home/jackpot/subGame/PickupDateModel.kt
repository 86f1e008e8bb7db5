/*
 * A date, day and time as text, with status 0 and an empty message by default.
 */
package com.bratelin.model.home.jackpot.subGame

data class PickupDateModel(
    var date: String = "",
    var day: String = "",
    var time: String = "",
    var status: Int = 0,
    var message: String = ""
)
