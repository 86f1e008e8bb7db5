/*
 * Shows a general-purpose alert bottom sheet from optional title, message and action text, an
 * AlertMessageType and an AlertType. onViewCreated resolves each text against a default string
 * resource, then applies message-type overrides to the title, the action label and a fallback
 * icon. After that, the alert type chooses the icon and often the title. The layout and click
 * wiring match DialogAlertMessageAuth, but this class extends BaseBottomSheetDialogFragment and
 * handles more alert types.
 */
package com.bratelin.ui.dialog.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.phone.TextHelper
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import listener.MessageBaseClickListener
import app.alert.AlertMessageType
import alert.AlertType
import app.binding.AlertMessageDialogBinding
import callback.ActionCallback

class DialogAlertMessageBase(
    private var title: String? = null,
    private var message: String? = null,
    private var actionText: String? = null,
    private val alertMessageType: AlertMessageType = AlertMessageType.NONE,
    private val alertType: AlertType = AlertType.ALERT_FAILED,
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

        // Each text is resolved before the when blocks, so the overrides below replace these
        // resolved values rather than the raw arguments.
        title = TextHelper.firstNonEmpty(title, getString(R.string.alert_title_failed))
        message = TextHelper.firstNonEmpty(message, getString(R.string.alert_message))
        actionText = TextHelper.firstNonEmpty(actionText, getString(R.string.alert_action))

        // Image used when the alert type does not pick one of its own
        var messageImageRes = R.drawable.ic_dialog_nope
        // Example: MESSAGE_SAVE_LOGIN_AGAIN with the default ALERT_FAILED ends with title
        // alert_title_failed and icon ic_dialog_nope, since the alertType branch overwrites both
        // choices made here. invalid_otp and ic_otp_invalid both survive only with an alertType
        // outside the five named below; ALERT_WARNING keeps the title but uses its own icon.
        when (alertMessageType) {
            AlertMessageType.MESSAGE_SAVE_LOGIN_AGAIN -> {
                title = getString(R.string.invalid_otp)
                messageImageRes = R.drawable.ic_otp_invalid
            }
            AlertMessageType.MESSAGE_UNEXPECTED_ERROR -> {
                title = getString(R.string.login_fount_set_m_pin)
            }

            AlertMessageType.MESSAGE_ATTEMPT_FAILED -> {
                actionText = getString(R.string.enter_mpin_again)
            }
            else -> {}
        }

        // The when yields the image resource, and its title assignments run as side effects of
        // picking a branch.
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

            AlertType.GAME_UNDER_DEVELOPMENT -> {
                title = "Game Under Development"
                R.drawable.ic_round_development
            }

            AlertType.ALERT_FAILED_WITH_TITLE -> {
                title = getString(R.string.title_nope)
                R.drawable.ic_dialog_nope
            }

            else -> messageImageRes
        }
        binding.ivAlertStatus.setImageResource(imageRes)

        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message

        binding.incAlertAction.btnAction.text = actionText

        // Index 0 tags the action button and 1 the close icon.
        binding.incAlertAction.btnAction.setOnClickListener(MessageBaseClickListener(this, 0))
        binding.ivClose.setOnClickListener(MessageBaseClickListener(this, 1))
    }

    companion object
}
