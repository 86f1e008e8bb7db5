/*
 * Three optional rate lists: game, starline and jackpot.
 */
package com.bratelin.model.home.sideMenu.gameRate

data class GamesRatesResultModel(
    var game: ArrayList<GamesRateDataList>? = null,
    var starline: ArrayList<GamesRateDataList>? = null,
    var jackpot: ArrayList<GamesRateDataList>? = null
)
