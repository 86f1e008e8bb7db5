/*
 * Wallet screen built in onCreate. It shows the formatted account balance, the profile picture and
 * the display name, and it wires the toolbar back view and four wallet options to
 * MyWalletClickListener with indices 0 to 4. Each index matches one view in this order: back, bank
 * details, UPI address, deposit history and withdraw history. The picture is loaded with Glide
 * from ApiConfig.bannerReadImageUrl followed by the stored document path. A bundled placeholder is
 * used when no path is available.
 */
package com.bratelin.ui.activity.dashboard.fund

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import backpress.BackPressCallback
import app.binding.ActivityMyWalletBinding
import com.bumptech.glide.Glide
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.network2.ApiConfig
import app.phone.TextHelper as ProfileIconProvider
import app.money.MoneyFormatter
import app.profile.ProfileViewBinder.NameFormatter as ProfileViewBinder
import app.backcallback.getAccountBalance
import app.backcallback.getUserInfo
import app.fund.callback.MyWalletClickListener

/**
 * My Wallet Activity
 * Displays user balance, profile info, and wallet options
 */
class MyWalletActivity : BaseActivity() {

    lateinit var binding: ActivityMyWalletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hide default toolbar
        binding.toolbar.root.visibility = View.GONE

        // Back press handling
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 7))

        // Toolbar setup
        binding.toolbar.llBack.setOnClickListener(MyWalletClickListener(this, 0))
        binding.toolbar.tvTitle.text = getString(R.string.my_wallet)

        // Load user data
        val balance = getAccountBalance(this)
        // The balance from getAccountBalance is passed straight to formatCurrency, and the
        // formatted text is what the screen shows.
        val formattedBalance = MoneyFormatter.formatCurrency(balance)
        binding.tvAvailableBalance.text = formattedBalance

        // Load profile picture
        val profilePicId = getUserInfo(this)?.profilePicId
        // rawUrl stays empty when getUserInfo returns null or profilePicId is null, and in both
        // cases the placeholder branch runs.
        var rawUrl = ""
        if (profilePicId != null) {
            rawUrl = ProfileIconProvider.firstNonEmpty(profilePicId.document, "")
        }

        if (!TextUtils.isEmpty(rawUrl)) {
            // The base URL and stored path are joined by plain concatenation, with no separator
            // added between them.
            val imageUrl = ApiConfig.bannerReadImageUrl + rawUrl
            Glide.with(this)
                .load(imageUrl)
                .into(binding.civProfilePic)
        } else {
            binding.civProfilePic.setImageResource(R.drawable.ic_temp_profile_new)
        }

        // Username
        binding.tvUserName.text = ProfileViewBinder.getDisplayName(this)

        // Wallet option clicks
        binding.llAddBankDetails.setOnClickListener(MyWalletClickListener(this, 1))
        // Each wallet option gets its own MyWalletClickListener with a distinct index, so adding
        // or reordering options means keeping these indices in step.
        binding.llAddUpiAddress.setOnClickListener(MyWalletClickListener(this, 2))
        binding.llDepositHistory.setOnClickListener(MyWalletClickListener(this, 3))
        binding.llWithdrawHistory.setOnClickListener(MyWalletClickListener(this, 4))
    }
}
