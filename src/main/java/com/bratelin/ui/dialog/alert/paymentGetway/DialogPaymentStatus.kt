/*
 * Shows the outcome of a payment in a bottom sheet: an icon, title and message chosen from
 * alertType, plus one action button and a close icon. A missing title or message falls back to
 * string resources through TextHelper.firstNonEmpty, and the alert type may then override the
 * title. Taps go to PaymentStatusClickListener with code 0 for the action button and 1 for the
 * close icon. callBack is exposed as a Java field and is not read in this class.
 */
package com.bratelin.ui.dialog.alert.paymentGetway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AlertMessageDialogBinding
import app.payment.dialog.PaymentStatusClickListener
import app.phone.TextHelper
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import alert.AlertType
import callback.ActionCallback

class DialogPaymentStatus(
    private var title: String? = null,
    private var message: String? = null,
    private val alertType: AlertType = AlertType.ALERT_FAILED,
    @JvmField val callBack: ActionCallback? = null
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: AlertMessageDialogBinding

    companion object {

    }


    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlertMessageDialogBinding.inflate(inflater, container, false)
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
            AlertType.ALERT_SUCCESS, AlertType.ALERT_SUCCESS_GOOD_LUCK -> R.drawable.ic_good_luck to getString(R.string.alert_title_success)
            else -> R.drawable.ic_dialog_nope to title
        }
        title = titleText

        // Update UI
         binding.ivAlertStatus.setImageResource(iconRes)
         binding.tvAlertTitle.text = title
         binding.tvAlertMessage.text = message

        // Button
        binding.incAlertAction.btnAction.apply {
            text = actionText
            setOnClickListener(PaymentStatusClickListener(this@DialogPaymentStatus, 0))
        }
        binding.ivClose.setOnClickListener(PaymentStatusClickListener(this, 1))
    }

}
