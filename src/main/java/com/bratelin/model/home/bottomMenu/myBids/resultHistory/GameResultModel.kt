/*
 * A page of result rows with a page count that defaults to 0.
 */
package com.bratelin.model.home.bottomMenu.myBids.resultHistory

data class GameResultModel(var docs: ArrayList<GameResultDocs>? = null, var totalPages: Int = 0)
