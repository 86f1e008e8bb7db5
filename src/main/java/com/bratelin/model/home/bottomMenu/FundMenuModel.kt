/*
 * A menu entry of an id, a title and an int icon, 0 by default.
 */
package com.bratelin.model.home.bottomMenu

data class FundMenuModel(var menuId: Int = 0, var title: String = "", var icon: Int = 0)
