/*
 * Builds an alert bottom sheet with a fixed status image and a title, message and button label
 * taken from the constructor. Each text is resolved through TextHelper.firstNonEmpty against its
 * own localized string resource. onCreateView inflates the binding, and onViewCreated resolves and
 * binds the texts. It then attaches EnterAmountClickListener instances carrying this fragment to
 * the action button (index 0) and the close image (index 1).
 */
package com.bratelin.ui.dialog.alert.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import app.binding.EnterAmountDialogBinding
import app.phone.TextHelper
import ff.EnterAmountClickListener
import callback.ActionCallback

/**
 * All four parameters default to null, so a framework recreation through the generated no-argument
 * constructor leaves them null and the texts fall back to resources.
 */
class DialogEnterAmountAlert(
    var title: String? = null,
    var message: String? = null,
    var actionLabel: String? = null,
    val onAction: ActionCallback? = null ) : BaseBottomSheetDialogFragment() {

    lateinit var binding: EnterAmountDialogBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater,
                                      container: ViewGroup?,
                                      savedInstanceState: Bundle?): View? {
        binding = EnterAmountDialogBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolve text (safe + fallback localized strings)
        title = TextHelper.firstNonEmpty(
            title,
            getString(R.string.title_nope)
        )

        // Like title, the resolved message is stored back into the property before binding.
        message = TextHelper.firstNonEmpty(
            message,
            getString(R.string.alert_message)
        )

        actionLabel = TextHelper.firstNonEmpty(
            actionLabel,
            getString(R.string.alert_action)
        )

        // The image is set on every view creation, because the layout's own drawable is replaced
        // here.
        binding.alertStatusImage.setImageResource(R.drawable.ic_dialog_nope)

        // Bind UI
        binding.alertTitle.text = title
        binding.alertMessage.text = message
        // The button lives in the included alertAction layout, so both its label and its listener
        // are reached through that nested binding.
        binding.alertAction.btnAction.text = actionLabel

        // Listeners
        binding.alertAction.btnAction.setOnClickListener(EnterAmountClickListener(this, 0))

        // Close icon
        binding.closeImage.setOnClickListener(EnterAmountClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
