package com.bratelin.ui.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowCompat
import com.papa888.R
import app.network.NetworkChecker
import callbacks.ConnectivityCallback

/**
 * Between the theme base and the pop-up base: re-checks connectivity on request and paints the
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

    /** Keeps the theme's colour resources and balance text and repaints the status bar, the side menu and the balance shown. */
    open fun updateAppTheme(menuBg: Int, statusBar: Int, textColor: Int, iconColor: Int, availableCurrency: String) {
        menuBackgroundColor = menuBg
        statusBarColor = statusBar
        menuTextColor = textColor
        menuIconColor = iconColor
        availableBalance = availableCurrency
        window.statusBarColor = getColor(statusBar)
        findViewById<View>(R.id.sideMenu)?.let { it.setBackgroundColor(getColor(menuBg)); paintMenu(it) }
        findViewById<TextView>(R.id.tvAccountBalance)?.text = availableCurrency
    }

    /** Menu texts take the text colour and its icons the icon colour; the theme toggle keeps its own on/off art. */
    private fun paintMenu(view: View) {
        if (view is TextView) view.setTextColor(getColor(menuTextColor))
        if (view is ImageView && view.id != R.id.ivThemeSwitch) view.setColorFilter(getColor(menuIconColor))
        if (view is ViewGroup) for (i in 0 until view.childCount) paintMenu(view.getChildAt(i))
    }
}
