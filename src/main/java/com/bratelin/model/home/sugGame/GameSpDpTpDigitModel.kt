/*
 * A pana number as text with a selection flag.
 */
package com.bratelin.model.home.sugGame

data class GameSpDpTpDigitModel(var panaNo: String = "", var isSelected: Boolean = false)
