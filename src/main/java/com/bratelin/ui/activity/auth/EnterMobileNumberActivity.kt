/*
 * Collects the mobile number for sign-in. On a fresh start it asks for the phone-number hint, and
 * the hint's IntentSender result comes back through intentLauncher to ActivityResultHandler.
 * checkMobileNumber posts the number and device id to auth/check-mobile-number for
 * CheckMobileCallback to handle. openVerificationOtp then closes either account dialog and starts
 * the OTP screen with the number, passing on this screen's KEY_WHERE_FROM.
 */
package com.bratelin.ui.activity.auth

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.auth.callback.ActivityResultHandler
import app.auth.callback.CheckMobileCallback
import app.auth.callback.ClickHandler
import app.auth.callback.fetchPhoneHint
import app.backcallback.getDeviceId
import app.binding.EnterMobileNumberBinding
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.alert.auth.DialogAlreadyRegistered
import com.bratelin.ui.dialog.alert.loginOther.DialogLoginOtherDevice
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R
import kotlinx.coroutines.launch
import network.ApiClient
import org.json.JSONObject

/** Sign-in step 1: the mobile number (offered by the phone-number hint), checked before the OTP is sent. */
class EnterMobileNumberActivity : BaseActivity() {
    lateinit var binding: EnterMobileNumberBinding
    var countryCode = 91
    var phoneNumber = ""
    var alreadyRegisteredDialog: DialogAlreadyRegistered? = null
    var loginOtherDeviceDialog: DialogLoginOtherDevice? = null
    var permissionDialog: BottomSheetDialogFragment? = null
    private val apiClient = ApiClient()
    lateinit var intentLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnterMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is created here in onCreate.
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultHandler(this, 1))
        binding.incButton.btnAction.text = getString(R.string.btn_continue)
        // Index 0 is the back control and 1 the continue button, both handled by ClickHandler.
        binding.incBack.back.setOnClickListener(ClickHandler(this, 0))
        binding.incButton.btnAction.setOnClickListener(ClickHandler(this, 1))
        // The hint is requested only on a fresh start, not again after recreation.
        if (savedInstanceState == null) requestPhoneNumberHint()
    }

    /** Asks Play services for the device's number; without it the field is focused for typing. */
    fun requestPhoneNumberHint() {
        lifecycleScope.launch { fetchPhoneHint(this@EnterMobileNumberActivity) }
    }

    fun showPhoneNumberHint() {
        // Focusing the field and asking for SHOW_IMPLICIT opens the keyboard so the number can be
        // typed.
        binding.edtMobileNumber.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(binding.edtMobileNumber, InputMethodManager.SHOW_IMPLICIT)
    }

    fun checkMobileNumber() {
        // The country code is sent with a leading plus, so 91 becomes "+91". A missing device id
        // is sent as an empty string.
        val body = JSONObject()
            .put("countryCode", "+$countryCode")
            .put("phoneNumber", phoneNumber)
            .put("deviceId", getDeviceId(this).orEmpty())
        apiClient.post(this, "auth/check-mobile-number", body, CheckMobileCallback(this))
    }

    fun openVerificationOtp() {
        // Null dialogs are skipped, and allowing state loss lets the dismissal proceed even after
        // state is saved.
        alreadyRegisteredDialog?.dismissAllowingStateLoss()
        loginOtherDeviceDialog?.dismissAllowingStateLoss()
        val intent = Intent(this, VerificationOtpActivity::class.java)
        intent.putExtra("countryCode", countryCode)
        intent.putExtra("phoneNumber", phoneNumber)
        // Passed on from this screen's own launch intent, with 1 as the default; the launcher
        // starts this screen with 1.
        intent.putExtra("KEY_WHERE_FROM", getIntent().getIntExtra("KEY_WHERE_FROM", 1))
        startActivity(intent)
    }
}
