/*
 * A name and price pair, with the price kept as text.
 */
package com.bratelin.model.home.sideMenu.gameRate

data class GamesRateDataList(var name: String? = null, var price: String? = null)
