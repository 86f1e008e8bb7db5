/*
 * A status, a message and a game list; the list is empty, not null, by default.
 */
package com.bratelin.model.home.bottomMenu.home

data class DashboardGameModel(
    var status: Int? = null,
    var message: String? = null,
    var gameList: ArrayList<HomeGameListModel> = ArrayList()
)
