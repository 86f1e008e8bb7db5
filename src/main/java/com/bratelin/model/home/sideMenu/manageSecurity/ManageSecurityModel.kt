/*
 * A security option with an int id, a name and a selection flag.
 */
package com.bratelin.model.home.sideMenu.manageSecurity

data class ManageSecurityModel(var id: Int = 0, var name: String = "", var isSelected: Boolean = false)
