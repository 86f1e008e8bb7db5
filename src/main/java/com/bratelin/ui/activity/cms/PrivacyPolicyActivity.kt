/*
 * Screen that shows the privacy policy, set up entirely in onCreate. It inflates its binding and
 * uses its rootView as content, hides the included toolbar, and registers a back callback with the
 * system dispatcher plus a click handler on the toolbar's back view. It then sets the title and
 * passes itself and a CallbackHandler to ActionHelper.execute.
 */
package com.bratelin.ui.activity.cms

import android.os.Bundle
import android.view.View
import backpress.BackPressCallback
import app.binding.PrivacyPolicyBinding
import ui.CallbackHandler
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.action.ActionHelper
import app.form.ClickHandler
import app.money.PageHelper
import network.ApiClient

class PrivacyPolicyActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view is touched, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PrivacyPolicyBinding
    private val apiClient = ApiClient()
    val pageHelper = PageHelper()

    val executeCallback = ActionHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // Hiding the toolbar root also hides its children, so the back view and title set below
        // stay wired but are not visible.
        binding.toolbar.root.visibility = View.GONE

        // Passing this activity as lifecycle owner ties the callback to the activity's lifecycle,
        // and the dispatcher removes it once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 4))

        binding.toolbar.llBack.setOnClickListener(ClickHandler(this, 7))
        binding.toolbar.tvTitle.text = getString(R.string.sm_privacy_policy)

        val listener = CallbackHandler(this, 7)
        executeCallback.execute(this, listener)
    }

}
