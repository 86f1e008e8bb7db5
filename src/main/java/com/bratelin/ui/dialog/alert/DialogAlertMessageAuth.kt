/*
 * Shows a failure, success or warning bottom sheet for authentication flows, built from optional
 * title, message and action text plus two enums. onViewCreated first resolves each text against a
 * default string resource, then lets alertMessageType change the title or button label. It then
 * lets alertType pick the icon and, for success and failure, overwrite the title again. Because
 * that last step runs after the message-type step, its title wins: with the default ALERT_FAILED,
 * a MESSAGE_UNEXPECTED_ERROR title is replaced by alert_title_failed.
 */
package com.bratelin.ui.dialog.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.phone.TextHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R
import listener.MessageAuthClickListener
import app.alert.AlertMessageType
import alert.AlertType
import app.binding.AlertMessageDialogBinding
import callback.ActionCallback

class DialogAlertMessageAuth(
    private var title: String? = null,
    private var message: String? = null,
    private var actionText: String? = null,
    private val alertMessageType: AlertMessageType = AlertMessageType.NONE,
    private val alertType: AlertType = AlertType.ALERT_FAILED,
    val callback: ActionCallback? = null
) : BottomSheetDialogFragment() {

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

        // Only the title or the action label is touched here; the message text stays as resolved
        // above for every type.
        when (alertMessageType) {
            AlertMessageType.MESSAGE_SAVE_LOGIN_AGAIN -> {
                title = getString(R.string.alert_title_failed)
            }
            AlertMessageType.MESSAGE_UNEXPECTED_ERROR -> {
                title = getString(R.string.login_fount_set_m_pin)
            }

            AlertMessageType.MESSAGE_ATTEMPT_FAILED -> {
                actionText = getString(R.string.enter_mpin_again)
            }

            else -> {}
        }

        // Any alertType other than the three named ones gets the same ic_dialog_nope icon as
        // ALERT_FAILED, but keeps the title from the steps above.
        val imageRes: Int = when (alertType) {
            AlertType.ALERT_SUCCESS -> {
                title = getString(R.string.alert_title_good_luck)
                R.drawable.ic_good_luck
            }

            AlertType.ALERT_FAILED -> {
                title = getString(R.string.alert_title_failed)
                R.drawable.ic_dialog_nope
            }

            AlertType.ALERT_WARNING -> {
                R.drawable.ic_alert_type_warning
            }

            else -> R.drawable.ic_dialog_nope
        }
        binding.ivAlertStatus.setImageResource(imageRes)

        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message

        binding.incAlertAction.btnAction.text = actionText

        // Index 0 marks the action button and 1 the close icon for MessageAuthClickListener.
        binding.incAlertAction.btnAction.setOnClickListener(MessageAuthClickListener(this, 0))
        binding.ivClose.setOnClickListener(MessageAuthClickListener(this, 1))
    }

    companion object
}
