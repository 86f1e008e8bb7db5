/*
 * A pana number with a selection flag, the same shape as RedBracketModel.
 */
package com.bratelin.model.home.sugGame

data class SingleDoubleTriplePanaModel(var panaNo: String = "", var isSelected: Boolean = false)
