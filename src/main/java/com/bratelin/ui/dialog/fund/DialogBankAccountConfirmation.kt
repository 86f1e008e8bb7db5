/*
 * A bottom sheet asking the user to confirm a bank account change. It shows a fixed charge next to
 * the localized charge text. Its three buttons each pass this fragment and a distinct code to the
 * same BankAccountClickListener.
 */
package com.bratelin.ui.dialog.fund

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import listener.DialogShowListener

import app.binding.BankAccountConfirmationDialogBinding
import app.money.MoneyFormatter

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R

import bankaccount.BankAccountCallback
import bankaccount.BankAccountClickListener

/**
 * The default is a no-op lambda, so callBack is never null. This class itself never calls it.
 */
class DialogBankAccountConfirmation (
    val callBack: BankAccountCallback = BankAccountCallback { }
) : BottomSheetDialogFragment() {

    lateinit var binding: BankAccountConfirmationDialogBinding

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(
            DialogShowListener(9)
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BankAccountConfirmationDialogBinding.inflate(
            inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount is the literal "5", passed to the formatter as a string. The message is the
        // formatted amount, a space, then the bank_change_charge string.
        val userCharge = MoneyFormatter.formatCurrency("5")

        val message = userCharge + " " + getString(R.string.bank_change_charge)
        binding.tvAlertMessage.text = message

        // Update, skip and close share one listener class and differ only by the code 0, 1 or 2.
        // What each code does is decided inside BankAccountClickListener.
        binding.btnUpdateNow.setOnClickListener(
            BankAccountClickListener(this, 0)
        )

        binding.btnSkip.setOnClickListener(
            BankAccountClickListener(this, 1)
        )

        binding.ivClose.setOnClickListener(
            BankAccountClickListener(this, 2)
        )
    }

    companion object {

    }


}
