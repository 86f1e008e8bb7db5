/*
 * A bottom sheet telling the user their session has expired. Neither back press nor an outside
 * touch can dismiss it. Its title, message and button text are resolved in the app's chosen
 * language rather than the device locale. Tapping the button only forwards to the listener's
 * onConnect; this class never dismisses the sheet itself.
 */
package com.bratelin.ui.dialog.alert.session

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.backcallback.getAppLanguage
import app.binding.SessionExpiredBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R

import listener.DialogShowListener as SheetShowListener

import java.util.Locale

import callbacks.ConnectCallback

/**
 * Every constructor parameter has a default, so the system can recreate the fragment. A recreated
 * instance has a null listener, and its button then does nothing.
 */
class DialogSessionExpiredPleaseLogin (
    val listener: ConnectCallback?=null
) : BottomSheetDialogFragment() {

    lateinit var binding: SessionExpiredBinding

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(
            SheetShowListener(
                dialog as BottomSheetDialog, 4
            )
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SessionExpiredBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the language of the string resources based on the app language
        val locale = Locale.forLanguageTag(requireActivity().getAppLanguage())
        // setDefault changes the default locale for the whole process, not just this dialog.
        Locale.setDefault(locale)

        // The activity's configuration is copied, so the activity's own resources keep their
        // locale. Only the three strings below use the new context; any other text from the
        // inflated layout still follows the activity's locale.
        val config = Configuration(requireActivity().resources.configuration)
        config.setLocale(locale)
        val context = requireActivity().createConfigurationContext(config)

        binding.alertTitle.text = context.getString(R.string.title_session_expired)
        binding.alertMessage.text = context.getString(R.string.message_session_expired)
        binding.action.text = context.getString(R.string.btn_login)

        // dialog is null when the fragment is not shown as a dialog, in which case this block is
        // skipped.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        binding.action.setOnClickListener {
            listener?.onConnect()
        }
    }


}
