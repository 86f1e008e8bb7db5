/*
 * Shows a bottom sheet about a problem with submitting a bid, which opens fully expanded and
 * closes only through its close icon or action button. `onCreateView` builds a context for the
 * app's chosen language, and `onViewCreated` later reads its button label from it, so that order
 * must hold.
 */
package com.bratelin.ui.dialog.jaskpotGame.bidPlace

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.backcallback.getAppLanguage
import app.binding.BidSubmitIssueDialogBinding
import androidx.activity.addCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import java.util.Locale

class DialogBidSubmitIssue : BaseBottomSheetDialogFragment() {

    companion object

    private lateinit var binding: BidSubmitIssueDialogBinding
    /**
     * Set in `onCreateDialog`, which the fragment calls before `onCreateView`, so the calls there
     * that make the sheet non-cancelable reach a real dialog.
     */
    private var dialog: BottomSheetDialog? = null
    private lateinit var localizedContext: Context


    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog?.setOnShowListener {
            // Show the sheet fully expanded
            dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BidSubmitIssueDialogBinding.inflate(inflater, container, false)

        val appliedLanguage = getAppLanguage(requireActivity())
        val locale = Locale.forLanguageTag(appliedLanguage)
        // This changes the default locale for the whole process, not just this sheet.
        Locale.setDefault(locale)
        val config = Configuration(requireActivity().resources.configuration)
        config.setLocale(locale)
        // Strings read through this context follow the app's chosen language even when the system
        // locale differs.
        localizedContext = requireActivity().createConfigurationContext(config)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // The callback is tied to this fragment's lifecycle, so it stops catching back presses
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Swallowed: the sheet closes only through its own buttons.
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label is read from `localizedContext` rather than `getString`, so it uses the app
        // language.
        binding.alertAction.btnAction.text = localizedContext.getString(R.string.alert_action)
        binding.alertAction.btnAction.setOnClickListener {
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }



}
