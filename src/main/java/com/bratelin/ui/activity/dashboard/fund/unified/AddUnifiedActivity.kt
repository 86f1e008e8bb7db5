/*
 * Lets the user submit a UPI address: onCreate inflates the view, hides the toolbar include while
 * still wiring its back arrow and title, and hands the submit button to AddUpiIdClickListener.
 * Messages that come back through showMessage go to the callback registered last in onCreate,
 * which shows each one as an ADD_UPI alert. addUpiId checks a value before addUpiApi sends it
 * through ApiClient and toasts the outcome.
 */
package com.bratelin.ui.activity.dashboard.fund.unified

import app.alert.AlertMessageType
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.binding.AddUnifiedActivityBinding
import app.fund.callbacks.AddUpiIdClickListener
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import network.ApiClient
import network.ApiController
import ui.pointer.showToast

class AddUnifiedActivity : BaseActivity() {

    lateinit var binding: AddUnifiedActivityBinding
    val dialogController = ApiClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddUnifiedActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        listeners()
        setUpdateData()
        // Registered after listeners, so until this line runs showMessage has no callback and the
        // safe call drops any message.
        registerActivityCallback { showAddUpiAlert(it) }
    }

    /** Where showMessage sends the messages of AddUpiIdClickListener and AddUpiIdCallback. */
    private var messageCallback: ((String) -> Unit)? = null

    fun registerActivityCallback(callback: (String) -> Unit) {
        messageCallback = callback
    }

    fun showMessage(message: String?) {
        // A null message is passed on as an empty string rather than skipped.
        messageCallback?.invoke(message.orEmpty())
    }

    fun showAddUpiAlert(message: String) {
        showAlertWithCallback(
            title = message,
            messageType = AlertMessageType.ADD_UPI
        )
    }

    private fun setupToolbar() {
        binding.incToolbar.apply {
            root.isVisible = false
            // Back, whether from the system or from the llBack arrow, reaches this callback and
            // closes the screen.
            onBackPressedDispatcher.addCallback(this@AddUnifiedActivity) {
                finish()
            }
            llBack.setOnClickListener {
                getSafeActivity()
                    .onBackPressedDispatcher
                    .onBackPressed()
            }
            tvTitle.text =
                getString(R.string.add_upi_address)
        }
    }

    private fun setUpdateData() {
        binding.incButton.btnAction.text = getString(R.string.btn_submit)
    }

    private fun listeners() {
        binding.incButton.btnAction.setOnClickListener {
            AddUpiIdClickListener(this, 1).onClick(it)
        }
    }

    private fun addUpiId(value: String) {
        // An invalid value is shown back in the ADD_UPI alert and never sent.
        if (!value.isValidUpiId()) {
            showAddUpiAlert(value)
            return
        }
        addUpiApi(value)
    }

    private fun addUpiApi(value: String) {
        // The token makes apiRequest parse the reply as a wrapped UserLoginModel; success toasts
        // its message, failure toasts the value passed to onFailure.
        val successType = AddUpiIdSuccessType()
        dialogController.apiRequest(
            apiRequest = {
                ApiController.addUpi(value)
            },
            apiSuccessType = successType,
            onSuccess = {
                getSafeActivity().showToast(it.message)
            },
            onFailure = {
                getSafeActivity().showToast(it)
            }
        )
    }
}
