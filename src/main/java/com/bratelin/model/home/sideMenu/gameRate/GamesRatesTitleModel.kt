/*
 * A rate section with a title, a message, an isExpanded flag that starts off, and its rate rows.
 */
package com.bratelin.model.home.sideMenu.gameRate

data class GamesRatesTitleModel(
    var title: String = "",
    var message: String = "",
    var isExpanded: Boolean = false,
    var gamesRateList: ArrayList<GamesRateDataList> = ArrayList()
)
