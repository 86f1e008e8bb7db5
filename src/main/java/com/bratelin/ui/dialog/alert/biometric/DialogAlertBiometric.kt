/*
 * Shows a bottom-sheet alert whose message comes from the fragment arguments, with one action
 * button and a close icon. Both controls get an AlertClickListener bound to this fragment, told
 * apart by code 0 for the action button and 1 for the close icon, so what a tap does is decided in
 * that listener.
 */
package com.bratelin.ui.dialog.alert.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AlertBiometricDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R
import app.biometric.AlertClickListener

class DialogAlertBiometric : BottomSheetDialogFragment() {

    private lateinit var binding: AlertBiometricDialogBinding

    companion object {
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            AlertBiometricDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts from the try-again string so the sheet still shows text when no message argument
        // is given.
        var alertMessage =
            getString(R.string.btn_try_again)

        // Get the message from arguments
        if (arguments != null && requireArguments().containsKey("BIOMETRIC_MESSAGE")) {
            // A key that is present but holds null yields an empty message rather than the
            // default.
            alertMessage = requireArguments().getString("BIOMETRIC_MESSAGE") ?: ""

        }

        binding.apply {
            // Buttons
            incAlertAction.btnAction.text = getString(R.string.alert_action)

            // Texts
            tvAlertMessage.text = alertMessage

            // Click listeners
            incAlertAction.btnAction.setOnClickListener(AlertClickListener(this@DialogAlertBiometric, 0))
            ivClose.setOnClickListener(AlertClickListener(this@DialogAlertBiometric, 1))
        }
    }


}
