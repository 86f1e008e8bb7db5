/*
 * A chip amount with a selection flag, starting at 0 and unselected.
 */
package com.bratelin.model.home.bottomMenu.fund.addFund.chips

data class AddChipsAmountModel(var chipsAmount: Int = 0, var isSelected: Boolean = false)
