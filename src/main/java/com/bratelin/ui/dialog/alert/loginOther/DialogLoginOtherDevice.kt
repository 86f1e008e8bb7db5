/*
 * Warns that the account is in use on another device by showing that device's name beside the
 * current one in a bottom sheet. The other device arrives as a JSON string under "user_info" in
 * the arguments and is parsed into DeviceDataModel with Gson. Its name is stripped of the
 * "DeviceName: " prefix and cut before a comma located by StringUtils2. The continue button and
 * the close icon both use LoginOtherClickListener, with codes 0 and 1.
 */
package com.bratelin.ui.dialog.alert.loginOther

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.callback.OtherDeviceCallBack
import app.binding.LoginOtherDeviceDialogBinding
import app.deviceinfo.getDeviceName
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import app.text.StringUtils2
import com.bratelin.model.auth.checkMobile.DeviceDataModel
import com.papa888.R
import app.login.LoginOtherClickListener

class DialogLoginOtherDevice : BottomSheetDialogFragment() {

    private lateinit var binding: LoginOtherDeviceDialogBinding
     private  var userInfo :String =""

    /**
     * Public so a caller can set it before showing; nothing in this class reads it.
     */
    var callBack: OtherDeviceCallBack? = null

    companion object {
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            LoginOtherDeviceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            val string = requireArguments().getString("user_info", "")
            userInfo = string
        }
        val gson = Gson()
        val deviceDataModel = gson.fromJson(userInfo,DeviceDataModel::class.java)
        // This local shadows the userInfo field, so from here on the field still holds the raw
        // JSON.
        var userInfo = StringUtils2.removeText(deviceDataModel.deviceName, "DeviceName: ")
        val ic = StringUtils2.indexOfText(userInfo, ",", 0, 6)

        // On -1 the whole name is kept; otherwise everything from the returned index onward is
        // dropped, e.g. "Pixel 7, Android 14" becomes "Pixel 7" when that comma's index is
        // returned.
        if (ic != -1) {
            userInfo =  userInfo.substring(0, ic)
        }


        binding.apply {
            tvDeviceName.text = "${getString(R.string.device_name)} $userInfo"
            tvCurrentDeviceName.text =  getDeviceName()

            alertAction.btnAction.text = getString(R.string.btn_continue)
            alertAction.btnAction.setOnClickListener(LoginOtherClickListener(this@DialogLoginOtherDevice, 0))
            ivClose.setOnClickListener(LoginOtherClickListener(this@DialogLoginOtherDevice, 1))
        }
    }


}
