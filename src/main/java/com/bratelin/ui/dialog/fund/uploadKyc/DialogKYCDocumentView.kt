/*
 * Shows the current user's uploaded KYC documents as a two-column grid in a bottom sheet. The
 * document ids come from the stored user info read through getUserInfo. Tapping an item opens a
 * URL built from ApiConfig.bannerReadImageUrl and that item's id. The close icon is wired in
 * onCreateView right after inflation, and the grid is built later in onViewCreated.
 */
package com.bratelin.ui.dialog.fund.uploadKyc

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.model.auth.UserInfo
import com.bratelin.ui.adapter.home.bottomMenu.fund.uploadKyc.UploadedDocumentAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R

import app.backcallback.getUserInfo
import app.money.ActivityHelper
import app.file.FileOpener
import app.network2.ApiConfig
import app.binding.KycDocumentViewDialogBinding
import listener.DialogShowListener

class DialogKYCDocumentView : BaseBottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: KycDocumentViewDialogBinding

    var documentIds: ArrayList<String> =ArrayList<String>()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(12))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KycDocumentViewDialogBinding.inflate(inflater, container, false)


        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws after the
        // host's state has been saved.
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The grid layout manager is set before the adapter, so items lay out two per row as soon
        // as they bind.
        ActivityHelper.setGridLayoutManager(requireActivity(), binding.rvDocument, 2)
        // This reset means that when no user info is stored, the adapter gets an empty list and
        // the grid shows nothing.
        documentIds = ArrayList()

        val userDetails: UserInfo? = getUserInfo(requireActivity())

        if (userDetails != null) {
            documentIds = userDetails.documentIds
        }

        // The id is appended with no separator. For example, id "abc" opens bannerReadImageUrl
        // followed directly by "abc", so the base URL must already end where an id belongs.
        val uploadedDocumentAdapter =
            UploadedDocumentAdapter(requireActivity(), documentIds) { FileOpener.openUrl(requireActivity(), ApiConfig.bannerReadImageUrl + it) }
        binding.rvDocument.adapter = uploadedDocumentAdapter
    }
}
