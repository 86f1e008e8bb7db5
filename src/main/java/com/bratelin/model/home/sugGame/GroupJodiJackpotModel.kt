/*
 * Four display strings, namely digit, point, session and displayed game type, all empty by
 * default.
 */
package com.bratelin.model.home.sugGame

data class GroupJodiJackpotModel(
    var gameDigit: String = "",
    var gamePoint: String = "",
    var gameSession: String = "",
    var gameTypeDisplayed: String = ""
)
