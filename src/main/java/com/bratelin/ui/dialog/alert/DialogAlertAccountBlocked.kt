/*
 * Shows a bottom sheet telling the user their account is blocked, with a fixed icon, title and
 * button label, and a message the caller may supply in a JSON object under the key "message". The
 * dialog is built non-cancelable, so back presses and taps outside do not dismiss it, and leaving
 * it depends on the two click listeners. Each listener is given this fragment and an index: 0 for
 * the action button and 1 for the close icon. onCreateDialog runs before onCreateView, which fills
 * the lateinit binding that onViewCreated then reads.
 */
package com.bratelin.ui.dialog.alert

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R
import listener.AccountBlockedClickListener
import listener.DialogShowListener
import app.binding.DialogAlertAccountBlockedBinding
import callback.ActionCallback
import org.json.JSONObject

/**
 * Both parameters have defaults, so Kotlin also emits a no-argument constructor; a fragment the
 * system recreates through it shows the default message and has a null callback.
 */
class DialogAlertAccountBlocked(private val jsonObject: JSONObject = JSONObject(), val callback: ActionCallback? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogAlertAccountBlockedBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(
            DialogShowListener(
                dialog as BottomSheetDialog, INITIAL
            )
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAlertAccountBlockedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        binding.ivAlertStatus.setImageResource(R.drawable.ic_account_you_block)
        binding.tvAlertTitle.text = getString(R.string.you_are_block_title)

        var message = getString(R.string.you_are_block_message)
        if (jsonObject.has("message")) {
            message = jsonObject.getString("message")
        }
        binding.tvAlertMessage.text = message

        binding.btnAction.text = getString(R.string.btn_block_message)
        binding.btnAction.setOnClickListener(AccountBlockedClickListener(this, 0))
        binding.ivClose.setOnClickListener(AccountBlockedClickListener(this, 1))
    }

    companion object {
        const val INITIAL = 0
    }
}
