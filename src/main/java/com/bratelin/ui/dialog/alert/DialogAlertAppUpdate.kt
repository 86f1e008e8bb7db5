/*
 * Shows a non-cancelable bottom sheet asking the user to update the app. Its message comes from
 * the JSON "message" key if present, otherwise from the alertMessage argument, with a string
 * resource passed as a further choice. The dialog's show listener gets the literal 1 rather than
 * the INITIAL constant. The action button and the close icon get AppUpdateClickListener with index
 * 0 and 1.
 */
package com.bratelin.ui.dialog.alert

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.phone.TextHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R
import listener.AppUpdateClickListener
import listener.DialogShowListener
import app.binding.DialogAlertAppUpdateBinding
import callback.ActionCallback
import org.json.JSONObject

class DialogAlertAppUpdate(
    private var alertMessage: String = "",
    private val jsonObject: JSONObject = JSONObject(),
    val callback: ActionCallback? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogAlertAppUpdateBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(
            DialogShowListener(
                dialog as BottomSheetDialog,
                1
            )
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAlertAppUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // A "message" key in the JSON replaces the alertMessage argument even when that argument
        // was given; for example, alertMessage "Update now" with JSON message "v2 required"
        // displays "v2 required".
        if (jsonObject.has("message")) {
            alertMessage = jsonObject.getString("message")
        }
        // The resource string is passed as the second choice to firstNonEmpty, for the case where
        // both sources above left the message empty.
        alertMessage = TextHelper.firstNonEmpty(
            alertMessage, getString(R.string.alert_message)
        )
        binding.tvAlertMessage.text = alertMessage

        binding.btnAction.setOnClickListener(AppUpdateClickListener(this, 0))
        binding.ivClose.setOnClickListener(AppUpdateClickListener(this, 1))
    }

    companion object {
        const val INITIAL = 0
    }
}
