/*
 * Add-funds screen that shows the user's name and an amount field and reports the result of UPI
 * intent payments to the server. onCreate builds the UI and registers a local broadcast receiver
 * that rebinds the name when the balance-display action arrives. It also requests the withdraw
 * terms, where CallbackHandler is the import alias for wallet.FundLimitsCallback, and wires the
 * submit button to AddFundClickListener. Two result launchers pass payment results to
 * PaymentResultCallback, and the submit methods parse the response and post it. Order IDs, amount
 * limits and dialog references are public vars on the activity.
 */
package com.bratelin.ui.activity.dashboard.fund

import alert.AlertType
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import wallet.AmountWatcher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.activity.addCallback
import app.binding.AddFundActivityBinding
import app.broadcast.IntentActions
import wallet.FundLimitsCallback as CallbackHandler
import com.bratelin.model.home.bottomMenu.fund.addFund.chips.AddChipsAmountModel
import com.bratelin.model.home.bottomMenu.fund.withdraw.WelcomeBonusModel
import com.bratelin.model.paymentGetway.parseUpiIntentResponse
import com.bratelin.ui.adapter.home.bottomMenu.fund.chips.AddChipsAmountAdapter
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.alert.paymentGetway.DialogPaymentStatus
import com.bratelin.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import com.papa888.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import logging.ViewFinder
import kotlin.jvm.internal.Ref
import com.bratelin.ui.dialog.alert.paymentGetway.DialogWelcomeBonusClaimed
import app.money.MoneyFormatter
import network.ApiClient
import org.json.JSONObject
import app.profile.ProfileViewBinder
import app.backcallback.setOnClick
import app.fund.callback.AddFundCallback
import wallet.AddFundClickListener
import wallet.FailureCallback
import wallet.PaymentResultCallback

/**
 * Add Fund Activity - UPI Intent Flow
 */
class AddFundActivity : BaseActivity() {

    /**
     * The receiver reads this field, and it is safe there only because the receiver is registered
     * after this field is assigned in onCreate.
     */
    lateinit var binding: AddFundActivityBinding

    // Logging tag
    val logTag = "tagAddFund"

    // UI State
    var submitEnabled = false
    /**
     * Stays null until assigned, and selectChipAmount only redraws when it has been set.
     */
    var chipsAdapter: AddChipsAmountAdapter? = null
    /**
     * Replaced on every showPaymentStatusDialog call, and the dismiss lambda reads whatever this
     * field holds at click time.
     */
    var paymentStatusDialog: DialogPaymentStatus? = null
    var welcomeBonus: WelcomeBonusModel? = null
    var paymentProviderDialog: DialogSelectPaymentGetWayProvider? = null
    var welcomeBonusDialog: DialogWelcomeBonusClaimed? = null

    // Data
    val chipsAmounts = ArrayList<AddChipsAmountModel>()
    /**
     * Holds the ProfileViewBinder object itself, not a new instance, so every call goes to the
     * shared object.
     */
    val userInfoHelper = ProfileViewBinder
    val apiClient = ApiClient()

    // Amount constraints
    var minAmount = 100
    /**
     * The defaults bound the accepted range as 100 to 10000. validateAmount reads these vars at
     * each call, so a later change takes effect on the next check.
     */
    var maxAmount = 10000
    var paymentOptions: List<Any> = emptyList()

    // Order IDs
    var welcomeOrderId = ""
    /**
     * Both IDs are sent exactly as they stand when the matching submit method runs, so they must
     * be assigned before that call.
     */
    var orderId = ""

    // Text Watcher for amount input
    val amountWatcher = AmountWatcher(this, 18)

