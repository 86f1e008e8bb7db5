/*
 * Shows a bottom sheet with the given message and a button labelled with the go_to_login string.
 * The button and the close icon both use MpinDialogClickListener, with 0 and 1 respectively.
 */
package com.bratelin.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.ActionCallback
import clicks.MpinDialogClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R
import app.binding.CongratsMpinDialogBinding

class DialogMpinRegistration(
    val message: String? = "",
    val callback: ActionCallback? = null,
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, and reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CongratsMpinDialogBinding

    companion object {}

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CongratsMpinDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null message is passed to setText as is, and the TextView shows it as empty text.
        binding.messageText.text = message
        binding.button.btnAction.text = getString(R.string.go_to_login)
        binding.button.btnAction.setOnClickListener(MpinDialogClickListener(this, 0))
        binding.closeIcon.setOnClickListener(MpinDialogClickListener(this, 1))
    }


}
