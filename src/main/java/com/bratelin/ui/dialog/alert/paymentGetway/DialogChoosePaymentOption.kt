/*
 * Lets the user pick a preferred UPI payment app from a grid and saves the choice. Four fixed
 * options are built in onViewCreated and handed to PaymentChooseOptionAdapter. The adapter's click
 * lambda writes the chosen option's package name to preferences and closes the sheet.
 */
package com.bratelin.ui.dialog.alert.paymentGetway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.marker.PaymentMarker
import app.binding.ChoosePaymentOptionBinding
import app.backcallback.setStringPref
import app.money.ActivityHelper
import com.bratelin.model.paymentGetway.PaymentChooseOption
import com.bratelin.ui.adapter.home.bottomMenu.fund.paymentOption.PaymentChooseOptionAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R

class DialogChoosePaymentOption : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ChoosePaymentOptionBinding
    private var options: ArrayList<PaymentChooseOption> = arrayListOf()
    companion object {
        const val UNSET = 0
    }
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChoosePaymentOptionBinding.inflate(inflater, container, false)
      return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The layout manager is set before the adapter is attached; 5 is passed straight through
        // to ActivityHelper.
        ActivityHelper.setGridLayoutManager(requireActivity(), binding.paymentOptions, 5)

        // Create the options and the adapter
         options = arrayListOf<PaymentChooseOption>().apply {
           add(PaymentChooseOption(PaymentMarker.PAYMENT_PHONE_PAY))
           add(PaymentChooseOption(PaymentMarker.PAYMENT_G_PAY))
           add(PaymentChooseOption(PaymentMarker.PAYMENT_PAYTM))
           add(PaymentChooseOption(PaymentMarker.PAYMENT_BHI_M))
        }
        // Only the first lambda argument is used; the stored value is
        // option.paymentType.packageName under UpiPayment.PREFERRED_APP. dismissAllowingStateLoss
        // avoids the exception a plain dismiss throws once the host's state has been saved.
        val adapter = PaymentChooseOptionAdapter(requireActivity(), options) { option, _ ->
            setStringPref(requireActivity(), wallet.UpiPayment.PREFERRED_APP, option.paymentType.packageName)
            dismissAllowingStateLoss()
        }

        // Attach the adapter to binding.paymentOptions
        binding.paymentOptions.adapter = adapter
    }




}
