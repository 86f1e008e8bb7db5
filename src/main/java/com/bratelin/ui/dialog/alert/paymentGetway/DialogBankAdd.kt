/*
 * Shows a bank-related result sheet with an icon, title, message, one action button and a close
 * icon, picked by the constructor's alertType. onCreateDialog stores the BottomSheetDialog and
 * attaches DialogShowListener. onCreateView then reads that field, relying on DialogFragment
 * building the dialog before it inflates the view. When mode is 7 the sheet is locked open and
 * back presses go to callBack with an empty string. Taps go to BankAddClickListener with code 0
 * for the action button and 1 for the close icon.
 */
package com.bratelin.ui.dialog.alert.paymentGetway

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AlertBankAddBinding
import app.phone.TextHelper
import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import app.payment.dialog.BankAddClickListener
import listener.DialogShowListener
import alert.AlertType
import callback.ActionCallback

class DialogBankAdd(
    private var title: String? = null,
    private var message: String? = null,
    private val mode: Int = 0, // Default value
    private val alertType: AlertType = AlertType.ALERT_NOPE,
    @JvmField val callBack: ActionCallback? = null
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: AlertBankAddBinding

    companion object {

    }
    /**
     * Null until onCreateDialog runs; the mode 7 calls use ?. so they are skipped while it is
     * still null.
     */
    private var dialog: BottomSheetDialog? =null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This gives you the actual BottomSheetDialog instance created by the framework
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog!!.setOnShowListener(DialogShowListener(dialog, 1))
        return dialog!!
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlertBankAddBinding.inflate(inflater, container, false)
        // In this mode the dialog cannot be dismissed by the user
        if (mode == 7) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)

            // Registered with this fragment as lifecycle owner, so it is removed when the fragment
            // is destroyed; it stays enabled, so back presses are consumed even when callBack is
            // null.
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { callBack?.invoke("") } }
            )
        }

      return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = TextHelper.firstNonEmpty(title, getString(R.string.alert_title_failed))
        message = TextHelper.firstNonEmpty(message, getString(R.string.alert_message))

        val actionText = getString(R.string.alert_action)


        // Set icon and title based on alert type
        val (iconRes, titleText) = when (alertType) {
            AlertType.ALERT_GOOD_LUCK -> R.drawable.ic_good_luck to getString(R.string.alert_title_good_luck)
            AlertType.ALERT_SUCCESS -> R.drawable.ic_good_luck to getString(R.string.alert_title_success)
            else -> R.drawable.ic_dialog_nope to title
        }
        title = titleText

        // Update UI
         binding.alertStatus.setImageResource(iconRes)
         binding.alertTitle.text = title
         binding.alertMessage.text = message
        // Button
        binding.actionInclude.btnAction.apply {
            text = actionText
            setOnClickListener(BankAddClickListener(this@DialogBankAdd, 0))
        }
        binding.close.setOnClickListener(BankAddClickListener(this, 1))
    }

}
