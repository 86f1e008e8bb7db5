/*
 * A saved card entry: an int id, a title and the card number as text.
 */
package com.bratelin.model.home.sideMenu

data class SaveCardListModel(var id: Int = 0, var title: String = "", var cardNumber: String = "")
