/*
 * Groups pana entries under a single pana digit; the list is empty by default.
 */
package com.bratelin.model.home.sugGame

data class SingleDoubleTripleGroupModel(
    var panaDigit: String = "",
    var spDpTpArray: MutableList<SingleDoubleTriplePanaModel> = ArrayList()
)
