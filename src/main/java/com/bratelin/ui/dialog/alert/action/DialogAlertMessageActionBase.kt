/*
 * Shows a bottom-sheet alert with an image, title, message and one action button, all taken from
 * constructor values. onCreateView inflates the binding, and onViewCreated then fills it, so the
 * two must run in that order. Before display, each text is passed through TextHelper.firstNonEmpty
 * together with a string-resource default. The action button dismisses the sheet and then hands
 * the fragment to the optional listener, while the close icon only dismisses it.
 */
package com.bratelin.ui.dialog.alert.action

import app.alert.AlertMessageType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AlertMessageActionBinding
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import app.phone.TextHelper
import listener.AlertListener

class DialogAlertMessageActionBase(
    private var alertTitle: String? = null,
    private var alertMessage: String? = null,
    private var alertAction: String? = null,
    private val alertMessageType: AlertMessageType = AlertMessageType.NONE,
    private val listener: AlertListener? = null,
) : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AlertMessageActionBinding

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlertMessageActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alertTitle = TextHelper.firstNonEmpty(alertTitle, getString(R.string.alert_title_success))
        alertMessage = TextHelper.firstNonEmpty(alertMessage, getString(R.string.alert_message))
        alertAction = TextHelper.firstNonEmpty(alertAction, getString(R.string.alert_action))

        binding.run {
            // A type value of 2 selects the sent-code image, and any other value gets the
            // good-luck image.
            ivAlertStatus.setImageResource(
                if (alertMessageType.value == 2) R.drawable.ic_otp_code_sent else R.drawable.ic_good_luck
            )

            tvAlertTitle.text = alertTitle
            tvAlertMessage.text = alertMessage
            incAlertAction.btnAction.text=alertAction

            // The sheet is dismissed before the listener runs, and with no listener the tap only
            // closes it.
            incAlertAction.btnAction.setOnClickListener {
                dismiss()
                listener?.invoke(this@DialogAlertMessageActionBase)
            }

            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object
}
