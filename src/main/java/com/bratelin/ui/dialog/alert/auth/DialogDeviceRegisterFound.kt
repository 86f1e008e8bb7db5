/*
 * A bottom sheet that reads a JSON CheckDeviceModel from its arguments, shows a masked hint of the
 * registered number, and sends continue and close to a callback. The callback is set as a property
 * after construction, not passed to the constructor. If it is never set, both buttons only dismiss
 * the sheet.
 */
package com.bratelin.ui.dialog.alert.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.balance.ActionListener
import app.binding.DeviceRegisterFoundBinding
import com.bratelin.model.auth.deviceCheck.CheckDeviceModel
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.gson.Gson
import com.papa888.R

/** Launch finds this device registered: asks for the mobile number to go on (argument "check_device_model"). */
class DialogDeviceRegisterFound : BaseBottomSheetDialogFragment() {
    lateinit var binding: DeviceRegisterFoundBinding
    var callback: ActionListener? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeviceRegisterFoundBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments bundle or the key is missing, model is null and the number hint keeps
        // its layout default.
        val model = arguments?.getString("check_device_model")?.let { Gson().fromJson(it, CheckDeviceModel::class.java) }
        binding.alertTitle.text = getString(R.string.device_register_found)
        // Only the last four characters are kept. For example, "9876543210" becomes the hint
        // "******3210", while a two-digit "12" becomes "******12".
        model?.phoneNumber?.takeLast(4)?.let { binding.mobileNumber.hint = "******$it" }
        binding.alertAction.btnAction.text = getString(R.string.btn_continue)
        binding.alertAction.btnAction.setOnClickListener { callback?.onProceed() ?: dismissAllowingStateLoss() }
        binding.close.setOnClickListener { callback?.onLater() ?: dismissAllowingStateLoss() }
    }
}
