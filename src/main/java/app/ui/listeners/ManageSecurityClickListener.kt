/*
 * Handles clicks on the manage-security screen, with the action code fixed at construction
 * choosing the behaviour: 0 toggles touch ID, 1 starts biometric authentication, 2 opens the
 * frequency dialog, 3 saves the touch ID choice, and any other code goes back. Every branch works
 * on state held by the ManageSecurityActivity, and most then call its updateViews so the screen
 * follows that state.
 */
package app.ui.listeners

import android.view.View
import app.alert.AlertMessageType
import alert.AlertType
import app.backcallback.getPrefs
import app.biometric.BiometricHelper
import app.biometric.Action
import com.bratelin.ui.activity.dashboard.sideMenu.setting.ManageSecurityActivity
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.manageSecurity.DialogSelectFrequency

class ManageSecurityClickListener(private val activity: ManageSecurityActivity,
                                  private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            // Toggle touch ID and show or hide its setup section
            0 -> {
                // Marks the toggle as not yet saved; the save branch clears this flag again once
                // the preference is written.
                activity.touchIdChanged = true
                // The value is flipped before updateViews and the visibility check, so both see
                // the new state.
                activity.isTouchIdOn = !activity.isTouchIdOn
                activity.updateViews()
                if (activity.isTouchIdOn) {
                    activity.binding.llTouchIdSetups.visibility = View.VISIBLE
                } else {
                    activity.binding.llTouchIdSetups.visibility = View.GONE
                }
            }

            // Open the frequency chooser
            2 -> {
                // The dialog is kept on the activity, and the chosen frequency comes back through
                // onFrequencyChosen.
                DialogSelectFrequency(activity::onFrequencyChosen)
                    .also { activity.FrequencyDialog = it }
                    .show(activity.supportFragmentManager, "tagChooseFrequency")
            }


            // Save the touch ID setting
            3 -> {
                val touchIdMode = activity.isTouchIdOn
                // apply updates the preferences in memory at once and writes them to disk in the
                // background, so the click is not blocked.
                val editor = getPrefs(activity).edit()
                editor.putBoolean("app_touch_id_mode", touchIdMode)
                editor.apply()


                with(activity) { showAlertWithCallback(
                    "Account security update successfully.",
                    null,
                    AlertMessageType.MANAGE_SECURITY_UPDATE,
                    AlertType.ALERT_SUCCESS,
                    null
                ) }
                activity.touchIdChanged = false
                activity.updateViews()

            }

            // Ask for biometric authentication
            1 -> {
                // The callback handed to the helper sets isConfirmed and redraws; this branch
                // changes no state itself.
                BiometricHelper.getInstance().authenticate(activity, Action { activity.isConfirmed = true; activity.updateViews() })
            }

            else -> {
                // Any code not listed above, such as 4, acts like the back button.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
