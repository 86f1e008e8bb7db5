package com.bratelin.ui.base

import androidx.core.view.WindowCompat
import app.network.NetworkChecker
import callbacks.ConnectivityCallback

/**
 * Between the theme base and the pop-up base: re-checks connectivity on request and keeps the
 * colours and balance text the current theme gives to the menu and bars.
 */
open class BaseNavigationActivity : BaseThemeActivity() {
    var isLightTheme = true
    var menuBackgroundColor = 0
    var statusBarColor = 0
    var menuTextColor = 0
    var menuIconColor = 0
    var availableBalance = ""

    fun checkInternetConnection() {
        NetworkChecker.checkConnectivity(this, ConnectivityCallback(this))
    }

    fun setLightTheme() = applyBarAppearance(true)

    fun setDarkTheme() = applyBarAppearance(false)

    private fun applyBarAppearance(light: Boolean) {
        isLightTheme = light
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = light
        controller.isAppearanceLightNavigationBars = light
    }

    /** Screens with a side menu or balance view override this to repaint them; the values stay readable here. */
    open fun updateAppTheme(menuBg: Int, statusBar: Int, textColor: Int, iconColor: Int, availableCurrency: String) {
        menuBackgroundColor = menuBg
        statusBarColor = statusBar
        menuTextColor = textColor
        menuIconColor = iconColor
        availableBalance = availableCurrency
    }
}
