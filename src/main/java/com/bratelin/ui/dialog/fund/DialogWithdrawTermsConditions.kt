/*
 * Shows terms and conditions in a bottom sheet, taking HTML text from the fragment arguments under
 * "TERMS_AND_CONDITIONS". The dialog gets the app's bottom-sheet theme and a show listener.
 * onCreateView inflates the view binding, and onViewCreated fills it, so binding must exist before
 * onViewCreated runs. The close icon and the action button both pass their clicks to
 * TermsClickListener, with 0 or 1 telling them apart.
 */
package com.bratelin.ui.dialog.fund

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R

import terms.TermsClickListener

import listener.DialogShowListener
import callback.ConnectCallback
import app.binding.DialogWithdrawTermsConditionsBinding

class DialogWithdrawTermsConditions(val termsModel: ConnectCallback? = null) :
    BaseBottomSheetDialogFragment() {


    private lateinit var binding: DialogWithdrawTermsConditionsBinding
    var tncModelList = java.util.ArrayList<ConnectCallback>()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(11))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        binding = DialogWithdrawTermsConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle and a missing key both become the empty string, which hides
        // the text view below.
        val tnc = arguments?.getString("TERMS_AND_CONDITIONS") ?: ""

        if (!TextUtils.isEmpty(tnc)) {
            binding.tvTncPoint.visibility = View.VISIBLE
            // HTML tags become styled spans; this two-argument fromHtml overload exists from API
            // level 24.
            binding.tvTncPoint.text =
                Html.fromHtml(tnc, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.tvTncPoint.visibility = View.GONE
        }

        // The two views share one listener class, and only the integer argument separates close
        // (0) from action (1).
        binding.ivClose.setOnClickListener(TermsClickListener(this, 0))
        binding.btnAction.setOnClickListener(TermsClickListener(this, 1))
    }
}
