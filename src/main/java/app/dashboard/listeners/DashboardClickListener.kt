/*
 * Routes clicks from the dashboard's bottom menu and side drawer, with one listener instance per
 * view and `type` picking the action. Most drawer actions first close the drawer and then start a
 * screen. Others share the app, show the logout dialog or flip the stored theme mode. Tab clicks
 * call `selectBottomMenu` only when that tab is not already selected, so tapping the current tab
 * does nothing.
 */
package app.dashboard.listeners

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bratelin.ui.activity.cms.PrivacyPolicyActivity
import com.bratelin.ui.activity.cms.TermsAndConditionActivity
import com.bratelin.ui.activity.dashboard.DashboardActivity
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
import com.bratelin.ui.activity.dashboard.sideMenu.ChangeMPinActivity
import com.bratelin.ui.activity.dashboard.sideMenu.GamesRatesActivity
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartsActivity
import com.bratelin.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity
import com.bratelin.ui.activity.dashboard.sideMenu.profile.MyProfileActivity
import com.bratelin.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import com.bratelin.ui.activity.dashboard.sideMenu.userIdea.UserIdeaActivity
import com.bratelin.ui.dialog.DialogLogoutApp
import com.papa888.R
import app.games.LogoutOrigin
import app.phone.TextHelper
import app.network2.ApiConfig
import app.backcallback.getAppThemeMode
import app.backcallback.getAppVersionCheck
import app.backcallback.setAppThemeMode

/**
 * The mapping from type to tab is not one-to-one: type 1 selects tab 0, type 0 selects tab 1 and
 * type 2 selects tab 2.
 */
class DashboardClickListener(private val activity: DashboardActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            1 -> { if (activity.selectedTab != 0) activity.selectBottomMenu(0) }
            2 -> { if (activity.selectedTab != 2) activity.selectBottomMenu(2) }
            0 -> { if (activity.selectedTab != 1) activity.selectBottomMenu(1) }
            // The passbook opens without closing the drawer, unlike the drawer entries below.
            3 -> activity.startActivity(Intent(activity, PassbookActivity::class.java))
            4 -> activity.openSupportOrRating()
            // Types 5 and 9 only close the drawer.
            5 -> activity.closeDrawer()
            6 -> { activity.closeDrawer(); activity.startActivity(Intent(activity, SettingNewActivity::class.java)) }
            7 -> {
                activity.closeDrawer()
                // `website` starts empty, so a missing config or an empty `appDomainLink` both
                // reach the fallback below.
                val cfg = getAppVersionCheck(activity)
                var website: String? = ""
                if (cfg != null) website = TextHelper.firstNonEmpty(cfg.appDomainLink, "")
                // Fall back to the configured website when the update config has no link
                if (TextUtils.isEmpty(website)) website = ApiConfig.websiteUrl
                val appName = activity.getString(R.string.app_name)
                // The shared text is the app message, then a new line, the "get it here" label
                // with a colon, another new line and the link. The subject and body each get a
                // fire emoji prefix.
                val body = "${activity.resources.getString(R.string.share_app_message_plain, appName)}\n🔗 ${activity.resources.getString(R.string.get_it_here)}:\n$website"
                val subject = activity.resources.getString(R.string.share_app_subject_plain, appName)
                val share = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "🔥 $subject")
                    putExtra(Intent.EXTRA_TEXT, "🔥 $body")
                }
                // Wrapping the send intent in a chooser shows the app picker on every share,
                // instead of reusing a default target.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)))
            }
            8 -> {
                activity.closeDrawer()
                // The logout dialog gets an empty callback, so the dialog itself handles the whole
                // logout flow.
                DialogLogoutApp(LogoutOrigin.FROM_LOG_OUT_APP) { }.show(activity.supportFragmentManager, "tagLogoutApp")
            }
            9 -> activity.closeDrawer()
            10 -> {
                // Theme mode 1 switches to 2, any other mode switches to 1
                val next = if (getAppThemeMode(activity) != 1) 1 else 2
                // The new mode is stored before the toggle is redrawn and `applyUiMode` runs, and
                // the drawer is closed before the mode is applied.
                setAppThemeMode(activity, next)
                activity.updateThemeToggle()
                activity.closeDrawer()
                activity.applyUiMode()
            }
            11 -> { activity.closeDrawer(); activity.startActivity(Intent(activity, ChangeMPinActivity::class.java)) }
            12 -> { activity.closeDrawer(); activity.startActivity(Intent(activity, ChartsActivity::class.java)) }
            13 -> { activity.closeDrawer(); activity.startActivity(Intent(activity, MyProfileActivity::class.java)) }
            14 -> { activity.closeDrawer(); activity.openNotifications(11) }
            15 -> { activity.closeDrawer(); activity.startActivity(Intent(activity, HowToPlayActivity::class.java)) }
            16 -> { activity.closeDrawer(); activity.startActivity(Intent(activity, UserIdeaActivity::class.java)) }
            17 -> { activity.closeDrawer(); activity.startActivity(Intent(activity, GamesRatesActivity::class.java)) }
            18 -> { activity.closeDrawer(); activity.startActivity(Intent(activity, TermsAndConditionActivity::class.java)) }
            else -> { activity.closeDrawer(); activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java)) }
        }
    }
}
