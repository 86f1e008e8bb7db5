/*
 * Drives phone-number verification by one-time code: onCreate reads the country code, number and
 * origin screen from the intent, requests a code from auth/send-otp, shows the resend timer and
 * wires the PIN input and buttons. verifyOtp posts the entered otp with device details to
 * auth/verify-otp. Results come back through callback objects that are constructed with this
 * activity. An SMS broadcast receiver is registered in onStart and unregistered in onStop, so it
 * listens only while the screen is visible, next to an SMS user-consent request started in
 * onCreate. navigateToMPinRegistration forwards the collected values to the MPIN registration
 * screen.
 */
package com.bratelin.ui.activity.auth

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.action.ActionHelper
import app.alert.AlertMessageType
import network.ApiClient
import backpress.BackPressCallback
import app.auth.callback.LifecycleState
import app.auth.callback.OtpClickListener
import app.auth.callback.OtpInputListener
import app.auth.callback.SendOtpCallback
import app.auth.callback.VerifyOtpCallback
import app.auth.callback.ViewClickHandler
import app.backcallback.getDeviceId
import app.backcallback.getDeviceName
import app.backcallback.setOnClick
import app.binding.VerificationOtpBinding
import app.broadcast.NotificationChannels
import app.form.OtpTextWatcher
import app.form.PinViewHelper
import app.auth.callback.SmsConsentCallback
import app.money.ActivityHelper
import app.money.PageHelper
import app.phone.PhoneFormatter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.bratelin.service.SmsBroadcastReceiver
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.alert.action.DialogAlertMessageActionBase
import com.papa888.R
import org.json.JSONObject

class VerificationOtpActivity : BaseActivity() {

    lateinit var binding: VerificationOtpBinding
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * These are filled from the intent in onCreate and keep 0 and 1 when the extras are absent.
     * countryCode and phoneNumber go into both requests, whereFromScreen only into verify-otp, and
     * navigateToMPinRegistration forwards all three.
     */
    var countryCode: Int = 0
    var phoneNumber: String = ""
    var whereFromScreen: Int = 1

    /**
     * Created and started in onCreate with the 30,000 ms total and 1,000 ms step declared below.
     */
    var resendTimer: LifecycleState? = null
    val countDownMillis = 30_000L
    val countDownInterval = 1_000L

