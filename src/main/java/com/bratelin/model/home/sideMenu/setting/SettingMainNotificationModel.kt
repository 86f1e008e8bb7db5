/*
 * A notification setting: a name, a type key and an on/off flag, off by default.
 */
package com.bratelin.model.home.sideMenu.setting

data class SettingMainNotificationModel(var name: String = "", var notificationType: String = "", var isNotificationOn: Boolean = false)
