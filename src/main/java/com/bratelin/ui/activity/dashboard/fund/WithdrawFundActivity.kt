/*
 * Lets the user enter an amount and send a withdrawal request. onCreate inflates the binding and
 * registers a local receiver that rebinds the user info on balance-display broadcasts. It requests
 * the withdrawal terms and the user data, and wires the amount watcher and the submit click
 * handler; onDestroy unregisters the receiver. The submit button's look follows isSubmitEnabled
 * only when updateSubmitButton runs, so anything that changes that flag must call it afterwards.
 */
package com.bratelin.ui.activity.dashboard.fund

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
import app.backcallback.setOnClick
import app.broadcast.IntentActions
import wallet.WithdrawBankResult as CallbackDispatcher
import app.profile.ProfileViewBinder
import userdata.UserDataFetcher
import network.ApiClient
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import com.bratelin.ui.dialog.fund.DialogWithdrawTermsConditions
import com.papa888.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.alert.AlertMessageType
import logging.ViewFinder as Logger
import app.binding.WithdrawFundBinding
import com.bratelin.model.auth.BankAccountsModel
import app.fund.callback.WithdrawClickHandler
import app.fund.callback.WithdrawTermsCallback

class WithdrawFundActivity : BaseActivity() {

    lateinit var binding: WithdrawFundBinding
    /**
     * Starts false, so the button is disabled when onCreate first calls updateSubmitButton.
     */
    var isSubmitEnabled: Boolean = false
    var termsDialog: DialogWithdrawTermsConditions? = null
    var hasAcceptedTerms: Boolean = false
    var paymentGatewayDialog: DialogSelectPaymentGetWayProvider? = null
    val logTag3: String = "tagWithdrawFund"
    val apiRequester = ApiClient()
    val userInfoBinder = ProfileViewBinder
    val callbackHelper = UserDataFetcher()
    var bankAccounts: MutableList<BankAccountsModel> = ArrayList()
    /**
     * Amount bounds; they start at 500 and 100000 and this class does not change them.
     */
    var minAmount: Int = 500
    var maxAmount: Int = 100000
    /**
     * Filled in onCreate, because getString needs the activity's resources, which are not attached
     * while field initializers run.
     */
    var alreadySubmittedMessage: String = ""

    val amountWatcher = AmountWatcher(this, 19)
    fun clearAmountInput() {
        binding.enterAmount.edtAmount.setText("")
    }

    /**
     * Registered only after the binding is inflated in onCreate and removed in onDestroy, so
     * binding is set whenever onReceive runs.
     */
    val receiverAccountBalanceDisplay: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            Logger.log(logTag3, action!!)

            // Only the action that IntentActions.buildActionName builds for accountBalanceDisplay
            // triggers a rebind; the receiver's filter uses the same name.
            if (!TextUtils.isEmpty(action) && TextUtils.equals(
                    action,
                    IntentActions.buildActionName(IntentActions.accountBalanceDisplay)
                )
            ) {
                userInfoBinder.bindUserName(this@WithdrawFundActivity, binding.userInfo)
            }
        }
    }

    /**
     * registerForActivityResult must run before the activity is started, which a field initializer
     * guarantees; results go to CallbackDispatcher with code 11.
     */
    val resultLauncher =
        registerForActivityResult(StartActivityForResult(),
            CallbackDispatcher(this, 11)
        )

    /**
     * Shows the message in an alert tagged WITHDRAWAL_FUND with a null second argument; it sends
     * nothing to the network itself.
     */
    fun submitWithdrawRequest(message: String) {
        showAlertWithCallback(
            message,
            null,
            AlertMessageType.WITHDRAWAL_FUND
        )
    }

    /**
     * Keeps the enabled state and the background drawable in step, e.g. false gives a disabled
     * button with the disabled-submit background.
     */
    fun updateSubmitButton() {
        binding.button.btnAction.isEnabled = isSubmitEnabled
        if (isSubmitEnabled) {
            binding.button.btnAction.setBackgroundResource(R.drawable.ic_button_bg)
        } else {
            binding.button.btnAction.setBackgroundResource(R.drawable.ic_disable_submit_button)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawFundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.root.visibility = View.GONE
        onBackPressedDispatcher.addCallback(this) { finish() }

        // Goes through the dispatcher so the arrow and system back both reach the finish()
        // callback registered above.
        binding.toolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.withdraw_fund)

        alreadySubmittedMessage = getString(R.string.you_have_already_submitted_a_withdrawal_request_for_today)

        // Paired with the unregisterReceiver call in onDestroy, so the registration does not
        // outlive the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiverAccountBalanceDisplay,
            IntentFilter(IntentActions.buildActionName(IntentActions.accountBalanceDisplay))
        )

        // The same path is given twice with no body; the response is handled by
        // WithdrawTermsCallback with code 1.
        apiRequester.request(
            getSafeActivity(),
            "api/withdraw-terms-and-conditions", "api/withdraw-terms-and-conditions", null,
            WithdrawTermsCallback(this, 1)
        )

        userInfoBinder.bindUserName(this, binding.userInfo)

        val textChangeCallback = binding.enterAmount.edtAmount
        textChangeCallback.addTextChangedListener(amountWatcher)
        updateSubmitButton()

        binding.button.btnAction.text = getString(R.string.btn_send_request)
        binding.button.btnAction.setOnClick(
            WithdrawClickHandler(
                this,
                1
            )
        )
        // Reset to empty before the user-data fetch, whose result goes to WithdrawTermsCallback
        // with code 0.
        bankAccounts = ArrayList()
        callbackHelper.fetchUserData(
            this,
            WithdrawTermsCallback(
                this,
                0
            )
        )
        onLayoutReady(WithdrawClickHandler(this, 0))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverAccountBalanceDisplay)
        super.onDestroy()
    }


}
