/*
 * The same shape as GameSingleDigitTypeModel: digit text, an int amount and a session.
 */
package com.bratelin.model.home.sugGame

data class GameTriplePanaTypeModel(var bidDigit: String = "", var amount: Int = 0, var gameSession: String = "")
