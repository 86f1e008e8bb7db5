/*
 * A status and a message with two lists, StarLineGameModel and GameIdValues, each empty by
 * default.
 */
package com.bratelin.model.home.starLine

data class StarLineGameResponse(
    var status: Int? = null,
    var message: String? = null,
    var starLineGameModel: ArrayList<StarLineGameModel> = ArrayList(),
    var gameIdValues: ArrayList<GameIdValues> = ArrayList()
)
