/*
 * Shows the user's KYC status and uploaded documents. setUpdateData sets a two-column grid and
 * hides the info block, then asks UserDataFetcher for user data; when it reports back, bindKycInfo
 * reads the cached user info, lists its document ids, and shows the status message with an icon
 * and text colour taken from the matched KycStatusType.
 */
package com.bratelin.ui.activity.dashboard.fund.uploadKyc

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.backcallback.getUserInfo
import app.binding.KycVerificationActivityBinding
import app.money.ActivityHelper
import com.bratelin.model.auth.KYCInfoStatus
import com.bratelin.ui.adapter.home.bottomMenu.fund.uploadKyc.UploadedDocumentAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import kyc.KycStatusType
import userdata.UserDataFetcher

class KYCVerificationActivity : BaseActivity() {

    private lateinit var binding: KycVerificationActivityBinding
    private val progressController = UserDataFetcher()

    private var documentIds: ArrayList<String> = arrayListOf()
    private var kycInfoStatus: KYCInfoStatus? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KycVerificationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setUpdateData()
    }

    private fun setupToolbar() {
        binding.incToolbar.apply {
            root.isVisible = false
            onBackPressedDispatcher.addCallback(this@KYCVerificationActivity) {
                finish()
            }

            llBack.setOnClickListener {
                this@KYCVerificationActivity
                    .onBackPressedDispatcher
                    .onBackPressed()
            }
            tvTitle.text =
                getString(R.string.kyc_status)
        }
    }

    private fun setUpdateData() {
        ActivityHelper.setGridLayoutManager(
            this,
            binding.rvDocument,
            2
        )

        // Hidden until bindKycInfo has run, so no placeholder status shows during the fetch.
        binding.llKycInfo.isVisible = false
        documentIds = arrayListOf()

        progressController.fetchUserData(
            activity = this,
            updateAllContainer = { missing ->
                bindKycInfo()
            }
        )
    }

    private fun bindKycInfo() {
        documentIds = arrayListOf()

        val userInfo = getUserInfo()
        // With no user info the list stays empty and kycInfoStatus keeps its earlier value, which
        // is null on the first call.
        if (userInfo != null) {
            // documentIds then refers to the user info's own list, not a copy.
            documentIds = userInfo.documentIds
            kycInfoStatus = userInfo.kycInfoStatus
        }

        val adapter =
            UploadedDocumentAdapter(
                getSafeActivity(),
                documentIds,
                {
                }
            )
        binding.rvDocument.adapter = adapter

        // Without a backend message, the fixed English text is shown.
        val statusMessage = kycInfoStatus?.message
            ?: "Our team will verify and approve it in 24hours"
        val statusFetch = kycInfoStatus?.status ?: ""


        // The status string is compared with each KycStatusType value in turn; a missing status,
        // or one that no entry matches, falls back to PENDING.
        val kycStatusCommon =
            KycStatusType.all.firstOrNull { it.value == statusFetch }
                ?: KycStatusType.PENDING

        binding.tvKycStatus.text = statusMessage
        binding.llKycInfo.isVisible = true

        val colorStatus = ContextCompat.getColor(getSafeActivity(), R.color.primary_color)
        val colorStatusIcon =
            when (kycStatusCommon) {
                KycStatusType.PENDING -> ContextCompat.getColor(getSafeActivity(), R.color.kyc_status_pending)
                KycStatusType.UNDER_REVIEW -> ContextCompat.getColor(getSafeActivity(), R.color.kyc_status_review)
                KycStatusType.VERIFIED -> ContextCompat.getColor(getSafeActivity(), R.color.kyc_status_verify)
                else -> ContextCompat.getColor(getSafeActivity(), R.color.primary_color)
            }
        // The icon follows the type, while the text keeps the backend message but takes the type's
        // colour.
        binding.ivKycStatus.setImageResource(kycStatusCommon.iconRes)

        binding.tvKycStatus.setTextColor(colorStatusIcon)
    }

}
