/*
 * Shows a plain message bottom sheet with a title, a body and one action button, without the
 * status-icon logic of the other alert dialogs, so ivAlertStatus keeps whatever the layout sets.
 * Texts are resolved against default string resources, and MESSAGE_SAVE_LOGIN_AGAIN is the only
 * message type that changes anything.
 */
package com.bratelin.ui.dialog.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.phone.TextHelper
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import listener.MessageDisplayClickListener
import app.alert.AlertMessageType
import app.binding.AlertMessageDialogBinding
import callback.ActionCallback

class DialogAlertMessageDisplay(
    private var title: String? = null,
    private var message: String? = null,
    private var actionText: String? = null,
    private val alertMessageType: AlertMessageType = AlertMessageType.NONE,
    val callback: ActionCallback? = null
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: AlertMessageDialogBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertMessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = TextHelper.firstNonEmpty(title, getString(R.string.alert_title_failed))
        message = TextHelper.firstNonEmpty(message, getString(R.string.alert_message))
        actionText = TextHelper.firstNonEmpty(actionText, getString(R.string.alert_action))

        // With MESSAGE_SAVE_LOGIN_AGAIN, a caller-supplied title such as "Session expired" is
        // replaced by alert_title_failed; every other type keeps the resolved title.
        when (alertMessageType) {
            AlertMessageType.MESSAGE_SAVE_LOGIN_AGAIN -> {
                title = getString(R.string.alert_title_failed)
            }
            else -> {}
        }

        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message

        binding.incAlertAction.btnAction.text = actionText

        // Click handling goes to MessageDisplayClickListener with index 0 for the action button
        // and 1 for the close icon.
        binding.incAlertAction.btnAction.setOnClickListener(MessageDisplayClickListener(this, 0))
        binding.ivClose.setOnClickListener(MessageDisplayClickListener(this, 1))
    }

    companion object {
        const val INITIAL = 0
    }
}
