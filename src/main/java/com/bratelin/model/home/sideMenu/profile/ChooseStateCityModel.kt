/*
 * An id and a name for a state or city, with a selection flag.
 */
package com.bratelin.model.home.sideMenu.profile

data class ChooseStateCityModel(var id: String = "", var name: String = "", var isSelected: Boolean = false)
