/*
 * A menu entry that holds both an id and a menuId, plus a title and an int icon.
 */
package com.bratelin.model.home.bottomMenu

data class MyBidsMenuModel(var id: Int = 0, var menuId: Int = 0, var title: String = "", var icon: Int = 0)
