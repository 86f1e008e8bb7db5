/*
 * A bottom sheet that shows a message passed in by the caller and sends its two buttons to an
 * optional ActionListener. The binding is created in onCreateView and wired in onViewCreated, so
 * every view access depends on that order. Without a listener, both buttons simply close the
 * sheet.
 */
package com.bratelin.ui.dialog.alert.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.balance.ActionListener
import app.binding.AlreadyRegisteredDialogBinding
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R

/** "This number is registered on another device": continue goes on to the OTP, close stays. */
class DialogAlreadyRegistered(
    private val message: String? = null,
    val callBack: ActionListener? = null,
) : BaseBottomSheetDialogFragment() {
    private lateinit var binding: AlreadyRegisteredDialogBinding

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlreadyRegisteredDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null message leaves the title blank.
        binding.alertTitle.text = message
        binding.alertAction.btnAction.text = getString(R.string.btn_continue)
        // The elvis only falls through to dismissAllowingStateLoss when callBack is null. That
        // call closes the sheet even if the host has already saved its state.
        binding.alertAction.btnAction.setOnClickListener { callBack?.onProceed() ?: dismissAllowingStateLoss() }
        binding.closeIcon.setOnClickListener { callBack?.onLater() ?: dismissAllowingStateLoss() }
    }
}
