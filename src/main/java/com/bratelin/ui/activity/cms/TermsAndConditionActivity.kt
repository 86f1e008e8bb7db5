/*
 * Screen that shows the terms and conditions, set up in onCreate the same way as the privacy
 * policy screen. It inflates its binding and hides the toolbar root, registers back handling on
 * the dispatcher and on the toolbar back view, sets the title and hands itself and a
 * CallbackHandler to ActionHelper.execute.
 */
package com.bratelin.ui.activity.cms

import android.os.Bundle
import android.view.View
import backpress.BackPressCallback
import app.binding.TermsAndConditionActivityBinding
import ui.CallbackHandler
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.action.ActionHelper
import app.form.ClickHandler
import app.money.PageHelper

class TermsAndConditionActivity : BaseActivity() {

    lateinit var binding: TermsAndConditionActivityBinding

    val pageHelper = PageHelper()
    val executeCallback = ActionHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TermsAndConditionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Because the toolbar root is GONE, the back view and title configured below are hidden
        // with it.
        binding.toolbar.root.visibility = View.GONE

        // The callback is bound to this activity's lifecycle and removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 5))

        binding.toolbar.llBack.setOnClickListener(ClickHandler(this, 8))
        binding.toolbar.tvTitle.text = getString(R.string.sm_t_and_c)

        val callbackInstance = CallbackHandler(this, 8)
        executeCallback.execute(this, callbackInstance)

    }
}
