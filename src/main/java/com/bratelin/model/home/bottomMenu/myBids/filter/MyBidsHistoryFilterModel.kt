/*
 * A game-type filter option with a selection flag, off by default.
 */
package com.bratelin.model.home.bottomMenu.myBids.filter

data class MyBidsHistoryFilterModel(var gameType: String = "", var isSelected: Boolean = false)
