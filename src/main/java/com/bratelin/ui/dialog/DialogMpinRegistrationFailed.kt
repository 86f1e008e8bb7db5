/*
 * Bottom sheet shown when MPIN registration fails. It displays the optional message, and it sets
 * its action button to reopen MPinRegistrationActivity and then close the sheet. The close icon
 * just dismisses it.
 */
package com.bratelin.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogFailedMpinRegistrationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelin.ui.activity.auth.MPinRegistrationActivity as MPINRegistrationActivity
import com.papa888.R

class DialogMpinRegistrationFailed(private val message: String? = null) :
    BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Assigned in onCreateView and first read in onViewCreated, so it must not be touched before
     * the view is inflated.
     */
    lateinit var binding: DialogFailedMpinRegistrationBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFailedMpinRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null message is accepted and leaves the message view without text.
        binding.tvMessage.text = message
        binding.incButton.btnAction.text = getString(R.string.enter_mpin_again)

        binding.incButton.btnAction.setOnClickListener {

            val mpinRegistrationActivity = Intent(
                activity, MPINRegistrationActivity::class.java
            )
            startActivity(mpinRegistrationActivity)
            // Dismissed after the activity is started so the sheet does not stay on top of the
            // registration screen.
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
