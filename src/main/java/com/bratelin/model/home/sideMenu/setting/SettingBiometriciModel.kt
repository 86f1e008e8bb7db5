/*
 * A display name with a biometric on/off flag, off by default.
 */
package com.bratelin.model.home.sideMenu.setting

data class SettingBiometriciModel(var displayName: String = "", var isBiometricOn: Boolean = false)
