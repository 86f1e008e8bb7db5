/*
 * A pana number with a selection flag, unselected by default.
 */
package com.bratelin.model.home.sugGame

data class RedBracketModel(var panaNo: String = "", var isSelected: Boolean = false)
