/*
 * One chart row of date, day, open pana, jodi, close pana and result strings, plus a redBracket
 * flag and a viewType that start as false and 0.
 */
package com.bratelin.model.home.sideMenu.chart

data class ChartListModel(
    var date: String? = null,
    var day: String? = null,
    var openPana: String? = null,
    var jodi: String? = null,
    var closePana: String? = null,
    var result: String? = null,
    var redBracket: Boolean = false,
    var viewType: Int = 0
)
