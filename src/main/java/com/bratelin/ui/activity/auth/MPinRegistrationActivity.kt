/*
 * Collects a 4-digit MPIN twice and, when both entries agree, posts it to auth/mpin-registration.
 * The request carries the user id, device id and push token. validateAndRegister reads mPin and
 * reEnteredMPin; the two pin views are set up with FieldSyncHandler indexes 0 and 1.
 * KEY_WHERE_FROM 2 sends the reply to MPinSimpleVerifyCallback, and any other value sends it to
 * MPinVerifyCallback.
 */
package com.bratelin.ui.activity.auth

import android.os.Bundle
import app.alert.AlertMessageType
import app.auth.callback.FieldSyncHandler
import app.auth.callback.MPinSimpleVerifyCallback
import app.auth.callback.MPinVerifyCallback
import app.backcallback.getDeviceId
import app.backcallback.getFcmToken
import app.binding.MpinRegistrationBinding
import app.form.PinViewHelper
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.DialogMpinRegistration
import com.bratelin.ui.dialog.alert.DialogAlertMessageDisplay
import com.papa888.R
import network.ApiClient
import org.json.JSONObject

/** Sets the 4-digit MPIN after sign-up (KEY_WHERE_FROM 1) or resets it after "forgot MPIN" (2). */
class MPinRegistrationActivity : BaseActivity() {
    lateinit var binding: MpinRegistrationBinding
    /**
     * Both pins start empty, and resetMPinFields empties them again after a mismatch.
     */
    var mPin: String? = ""
    var reEnteredMPin: String? = ""
    var userId = ""
    private var whereFrom = 1
    var messageDialog: DialogAlertMessageDisplay? = null
    var mPinRegistrationDialog: DialogMpinRegistration? = null
    private val apiClient = ApiClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MpinRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing userId is sent as an empty string.
        userId = intent.getStringExtra("userId").orEmpty()
        // Read once here and used only to pick the reply callback.
        whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 1)
        PinViewHelper.reset()
        PinViewHelper.setupPinView(this, binding.mpin.firstPinView, FieldSyncHandler(this, 0))
        PinViewHelper.setupPinView(this, binding.renterMpin.firstPinView, FieldSyncHandler(this, 1))
        binding.button.btnAction.text = getString(R.string.btn_continue)
        binding.button.btnAction.setOnClickListener { validateAndRegister() }
        binding.back.root.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    fun validateAndRegister() {
        val pin = mPin.orEmpty()
        when {
            // Checks run in order: an empty first pin, then either pin shorter than 4, then a
            // mismatch. For example, "123" with "1234" gives the length error, and "1234" with
            // "1243" gives the mismatch.
            pin.isEmpty() -> showMPinError(getString(R.string.alert_m_pin_empty))
            pin.length < 4 || reEnteredMPin.orEmpty().length < 4 -> showMPinError(getString(R.string.alert_m_pin_length))
            pin != reEnteredMPin -> {
                // Both fields are cleared and focus returns to the first one before the mismatch
                // alert is shown.
                resetMPinFields()
                baseShowAlertMessage(this, getString(R.string.alert_m_pin_not_match), null, AlertMessageType.MPIN_REGISTER_DID_NOT_MATCH)
            }
            else -> {
                val body = JSONObject().put("userId", userId).put("mPin", pin)
                    .put("deviceId", getDeviceId(this).orEmpty()).put("fcmToken", getFcmToken(this).orEmpty())
                // Only 2 uses MPinSimpleVerifyCallback; 1 and every other value use
                // MPinVerifyCallback.
                val callback = if (whereFrom == 2) MPinSimpleVerifyCallback(this) else MPinVerifyCallback(this)
                apiClient.post(this, "auth/mpin-registration", body, callback)
            }
        }
    }

    fun showMPinError(message: String) {
        baseShowAlertMessage(this, message, null, AlertMessageType.MPIN_REGISTER)
    }

    fun resetMPinFields() {
        mPin = ""
        reEnteredMPin = ""
        // Clearing the views as well as the fields keeps what is shown in step with the stored
        // pins.
        binding.mpin.firstPinView.setText("")
        binding.renterMpin.firstPinView.setText("")
        binding.mpin.firstPinView.requestFocus()
    }
}
