/*
 * A bottom sheet showing one withdrawal request: its bank account details, when it was raised, and
 * a status timeline. Every status section is hidden and the status date texts are cleared first.
 * The exact status string then picks which sections appear and which timestamp fills which text.
 * Each timestamp goes through formatUtcToIst with the same pattern, "dd/MM/yyyy | hh:mm aa".
 */
package com.bratelin.ui.dialog.fund

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.fund.history.ViewVisibility

import app.binding.WithdrawInformationBinding
import dateutils.formatUtcToIst
import listener.DialogShowListener

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryList
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R

import callback.ActionCallback

/**
 * withdrawHistory defaults to null, and a recreated fragment also gets null. The screen then shows
 * empty bank fields and no status sections.
 */
class DialogWithdrawInformation (
    private val withdrawHistory: WithdrawHistoryList?= null,
    actionCallback: ActionCallback? = null,
): BaseBottomSheetDialogFragment() {

    lateinit var binding: WithdrawInformationBinding

    /**
     * The cast assumes the base class returns a BottomSheetDialog; any other type throws
     * ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(
            DialogShowListener(10)
        )
        return dialog
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WithdrawInformationBinding.inflate(inflater, container, false)

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bankAccount = withdrawHistory?.bankAccount

        // Each missing account or field falls back to an empty string, so the text views are never
        // given null.
        val accountHolderName = bankAccount?.accountHolderName ?: ""
        val accountNumber = bankAccount?.accountNumber ?: ""
        val ifscCode = bankAccount?.ifscCode ?: ""
        val bankName = bankAccount?.bankName ?: ""

        binding.holderNameText.text = accountHolderName
        binding.accountNumberText.text = accountNumber
        binding.ifscCodeText.text = ifscCode
        binding.bankNameText.text = bankName

        // A null history or null status becomes "", which matches no branch and reaches the final
        // else.
        val status = withdrawHistory?.status ?: ""
        val raised = withdrawHistory?.raisedAt ?: ""

        val raisedAt = raised.formatUtcToIst("dd/MM/yyyy | hh:mm aa")
        binding.raisedRequestText.text = raisedAt
        // These two texts are cleared so only the chosen branch fills them. failedDateText and
        // declineDateText are not cleared here; only their own branches set them.
        binding.fundStatusDateText.text = ""
        binding.transactionDateText.text = ""

        // Hiding all four sections up front means each branch only needs to turn on what it shows.
        ViewVisibility.setVisible(binding.approvedStatusLayout, false)
        ViewVisibility.setVisible(binding.requestDeclineLayout, false)
        ViewVisibility.setVisible(binding.requestFailedLayout, false)
        ViewVisibility.setVisible(binding.transferStatusLayout, false)

        //status = pending && hold

        if(status == "pending" || status == "hold") {
            // Pending or held requests show only the bank details and the raised date.
            ViewVisibility.setVisible(binding.approvedStatusLayout, false)
            ViewVisibility.setVisible(binding.transferStatusLayout, false)

        }
        //status = processing && pg-failed
        else if (status == "processing" || status == "pg-failed"){

            // fundStatusDateText gets processedAt here. The completed and accepted branches fill
            // the same view with approvedAt instead.
            ViewVisibility.setVisible(binding.approvedStatusLayout, true)
            ViewVisibility.setVisible(binding.transferStatusLayout, false)

            val date = withdrawHistory?.processedAt ?: ""
            val processedAt = date.formatUtcToIst("dd/MM/yyyy | hh:mm aa")
            binding.fundStatusDateText.text = processedAt

        }
        //status = completed
        else if(status == "completed") {
            // The only branch that shows the transfer section. The approval date goes in
            // fundStatusDateText and the completion date in transactionDateText.
            ViewVisibility.setVisible(binding.approvedStatusLayout, true)
            ViewVisibility.setVisible(binding.transferStatusLayout, true)

            val updateTime = withdrawHistory?.approvedAt ?: ""
            val approvedAt = updateTime.formatUtcToIst("dd/MM/yyyy | hh:mm aa")
            binding.fundStatusDateText.text = approvedAt

            val date = withdrawHistory?.completedAt ?: ""
            val completedAt = date.formatUtcToIst("dd/MM/yyyy | hh:mm aa")
            binding.transactionDateText.text = completedAt

        }
        //status = accepted
        else if(status == "accepted") {

            ViewVisibility.setVisible(binding.approvedStatusLayout, true)
            ViewVisibility.setVisible(binding.transferStatusLayout, false)

            val date = withdrawHistory?.approvedAt ?: ""
            val approvedAt = date.formatUtcToIst("dd/MM/yyyy | hh:mm aa")
            binding.fundStatusDateText.text = approvedAt

        }
        //status = failed
        else if(status == "failed") {

            // The approved section is shown with fundStatusDateText left empty, since only
            // failedAt is filled here.
            ViewVisibility.setVisible(binding.approvedStatusLayout, true)
            ViewVisibility.setVisible(binding.transferStatusLayout, false)

            ViewVisibility.setVisible(binding.requestFailedLayout, true)

            val date = withdrawHistory?.failedAt ?: ""
            val failedAt = date.formatUtcToIst("dd/MM/yyyy | hh:mm aa")
            binding.failedDateText.text = failedAt


        }
        //status = declined
        else if(status == "declined") {

            // The approved section stays hidden and only the decline section with its date
            // appears.
            ViewVisibility.setVisible(binding.approvedStatusLayout, false)
            ViewVisibility.setVisible(binding.transferStatusLayout, false)

            ViewVisibility.setVisible(binding.requestDeclineLayout, true)

            val date = withdrawHistory?.declinedAt ?: ""
            val declineAt = date.formatUtcToIst("dd/MM/yyyy | hh:mm aa")
            binding.declineDateText.text = declineAt

        }
        //status = hold
        else if(status == "hold") {
            ViewVisibility.setVisible(binding.approvedStatusLayout, false)
            ViewVisibility.setVisible(binding.transferStatusLayout, false)
        }
        else {
            // Matching is exact and case-sensitive, so "Completed", an empty status or any unknown
            // value shows no status section at all.
            ViewVisibility.setVisible(binding.approvedStatusLayout, false)
            ViewVisibility.setVisible(binding.transferStatusLayout, false)
        }
    }

    companion object { const val initialValue: Int = 0 }


}
