/*
 * Shows a KYC progress list under a status header. setUpdateData lays out three fixed rows
 * (PENDING, UNDER_REVIEW, VERIFIED) and then fetches user data. refreshStatus runs when that fetch
 * reports back and again after the upload screen returns. It trims the list to those rows, may add
 * one row for REJECTED, FAILED or EXPIRED, marks the row matching the backend status, and paints
 * the header from it. Tapping the marked row opens UploadKYCActivity unless it is UNDER_REVIEW or
 * VERIFIED.
 */
package com.bratelin.ui.activity.dashboard.fund.uploadKyc

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.backcallback.getUserInfo
import app.binding.ActivityKycverificationStatusBinding
import app.money.ActivityHelper
import com.bratelin.model.home.bottomMenu.fund.uploadKyc.KYCStatusModel
import com.bratelin.ui.adapter.home.bottomMenu.fund.uploadKyc.KycStatusAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import kyc.KycStatusType
import userdata.UserDataFetcher

class KYCVerificationStatusActivity : BaseActivity() {

    private lateinit var binding: ActivityKycverificationStatusBinding
    private val progressController = UserDataFetcher()

    private var adapter: KycStatusAdapter? = null
    private var statusModels = arrayListOf<KYCStatusModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKycverificationStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setUpdateData()
    }

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires; any result, including a cancel, reruns refreshStatus.
     */
    private val permissionLauncher =
        registerForActivityResult(StartActivityForResult()) {
            refreshStatus()
        }

    private fun setupToolbar() {
        binding.incKycToolbar.apply {
            root.isVisible = false
            onBackPressedDispatcher.addCallback(this@KYCVerificationStatusActivity) {
                finish()
            }

            llBack.setOnClickListener {
                this@KYCVerificationStatusActivity
                    .onBackPressedDispatcher
                    .onBackPressed()
            }
            tvTitle.text =
                getString(R.string.kyc_status)
        }
    }

    private fun setUpdateData() {
        // Reset before the adapter is built, so the list handed to the adapter is the one
        // refreshStatus later changes in place.
        statusModels = arrayListOf()

        ActivityHelper.setLinearLayoutManager(
            this,
            binding.rvKycStatus
        )

        statusModels.add(
            KYCStatusModel(KycStatusType.PENDING)
        )

        statusModels.add(
            KYCStatusModel(KycStatusType.UNDER_REVIEW)
        )

        statusModels.add(
            KYCStatusModel(KycStatusType.VERIFIED)
        )

        adapter =
            KycStatusAdapter(
                getSafeActivity(),
                statusModels,
                { data: KYCStatusModel ->
                    handleKycStatus(data)
                }
            )
        binding.rvKycStatus.adapter = adapter

        progressController.fetchUserData(
            activity = this,
            updateAllContainer = { missing ->
                refreshStatus()
            }
        )
    }

    private fun handleKycStatus(
        data: KYCStatusModel
    ) {
        // The current status's row opens the upload while documents are still wanted.
        if (data.isSelected && data.kycStatusCommon !in listOf(KycStatusType.UNDER_REVIEW, KycStatusType.VERIFIED)) {
            permissionLauncher.launch(Intent(this, UploadKYCActivity::class.java))
        }
    }

    fun refreshStatus() {
        val user = getUserInfo()
        // Status comes from the cached user info and is not fetched again here; with no user or no
        // status, the string below defaults to PENDING.
        var infoStatus = user?.kycInfoStatus

        // dynamic append logic based on backend status
        val status = infoStatus?.status ?: "PENDING"
        // Drops any extra row from an earlier call so rows never pile up: after FAILED and then
        // VERIFIED, the list goes to 4 rows, then back to 3, and stays at 3.
        statusModels.retainAll { it.kycStatusCommon in listOf(KycStatusType.PENDING, KycStatusType.UNDER_REVIEW, KycStatusType.VERIFIED) }
        // At most one extra row is appended, and only for these three exact strings; any other
        // status adds nothing.
        when (status) {
            "REJECTED" -> {
                statusModels.add(
                    KYCStatusModel(KycStatusType.REJECTED)
                )
            }

            "FAILED" -> {
                statusModels.add(
                    KYCStatusModel(KycStatusType.FAILED)
                )
            }

            "EXPIRED" -> {
                statusModels.add(
                    KYCStatusModel(KycStatusType.EXPIRED)
                )
            }
        }

        statusModels.forEach {
            it.isSelected = false
        }

        statusModels.forEach {
            // A row is marked only when its type's value equals the status string; if none does,
            // no row is marked.
            it.isSelected =
                (it.kycStatusCommon.value == status)
        }

        // statusModels was changed in place, so a full refresh lets the adapter redraw rows added,
        // removed or re-marked.
        adapter?.notifyDataSetChanged()

        // With no marked row, the header shows PENDING.
        val commonStatus = statusModels.firstOrNull {
            it.isSelected
        }?.kycStatusCommon ?: KycStatusType.PENDING

        // Any value other than these three gets kyc_status_reject.
        val colorStatus = when (commonStatus.value) {
            "PENDING" ->
                ContextCompat.getColor(getSafeActivity(), R.color.kyc_status_pending)

            "UNDER_REVIEW" ->
                ContextCompat.getColor(getSafeActivity(), R.color.kyc_status_review)

            "VERIFIED" ->
                ContextCompat.getColor(getSafeActivity(), R.color.kyc_status_verify)

            else ->
                ContextCompat.getColor(getSafeActivity(), R.color.kyc_status_reject)
        }

        val statusString =
            getSafeActivity().getString(
                commonStatus.titleRes
            )

        val statusMessage =
            getSafeActivity().getString(
                commonStatus.descriptionRes
            )

        binding.tvKycTitle.text = statusString
        binding.tvKycMessage.text = statusMessage

        binding.ivKycStatus.setImageResource(
            commonStatus.iconRes
        )

        binding.tvKycTitle.setTextColor(colorStatus)

        // 20% alpha tint of the status colour for the badge background
        val alpha = 20 / 100f
        // Alpha 20% gives (0.2 * 255).toInt() = 51, which is 0x33, in the top byte, and the mask
        // keeps only the RGB of colorStatus, so 0xFFE53935 becomes 0x33E53935.
        val bgColor =
            ((alpha * 255).toInt().coerceIn(0, 255) shl 24) or
                (colorStatus and 0xffffff)

        val bg = binding.rlRound.background
        // Only a GradientDrawable background is tinted; any other background is left as it is.
        if (bg is GradientDrawable) {
            bg.setColor(bgColor)
        }

        // User info is read again, and when kycInfoStatus is present its message replaces the
        // type's description.
        infoStatus = getUserInfo()?.kycInfoStatus
        if (infoStatus != null) {
            binding.tvKycMessage.text = infoStatus.message
        }
    }
}