    var apiCallType = 1
    val apiClient = ApiClient()
    val otpHelper = ActionHelper()
    val pinHelper = PageHelper()


    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity reaches STARTED; results go to SmsConsentCallback.
     */
    val consentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SmsConsentCallback(this))

    /**
     * Posts only the formatted country code and the number; the append flag is handed to
     * SendOtpCallback unchanged, and onCreate passes false for the first request.
     */
    fun sendOtp(append: Boolean) {
        val jsonObject = JSONObject().apply {
            put("countryCode", PhoneFormatter.withPlusPrefix(countryCode))
            put("phoneNumber", phoneNumber)
        }
        val callback = SendOtpCallback(append, this)
        apiClient.post(this, "auth/send-otp", jsonObject, callback )
    }

    var userId : String = ""

    fun verifyOtp() {
        // Both are reset before each attempt, so a userId left by an earlier verification is not
        // carried into navigateToMPinRegistration unless it is set again.
        userId = ""
        apiCallType = 1

        ActivityHelper.hideKeyboard(this, binding.verifyOtp.pinView)

        val jsonObject = JSONObject().apply {
            put("countryCode", PhoneFormatter.withPlusPrefix(countryCode))
            put("phoneNumber", phoneNumber)
            put("otp", otp)
            put("deviceId", getDeviceId(this@VerificationOtpActivity))
            put("deviceName", getDeviceName(this@VerificationOtpActivity))
            put("whereFromScreen", whereFromScreen)
        }
        apiClient.post(this, "auth/verify-otp", jsonObject, VerifyOtpCallback(this))
    }

    /**
     * true hides the resend link and shows the timer layout, and false does the reverse, so
     * exactly one of the two is visible after any call.
     */
    fun toggleLoading(visible : Boolean) {
        if(visible){
            binding.resendOtp.visibility = View.GONE
            binding.timerLayout.visibility = View.VISIBLE
            return
        }
        binding.resendOtp.visibility = View.VISIBLE
        binding.timerLayout.visibility = View.GONE
    }

    fun showError(message: String?) {
        // A null message is shown as an empty alert rather than failing.
        baseShowAlertMessage(this, message ?: "", getString(R.string.btn_ok), AlertMessageType.OTP_WRONG_ENTER)
    }

    /**
     * Pads to at least two digits: 5 gives "05s", 30 gives "30s", and 120 stays "120s".
     */
    fun showCountdown(time: Long) {
        binding.time.text = "%02d".format(time) + "s"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerificationOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize OTP state
        val initialValue = 0
        apiCallType = 1
        // Each extra is read only when present, so a missing one keeps the field default declared
        // above.
        if (intent.hasExtra("KEY_WHERE_FROM")) {
            whereFromScreen = intent.getIntExtra("KEY_WHERE_FROM", 1)
        }

        if (intent.hasExtra("countryCode")) {
            countryCode = intent.getIntExtra("countryCode", initialValue)
        }
        if (intent.hasExtra("phoneNumber")) {
            phoneNumber = intent.getStringExtra("phoneNumber").toString()
        }

        // The receiver gets this activity before onStart registers it.
        smsBroadcastReceiver = SmsBroadcastReceiver().also {
            it.activity = this
        }

        val client = SmsRetriever.getClient(this /* context */)
        // A null sender asks Play services for consent to a message from any number.
        client.startSmsUserConsent(null)

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 2))

        // Back and continue share OtpClickListener, told apart by 1 and 0; resend and support
        // likewise share ViewClickHandler with 0 and 1.
        binding.back.root.setOnClickListener(OtpClickListener(this, 1))

        binding.verifyOtpMessage.text =
            getString(R.string.please_enter_the_verification_code_sent_mobile) + " " +
                    PhoneFormatter.withPlusPrefix(countryCode) + " " + phoneNumber

        PinViewHelper.reset()
        val otpInputListener = OtpInputListener(this)
        // Only attach the watcher while the activity is still alive
        val activity: AppCompatActivity? = if (!isFinishing) this else null
        if (activity != null) {
            // The watcher's item count comes from R.integer.otp_verify_item_count, so changing the
            // code length means changing that resource.
            val itemCount = activity.resources.getInteger(R.integer.otp_verify_item_count)
            binding.verifyOtp.pinView.addTextChangedListener(
                OtpTextWatcher(itemCount, otpInputListener, 0)
            )
        }
        binding.button.btnAction.setText(getString(R.string.btn_continue))
        binding.button.btnAction.setOnClickListener(OtpClickListener(this, 0))

        // The first code is requested at once, then the timer layout replaces the resend link
        // while LifecycleState runs.
        sendOtp(false)

        toggleLoading(true)

        resendTimer =
            LifecycleState(this, countDownMillis, countDownInterval)
        resendTimer?.start()

        binding.resendCode.setOnClick(ViewClickHandler(this, 0))
        binding.contactSupport.setOnClick(ViewClickHandler(this, 1))
    }


    companion object {
        /**
         * Uses the same extra keys this activity reads, plus userId, then finishes so back
         * navigation from the registration screen skips this step.
         */
        fun navigateToMPinRegistration(otpVerificationActivity: VerificationOtpActivity) {
            Intent(otpVerificationActivity, MPinRegistrationActivity::class.java).apply {
                putExtra("countryCode", otpVerificationActivity.countryCode)
                putExtra("phoneNumber", otpVerificationActivity.phoneNumber)
                putExtra("userId", otpVerificationActivity.userId)
                putExtra("KEY_WHERE_FROM", otpVerificationActivity.whereFromScreen)
            }.also { navigateIntent ->
                otpVerificationActivity.startActivity(navigateIntent)
                otpVerificationActivity.finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // On Android 13 and later, registration goes through
        // NotificationChannels.registerSmsReceiver; older versions register directly and accept
        // only senders holding SmsRetriever.SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationChannels.registerSmsReceiver(this, smsBroadcastReceiver, intentFilter)
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    override fun onStop() {
        super.onStop()
        // Matches the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two must stay paired.
        unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * otp is the value verifyOtp posts, and it starts empty until the PIN input supplies a code.
     */
    var otp: String = ""
    var otpState = 0
    var alertMessageDialog: DialogAlertMessageActionBase? = null
    val tag3 = "tagOtpVerify"
}
