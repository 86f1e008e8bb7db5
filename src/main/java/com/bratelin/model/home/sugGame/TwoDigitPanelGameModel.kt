/*
 * A provider game id with a digit string, both empty by default.
 */
package com.bratelin.model.home.sugGame

data class TwoDigitPanelGameModel(var providerGameId: String = "", var gameDigit: String = "")
