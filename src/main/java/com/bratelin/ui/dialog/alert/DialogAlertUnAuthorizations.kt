/*
 * Shows a bottom sheet alert for a failed authorization that cannot be dismissed by a back press
 * or an outside tap. The title, message and button label come from the constructor. Each one is
 * resolved through TextHelper.firstNonEmpty against a localized string resource. onCreateDialog
 * locks cancellation and attaches the show listener, onCreateView inflates the binding, and
 * onViewCreated then fills in the texts and connects the button to the caller's callback.
 */
package com.bratelin.ui.dialog.alert

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R
import app.binding.DialogAlertUnAuthorizationsBinding
import app.phone.TextHelper
import listener.DialogShowListener
import callback.ActionCallback

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; when the
 * framework recreates the fragment, that constructor is used and all four values start as null.
 */
class DialogAlertUnAuthorizations(
    var title: String? = null,
    var message: String? = null,
    var actionLabel: String? = null,
    val onAction: ActionCallback? = null,
    ) : BottomSheetDialogFragment() {

    lateinit var binding: DialogAlertUnAuthorizationsBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The cast depends on super returning a BottomSheetDialog, which BottomSheetDialogFragment
        // does.
        dialog.setOnShowListener(DialogShowListener(dialog as BottomSheetDialog, 2))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                                      container: ViewGroup?,
                                      savedInstanceState: Bundle?): View? {
        binding = DialogAlertUnAuthorizationsBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancellation is applied again through the nullable getDialog(), which is null when the
        // fragment is not hosted as a dialog, so the safe calls skip it in that case.
        getDialog()?.setCancelable(false)
        getDialog()?.setCanceledOnTouchOutside(false)

        // Resolve text (safe + fallback localized strings)
        title = TextHelper.firstNonEmpty(title, getString(R.string.unauthorized_title))
        // Each resolved value is written back into its property, so any later read sees the
        // displayed text rather than the constructor argument.
        message = TextHelper.firstNonEmpty(message, getString(R.string.unauthorized_msg))
        actionLabel = TextHelper.firstNonEmpty(actionLabel, getString(R.string.btn_unauthorized_action))

        // Bind UI
        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message
        binding.btnAction.text = actionLabel

        // With a null onAction the tap does nothing, and no code here dismisses the sheet.
        binding.btnAction.setOnClickListener { onAction?.invoke("") }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
