/*
 * A language option with an optional language code, unselected by default.
 */
package com.bratelin.model.home.sideMenu.profile

data class ChooseLanguageModel(var id: String = "", var name: String = "", var languageCode: String? = null, var isSelected: Boolean = false)
