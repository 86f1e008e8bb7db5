/*
 * Shows a full-screen dialog with a transparent frame in which the user enters an MPIN or, when
 * the device is secure, unlocks with biometrics. Both the PIN pad and the biometric helper are
 * given an MPinPadCallback built around this fragment. The isFromAccountSecurity argument, read in
 * onCreateView, decides what back does and where navigateAfterAuth leads. Dismissing the dialog
 * restores a light status bar and resets the session-expiry timer.
 */
package com.bratelin.ui.dialog.manageSecurity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import app.backcallback.getPrefs
import app.backcallback.setHomePressed
import app.binding.MpinTouchIdDialogBinding
import app.biometric.BiometricHelper
import app.form.PinViewHelper
import app.profile.UserSessionStore
import session.SessionExpiredManager
import com.bratelin.ui.activity.dashboard.DashboardActivity
import com.bratelin.ui.activity.dashboard.sideMenu.setting.ManageSecurityActivity
import com.bratelin.ui.dialog.alert.DialogAlertMessageBase
import ui.mpin.MPinPadCallback
import userdata.UserDataFetcher
import com.papa888.R

import app.alert.AlertMessageType
import alert.AlertType

import network.ApiClient

import utils.ActivityUtils

class DialogMPinTouchIdFragment : DialogFragment() {

    lateinit var binding: MpinTouchIdDialogBinding;
    /**
     * Set in onAttach. Navigation, finishing and biometric prompts all rely on it, so they only
     * work after the fragment is attached.
     */
    lateinit var ctx: AppCompatActivity;
    private var isFromAccountSecurity: Boolean = false
    var alertMessage: DialogAlertMessageBase? = null;

    var pin: String = ""

    val mPinStore = ApiClient();
    val sessionStore = UserSessionStore();
    val userDataFetcher = UserDataFetcher();

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.ctx = activity as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState);
        // Using this fragment as the lifecycle owner removes the callback once the fragment is
        // destroyed. It handles back presses that reach the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
        // While the dialog is showing, its window receives the back key, so it is handled here too.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only an uncancelled key-up runs the handler. Returning true for both down and up
                // consumes the key, so the dialog's default cancel never also runs.
                if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                    handleBackPress()
                }
                true
            } else {
                false
            }
        }

        return dialog;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MpinTouchIdDialogBinding.inflate(inflater, container, false);
        // If there are no arguments or the key is absent, the value is false. That selects the
        // unlock flow, where back leaves the app.
        isFromAccountSecurity = arguments?.getBoolean("isFromAccountSecurity") ?: false
        return binding.root;
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped once the activity is finishing, for example after handleBackPress or
        // navigateAfterAuth has finished it.
        if (!ctx.isFinishing) {
            ctx.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            SessionExpiredManager.getInstance(requireActivity()).resetTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Stretches the dialog window to full screen and replaces its background with a dim
        // colour, so the layout covers the whole activity.
        val window = requireDialog().window
        if (window != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            window.setLayout(width, height)

            val dim = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorBack78))
            window.setBackgroundDrawable(dim);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.isFocusableInTouchMode = true
        view.requestFocus()

        // The touch id preference is read, but the visibility depends only on device support
        getPrefs(requireActivity()).getBoolean("app_touch_id_mode", true)
        BiometricHelper.getInstance()
        if (BiometricHelper.isDeviceSecure(requireActivity())) {
            binding.llOrUnlockWithTouchId.visibility = View.VISIBLE
            binding.llTouchId.visibility = View.VISIBLE
        } else {
            binding.llTouchId.visibility = View.GONE
            binding.llOrUnlockWithTouchId.visibility = View.GONE
        }

        // Resets the helper before attaching it to this dialog's pin view.
        PinViewHelper.reset()
        PinViewHelper.setupPinView(
            requireActivity(),
            binding.incMpin.firstPinView,
            callback = MPinPadCallback(this)
        )
        binding.tvForgotMpin.setOnClickListener { }
        binding.llTouchId.setOnClickListener {
            BiometricHelper.getInstance()
            if (BiometricHelper.isDeviceSecure(requireActivity())) {
                // Biometric errors are shown by the helper, and the user stays on PIN entry.
                BiometricHelper.getInstance().authenticate(ctx, MPinPadCallback(this))
            }
        }
    }


    /**
     * From account security, back only closes the dialog. Otherwise it finishes this activity and
     * the rest of its task's affinity, so the app closes instead of revealing what is behind the
     * lock.
     */
    private fun handleBackPress() {
        if (isFromAccountSecurity) {
            dismissAllowingStateLoss()
        } else {
            ctx.finish()
            ctx.finishAffinity()
        }
    }

    /**
     * Every dismiss, including those in navigateAfterAuth, goes through dismissAllowingStateLoss,
     * so it does not throw after the activity's state has been saved.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * With account security, it opens ManageSecurityActivity and closes the dialog. Otherwise,
     * when is_home_pressed and is_app_kill are both true, it opens the dashboard, clears the home
     * flag and finishes the task. When only is_home_pressed is true, it clears the flag and
     * dismisses, leaving the current screen in place. When is_home_pressed is false, it opens the
     * dashboard and finishes.
     */
    fun navigateAfterAuth() {
        if (isFromAccountSecurity) {
            startActivity(
                Intent(
                    ctx,
                    ManageSecurityActivity::class.java
                )
            )
            dismiss()
        } else {
            if (getPrefs(requireActivity()).getBoolean(
                    "is_home_pressed",
                    false
                )
            ) {
                if (getPrefs(requireActivity()).getBoolean(
                        "is_app_kill",
                        false
                    )
                ) {
                    startActivity(
                        Intent(
                            ctx,
                            DashboardActivity::class.java
                        )
                    )
                    setHomePressed(
                        requireActivity(),
                        false
                    )
                    ctx.finish()
                    ctx.finishAffinity()
                } else {
                    setHomePressed(
                        requireActivity(),
                        false
                    )
                    dismiss()
                }
            } else {
                startActivity(
                    Intent(
                        ctx,
                        DashboardActivity::class.java
                    )
                )
                ctx.finish()
                ctx.finishAffinity()
            }
        }
    }

    fun showAlert(_message: String?) {
        val message = _message ?: ""

        // Only one alert is shown at a time. A new message is dropped while the previous alert is
        // visible.
        if (alertMessage != null && alertMessage!!.isVisible == true) {
            return
        }
        // When the alert's action runs, the entered PIN is cleared so the user can try again.
        alertMessage = DialogAlertMessageBase(
            "",
            message,
            "",
            AlertMessageType.MPIN_ENTER,
            AlertType.ALERT_FAILED,
            { clearPin() }
        )
        alertMessage?.show(requireActivity().supportFragmentManager, "tagAlertMessage")
    }


    /**
     * Clears both the stored pin and the visible field, then hides the keyboard.
     */
    fun clearPin() {
        pin = ""
        binding.incMpin.firstPinView.setText("")
        ActivityUtils.hideKeyboard(
            requireActivity()
        )
    }
} // this is for Enter MPIN
