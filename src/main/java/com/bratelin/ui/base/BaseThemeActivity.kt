package com.bratelin.ui.base

import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import com.bratelin.ui.activity.dashboard.sideMenu.profile.PartialProfileCollectActivity
import com.bratelin.ui.activity.dashboard.sideMenu.ChangeMPinActivity
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import com.bratelin.ui.activity.auth.MPinRegistrationActivity
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.papa888.R
import app.backcallback.getAppThemeMode
import insets.ContentInsetsListener
import app.games.ThemeMode

//noinspection Deprecated
/**
 * ### BaseThemeActivity: Foundation for Consistent Theming
 *
 * An abstract base class that centralizes theme management and system UI integration for all
 * activities in the application. Subclasses inherit a consistent visual identity while
 * implementing activity-specific functionality.
 *
 * Key responsibilities:
 * - Reads the user's selected theme mode to style the status bar icons
 * - Configures edge-to-edge display with proper system UI colors
 * - Handles status bar appearance and transparency
 * - Sets up system insets listeners for responsive layouts
 */
abstract class BaseThemeActivity : AppCompatActivity() {
    /**
     * Set to this in onCreate. The when below picks the status bar colour by its concrete
     * subclass.
     */
    private var currentActivity: BaseThemeActivity? = null
    var rootView: View? = null  // Holds the root view

    override fun onCreate(savedInstanceState: Bundle?) {
        var savedInstanceState = savedInstanceState
        // Without this class loader, custom Parcelable values in the saved state may fail to
        // unparcel with ClassNotFoundException.
        if (savedInstanceState != null) {
            savedInstanceState.classLoader = javaClass.classLoader  // Use this class's loader for unparceling
            savedInstanceState = try {
                // Reading the bundle unparcels it; a corrupt bundle throws here and is dropped
                savedInstanceState.isEmpty
                savedInstanceState
            } catch (e: Exception) {
                e.printStackTrace()
                // A null bundle makes the activity start fresh, as if nothing was saved.
                null
            }
        }
        super.onCreate(savedInstanceState)
        val currentThemeMode: Int =
            getAppThemeMode() // Retrieve the current theme mode .. UI_MODE_SYSTEM .. UI_MODE_DAY .. UI_MODE_NIGHT
        // Only an explicit day mode gives dark status bar icons. System and night modes both keep
        // light icons, whatever the device setting.
        val isLightTheme = ThemeMode.UI_MODE_DAY == ThemeMode.from(currentThemeMode)
        currentActivity = this
        // Auth screens, support chat and all other screens get different colours. The colour goes
        // to the insets listener, which paints the area behind the bars.
        val colorAssigned: Int = when (currentActivity) {
            is VerificationOtpActivity, is MPinRegistrationActivity, is EnterMobileNumberActivity,
            is MPinLoginActivity, is ChangeMPinActivity, is PartialProfileCollectActivity ->
                R.color.aut_bg_end_color

            is SupportChatActivity -> R.color.chat_status_bar
            else -> R.color.home_end_color
        }
        val window = window
        // With decor fitting turned off, content is laid out under the system bars. The insets
        // listener must supply the spacing.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Make the status bar transparent for a full edge-to-edge experience
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.TRANSPARENT)

        WindowCompat.getInsetsController(
            getWindow(), getWindow().getDecorView()
        ).setAppearanceLightStatusBars(isLightTheme)

        val contentView =
            findViewById<FrameLayout>(android.R.id.content) // The main content view
        // Kept transparent so the colour the listener draws for the inset area shows through.
        contentView.setBackgroundColor(Color.TRANSPARENT)

        // Set up an OnApplyWindowInsetsListener to handle system insets for the content view
        ViewCompat.setOnApplyWindowInsetsListener(
            contentView, ContentInsetsListener(colorAssigned, contentView, this)
        )
    }
}