    // Balance update receiver
    val receiverAccountBalanceDisplay = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            ViewFinder.i(logTag, action!!)
            if (!TextUtils.isEmpty(action)) {
                // Built with the same name as the filter in onCreate, so this check matches
                // broadcasts that arrive through that registration.
                val targetAction = IntentActions.buildActionName(IntentActions.accountBalanceDisplay)
                if (TextUtils.equals(action, targetAction)) {
                    userInfoHelper.bindUserName(this@AddFundActivity, binding.userInfo)
                }
            }
        }
    }

    // ActivityResult API
    val paymentResultLauncher =
        registerForActivityResult(StartActivityForResult(), PaymentResultCallback(this, 0))

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why both
     * launchers are property initializers. They differ only in the integer passed to
     * PaymentResultCallback.
     */
    val welcomeBonusResultLauncher =
        registerForActivityResult(StartActivityForResult(), PaymentResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddFundActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Check where we came from
        if (intent.hasExtra("KEY_WHERE_FROM")) {
            intent.getIntExtra("KEY_WHERE_FROM", 1)
        }

        // Hide default toolbar
        binding.toolbar.root.visibility = View.GONE

        // Back press handling
        onBackPressedDispatcher.addCallback(this) { finish() }

        // Toolbar back button
        binding.toolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.add_fund)

        // Register balance update receiver
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // The receiver is registered only after binding exists, and onDestroy unregisters it.
        val intentFilter = IntentFilter(IntentActions.buildActionName(IntentActions.accountBalanceDisplay))
        localBroadcastManager.registerReceiver(receiverAccountBalanceDisplay, intentFilter)

        // Fetch withdraw terms and conditions
        ApiClient.getRequest(
            apiClient,
            getSafeActivity(),
            "api/withdraw-terms-and-conditions",
            null,
            null,
            CallbackHandler(this, 12),
        )

        // Bind user info
        userInfoHelper.bindUserName(this, binding.userInfo)

        // Text watcher for amount input
        binding.enterAmount.edtAmount.addTextChangedListener(amountWatcher)

        // Submit button
        updateSubmitButton()
        binding.button.btnAction.text = getString(R.string.btn_add_cash)
        // The click logic lives in AddFundClickListener, which receives this activity and the
        // index 0.
        binding.button.btnAction.setOnClick(AddFundClickListener(this, 0))
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy matches the registration in onCreate, so the
        // app-wide LocalBroadcastManager no longer holds this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverAccountBalanceDisplay)
        super.onDestroy()
    }

    /**
     * Keeps at most one chip selected by clearing every chip and then selecting the first chip
     * whose chipsAmount equals amount.toInt(). If no chip matches, all chips stay unselected.
     * toInt keeps only the low 32 bits, and 5000L matches a chip of 5000.
     */
    fun selectChipAmount(amount: Long) {
        // Deselect all
        chipsAmounts.forEach { it.isSelected = false }

        // Select clicked amount
        chipsAmounts.find { it.chipsAmount == amount.toInt() }?.isSelected = true

        chipsAdapter?.notifyDataSetChanged()
    }

    /**
     * Copies submitEnabled onto the button's enabled flag and background. Changing the field alone
     * does not refresh the view, so callers set the field and then call this.
     */
    fun updateSubmitButton() {
        binding.button.btnAction.isEnabled = submitEnabled
        val drawableRes = if (submitEnabled) {
            R.drawable.ic_button_bg
        } else {
            R.drawable.ic_disable_submit_button
        }
        binding.button.btnAction.setBackgroundResource(drawableRes)
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // UPI Intent Payment Submission
    // ─────────────────────────────────────────────────────────────────────────────

    fun submitPaymentResponse(response: String) {
        ViewFinder.i(logTag, "Payment Response-> $response")
        ViewFinder.i(logTag, "Payment Response-> $response")
        val payload = JSONObject()
        // If response is blank, no fields are parsed and status stays UNKNOWN_FAILURE.
        var status = "UNKNOWN_FAILURE"

        // Parse UPI Intent response
        if (response.isNotBlank()) {
            val params = parseUpiIntentResponse(response)

            // Keys are looked up with exact case: "Status" and "ApprovalRefNo" are capitalised,
            // while "txnId" is not. Any missing key becomes an empty string, or UNKNOWN_FAILURE
            // for the status. For example, params {Status=SUCCESS, txnId=T1} give txnId T1, an
            // empty responseCode, approvalRefNo and txnRef, and status SUCCESS.
            status = params["Status"] ?: "UNKNOWN_FAILURE"
            payload.put("txnId", params["txnId"] ?: "")
            payload.put("responseCode", params["responseCode"] ?: "")
            payload.put("approvalRefNo", params["ApprovalRefNo"] ?: "")
            payload.put("txnRef", params["txnRef"] ?: "")
        }

        // These three fields are added whether or not parsing ran, so even a blank response is
        // reported together with the current orderId.
        payload.put("orderId", orderId)
        payload.put("responseUpiIntent", response)
        payload.put("status", status)

        // Ref.ObjectRef is a mutable holder that starts at ALERT_FAILED. FailureCallback receives
        // the holder itself, so its element can be read or replaced from there.
        val alertType = Ref.ObjectRef<AlertType>()
        alertType.element = AlertType.ALERT_FAILED

        ApiClient.postRequest(
            apiClient,
            this,
            "api/update-transaction-status",
            payload,
            FailureCallback(this, alertType)
        )
    }

    /**
     * Parses the response the same way as submitPaymentResponse and builds the same payload, but
     * it uses welcomeOrderId, the welcome-bonus endpoint and AddFundCallback. Any change to the
     * field set has to be made in both methods.
     */
    fun submitWelcomeBonusResponse(response: String) {
        ViewFinder.i(logTag, " Welcome Bonus rawData $response")
        val payload = JSONObject()
        var status = "UNKNOWN_FAILURE"

        if (response.isNotBlank()) {
            val params = parseUpiIntentResponse(response)
            status = params["Status"] ?: "UNKNOWN_FAILURE"
            payload.put("txnId", params["txnId"] ?: "")
            payload.put("responseCode", params["responseCode"] ?: "")
            payload.put("approvalRefNo", params["ApprovalRefNo"] ?: "")
            payload.put("txnRef", params["txnRef"] ?: "")
        }

        payload.put("orderId", welcomeOrderId)
        payload.put("responseUpiIntent", response)
        payload.put("status", status)

        ApiClient.postRequest(
            apiClient,
            this,
            "api/welcome-bonus/payment-status",
            payload,
            AddFundCallback(this)
        )
    }

    fun clearAmountInput() {
        // setText goes through the TextWatcher added in onCreate, so amountWatcher also runs for
        // this clear.
        binding.enterAmount.edtAmount.setText("")
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Helper Methods
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * Validate entered amount
     */
    fun validateAmount(
        amount: Long,
        onShowMessage: (String) -> Unit,
        onSubmit: () -> Unit
    ): Boolean {
        // The checks run in order, so zero or a negative value gets the empty-amount message
        // before any range check. With the defaults, 50 shows the range message, 20000 shows it
        // and also calls onSubmit, and 500 returns true with no callbacks.
        return when {
            amount <= 0 -> {
                onShowMessage.invoke(getString(R.string.please_enter_amount))
                onSubmit.invoke()
                false
            }
            amount < minAmount -> {
                // Both bounds go through MoneyFormatter.formatCurrency as strings, so the message
                // shows the current minAmount and maxAmount values.
                onShowMessage.invoke(getString(R.string.deposit_amount_must_be) + " " + MoneyFormatter.formatCurrency(minAmount.toString()) + " - " + MoneyFormatter.formatCurrency(maxAmount.toString()))
                false
            }
            amount > maxAmount -> {
                val minText = MoneyFormatter.formatCurrency(minAmount.toString())
                val maxText = MoneyFormatter.formatCurrency(maxAmount.toString())
                onShowMessage.invoke(
                    getString(R.string.deposit_amount_must_be) + " " + minText + " - " + maxText
                )
                onSubmit.invoke()
                false
            }
            else -> true
        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Payment Status Dialog
    // ─────────────────────────────────────────────────────────────────────────────

    companion object {

        /**
         * Each call builds a new dialog and stores it on the activity. Its click lambda dismisses
         * the stored dialog, and it also finishes the activity when the type is
         * ALERT_SUCCESS_GOOD_LUCK.
         */
        @JvmStatic
        fun showPaymentStatusDialog(
            activity: AddFundActivity,
            message: String,
            type: AlertType
        ) {
            activity.paymentStatusDialog = DialogPaymentStatus(
                "",
                message,
                type,
                { _: Any? -> activity.paymentStatusDialog?.dismiss(); if (type == AlertType.ALERT_SUCCESS_GOOD_LUCK) activity.finish() }
            )

            // After onSaveInstanceState, DialogFragment.show would throw IllegalStateException on
            // commit. In that state the dialog is only logged and never shown.
            val isStateSaved = activity.supportFragmentManager.isStateSaved
            if (!isStateSaved) {
                activity.paymentStatusDialog?.show(activity.supportFragmentManager, "tagAlertMessage")
            } else {
                ViewFinder.i(activity.logTag, "isStateSaved true, dialog state lost, using commitAllowingStateLoss accountBlockedManagement")
            }
        }
    }
}
