/*
 * Holds a single name string, empty by default.
 */
package com.bratelin.model.home.bottomMenu.chat.title

data class ChartDayNameModel(var name: String = "")
