/*
 * Settings screen that shows the stored theme and flips it between day and night, then recreates
 * itself so the new mode takes effect. The security row opens the MPIN/fingerprint dialog with an
 * account-security flag.
 */
package com.bratelin.ui.activity.other

import android.os.Bundle
import androidx.core.os.bundleOf
import app.backcallback.getAppThemeMode
import app.backcallback.setAppThemeMode
import app.binding.SettingBinding
import app.games.ThemeMode
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.manageSecurity.DialogMPinTouchIdFragment
import com.papa888.R

/**
 * The older settings screen: day/night theme and the way to manage security, which first asks
 * for the MPIN or fingerprint (DialogMPinTouchIdFragment opens ManageSecurityActivity after).
 */
class SettingActivity : BaseActivity() {

    lateinit var binding: SettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = getString(R.string.sm_setting)
        binding.toolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Because a toggle calls recreate(), onCreate runs again and this call shows the new mode,
        // with no manual refresh.
        showTheme()
        binding.appThemeLayout.setOnClickListener {
            // The stored mode is read fresh on each tap: dark switches to day, and anything not
            // dark switches to night.
            val dark = ThemeMode.from(getAppThemeMode(this)).isDark
            setAppThemeMode(this, if (dark) ThemeMode.UI_MODE_DAY.value else ThemeMode.UI_MODE_NIGHT.value)
            recreate()
        }
        binding.manageSecurityLayout.setOnClickListener {
            // The flag travels in the fragment's arguments, and the tag names the dialog in the
            // fragment manager.
            DialogMPinTouchIdFragment().apply { arguments = bundleOf("isFromAccountSecurity" to true) }
                .show(supportFragmentManager, "tagMPinTouchId")
        }
    }

    /**
     * Example: a stored dark mode shows the dark mode title with the toggle-on icon; any other
     * mode shows the app theme title with the toggle-off icon.
     */
    private fun showTheme() {
        val dark = ThemeMode.from(getAppThemeMode(this)).isDark
        binding.themeName.text = getString(if (dark) R.string.title_theme_dark_mode else R.string.title_app_theme)
        binding.themeIcon.setImageResource(if (dark) R.drawable.ic_theme_toggle_on else R.drawable.ic_theme_toggle_off)
    }
}
