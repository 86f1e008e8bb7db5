/*
 * Reacts to row actions on the settings screen, with the action code chosen at construction: 0
 * flips a biometric row, 1 flips a notification row, and any other code applies a language row.
 * The toggle branches change the row in the activity's list first, send the new state to the
 * server, and redraw the list at once, so the screen changes before the request finishes. The
 * language branch stores the choice, builds a localized context and tells listeners in the
 * process. invoke always returns Unit.
 */
package app.ui.listeners

import android.content.Intent
import android.content.res.Configuration
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import network.ApiClient
import app.backcallback.getAppLanguage
import app.backcallback.getPrefs
import app.broadcast.IntentActions
import com.bratelin.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import action.BinaryAction
import org.json.JSONObject
import java.util.Locale

class SettingNewActionHandler(private val activity: SettingNewActivity,
                              private val action: Int) : BinaryAction {

    override fun invoke(item: Any?, position: Any?): Any? {
        when (action) {

            // Biometric option toggled
            0 -> {
                // position must be an Int row index; the flag is flipped locally before the
                // request is sent.
                activity.BiometricList[(position as Int)].isBiometricOn = !activity.BiometricList[(position as Int)].isBiometricOn


                val MobileFaceCodes = JSONObject()
                MobileFaceCodes.put("isEnabled",
                    activity.BiometricList[position].isBiometricOn
                )
                // Replies and errors for this request are handled by SettingNewRefreshCallback.
                ApiClient.post(activity.apiTag, activity,
                    "api/enable-disable-biometric-fingerprint", MobileFaceCodes, SettingNewRefreshCallback(
                        activity
                    )
                )

                // Every row is redrawn, not only the one that changed.
                activity.BiometricListAdapter?.notifyItemRangeChanged(0,  activity.BiometricList.size)
            }

            // Notification option toggled
            1 -> {
                activity.notificationList[(position as Int)].isNotificationOn = !activity.notificationList[(position as Int)].isNotificationOn

                val parameters = JSONObject()
                // Each request names the notification type together with its new state.
                parameters.put("notificationType",
                    activity.notificationList[position].notificationType
                )
                parameters.put("isEnabled",
                    activity.notificationList[position].isNotificationOn
                )

                // Replies go to SettingNewReloadCallback rather than the refresh callback used for
                // the biometric toggle.
                ApiClient.post(activity.apiTag, activity, "api/enable-disable-notification-settings",
                    parameters, SettingNewReloadCallback(activity)
                )

                activity.notificationListAdapter?.notifyItemRangeChanged(0, activity.notificationList.size)
            }

            // Language selected
            else -> {
                val selectLanguage = activity.languageList[(position as Int)].languageCode

                // Picking the language already in use does nothing; if getAppLanguage gives "en",
                // a row with "EN" matches because case is ignored.
                if (!getAppLanguage(activity).equals(selectLanguage, ignoreCase = true)) {
                    val editor = getPrefs(activity).edit()
                    editor.putString("app_language_selected", selectLanguage)
                    editor.apply()

                    activity.refreshLanguage()

                    activity.languageListAdapter?.notifyItemRangeChanged(0, activity.languageList.size)

                    // The language is read back through getAppLanguage after saving, and the
                    // default Locale is then changed for the whole process.
                    val locale: Locale = Locale.forLanguageTag(getAppLanguage(activity))
                    Locale.setDefault(locale)

                    val configuration: Configuration = Configuration(activity.resources.configuration)
                    configuration.setLocale(locale)
                    // The new context is built from a copy of the current configuration, so the
                    // activity's own resources are not changed.
                    activity.localizedContext = activity.createConfigurationContext(configuration)

                    val languageIntent = Intent(IntentActions.buildActionName(IntentActions.applicationLanguageChange))
                    // Only receivers registered with LocalBroadcastManager in this process get the
                    // language-change intent.
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(languageIntent)

                    // The UI and menu are rebuilt last, after the localized context is in place.
                    activity.reloadUi()
                    activity.refreshMenu()

                }
            }
        }
        return Unit
    }
}
