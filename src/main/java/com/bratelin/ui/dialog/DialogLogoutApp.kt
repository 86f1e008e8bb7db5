/*
 * Shows a bottom sheet asking the user to confirm either logging out or leaving the app, chosen by
 * the logoutMode read back from the fragment arguments. onViewCreated picks the four texts in the
 * user's stored app language and binds the no and yes buttons to LogoutDialogClickAction with 0
 * and 1, and logoutOrExitApp then carries out the confirmed choice. Logging out clears the task
 * and opens either the MPIN login or the mobile number screen. Exiting finishes the task's
 * activities and ends the process.
 */
package com.bratelin.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import callback.ActionCallback
import network.ApiClient
import app.ui.callback.LogoutDialogClickAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import com.papa888.R
import app.binding.LogoutDialogBinding
import app.backcallback.getAppLanguage
import app.backcallback.getLoginResponse
import app.backcallback.setOnClick
import listener.DialogShowListener
import app.games.LogoutOrigin
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Confirmation sheet. FROM_LOG_OUT_APP logs out; any other logoutMode exits the app. The mode is
 * kept in the arguments, so a sheet the system re-creates keeps it.
 */
class DialogLogoutApp(
    logoutMode: LogoutOrigin = LogoutOrigin.FROM_EXIT_APP,
    callback: ActionCallback? = null,
) : BottomSheetDialogFragment() {
    /**
     * Stores the enum by its name, since the Bundle holds a string here, and logoutMode turns it
     * back with valueOf.
     */
    init { arguments = bundleOf("logoutMode" to logoutMode.name) }
    /**
     * Throws if the arguments lack the key or hold a name that is not a LogoutOrigin constant.
     */
    val logoutMode get() = LogoutOrigin.valueOf(requireArguments().getString("logoutMode")!!)
    lateinit var binding: LogoutDialogBinding
    val apiClient = ApiClient()

    companion object {}

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dial = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dial.setOnShowListener(DialogShowListener(3))
        return dial
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LogoutDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Capture the Activity's context
        val activityContext: Context = this@DialogLogoutApp.requireActivity()
        val languageCode = activityContext.getAppLanguage()
        val locale = Locale.forLanguageTag(languageCode)
        // Changes the JVM-wide default locale, not just this dialog's, for the rest of the
        // process.
        Locale.setDefault(locale)

        // Create a new Configuration object with the desired locale
        val config = Configuration(activityContext.getResources().getConfiguration())
        config.setLocale(locale)

        // Create a localized context using the new configuration
        val localizedContext: Context =
            activityContext.createConfigurationContext(config)
        val titleText: String;
        val messageText: String;
        val actionNoText: String;
        val actionYesText: String;
        if (logoutMode === LogoutOrigin.FROM_LOG_OUT_APP) {
            titleText = localizedContext.getString(R.string.logout_title)
            messageText = localizedContext.getString(R.string.logout_message)
            actionNoText = localizedContext.getString(R.string.no_stay_in_the_app)
            actionYesText = localizedContext.getString(R.string.yes_logout)
        } else {
            titleText = localizedContext.getString(R.string.exit_app_title)
            messageText = localizedContext.getString(R.string.exit_app_message)
            actionNoText = localizedContext.getString(R.string.no_stay_in_the_app)
            actionYesText = localizedContext.getString(R.string.yes_exit)
        }

        binding.logOutTitle.text = titleText
        binding.logoutMessage.text = messageText
        binding.actionNo.text = actionNoText
        binding.actionYes.text = actionYesText
        binding.actionNo.setOnClick(LogoutDialogClickAction(this, 0))
        binding.actionYes.setOnClick(LogoutDialogClickAction(this, 1))
    }

    /**
     * Logs out to the login screen, or closes the app when exiting.
     */
    fun logoutOrExitApp() {
        // Reads activity once. If the fragment is already detached it is null and nothing happens,
        // not even the dismiss.
        val activity = activity
        if (activity != null) {
            dismissAllowingStateLoss()
            if (logoutMode === LogoutOrigin.FROM_LOG_OUT_APP) {
                val savedMpinJson = activity.getLoginResponse()
                // A non-empty stored login response leads to MPinLoginActivity. A null or empty
                // one leads to EnterMobileNumberActivity with KEY_WHERE_FROM set to 1.
                val intent = if (!savedMpinJson.isNullOrEmpty()) {
                    Intent(activity, MPinLoginActivity::class.java)
                } else {
                    Intent(activity, EnterMobileNumberActivity::class.java).apply {
                        putExtra(
                            "KEY_WHERE_FROM", 1
                        )
                    }
                }
                // CLEAR_TASK with NEW_TASK drops every activity in the task before the new screen
                // starts, so back cannot return to the earlier screens.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                if (!activity.isFinishing) {
                    activity.finish()
                }
            } else {
                if (!activity.isFinishing) {
                    activity.finishAffinity()
                }
                // Terminates the process right after finishAffinity asks the activities to finish,
                // so their onDestroy steps may not run.
                exitProcess(0)
            }
        }
    }

}
