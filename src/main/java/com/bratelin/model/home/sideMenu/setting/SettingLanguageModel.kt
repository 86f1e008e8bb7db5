/*
 * Pairs a LanguageOption with its code and a selection flag.
 */
package com.bratelin.model.home.sideMenu.setting

import app.marker.LanguageOption

data class SettingLanguageModel(var appLanguagesType: LanguageOption, var languageCode: String, var isLanguageSelect: Boolean = false)
