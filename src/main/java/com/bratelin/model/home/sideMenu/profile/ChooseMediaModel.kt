/*
 * Pairs a ProfileMediaType with an int menuLogo value for a picker row.
 */
package com.bratelin.model.home.sideMenu.profile

data class ChooseMediaModel(var profileMediaType: ProfileMediaType, var menuLogo: Int)
