/*
 * Presents a maintenance notice as a bottom sheet. Its message can be supplied in a JSON payload,
 * and a localized default is used otherwise; the title and button label always come from string
 * resources. The action button and the close icon each get a MaintenanceClickListener holding this
 * fragment, told apart by index 0 or 1. On dismissal, onDismiss reports DialogAction.ACTION_CLOSE
 * to onClose only if actionSent is still false and the host activity is present and not finishing.
 */
package com.bratelin.ui.dialog.alert

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R
import app.binding.DialogAppUnderMaintainsBinding
import ef.MaintenanceClickListener
import org.json.JSONObject
import wa.DialogAction
import callback.ActionCallback

/**
 * Dialog for displaying maintenance message to the user.
 */
class DialogAppUnderMaintains(val payload: JSONObject? = null,
    val onClose: ActionCallback? = null,) : BottomSheetDialogFragment() {

    lateinit var binding: DialogAppUnderMaintainsBinding

    /**
     * Starts false; once it is true, onDismiss no longer calls onClose.
     */
    var actionSent = false

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DialogAppUnderMaintainsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Copied into a local so the null check smart-casts it for the isFinishing call.
        val activity = activity
        // All four conditions must hold, so a dismissal while the activity is finishing or after
        // the fragment is detached sends nothing.
        if (!actionSent && isAdded && activity != null && !activity.isFinishing) {
            onClose?.invoke(DialogAction.ACTION_CLOSE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Status image
        binding.ivAlertStatus.setImageResource(R.drawable.ic_app_under_maintains)

        // Extract message from initialization payload with fallback
        val message = if (payload != null && payload.has("message")) {
            payload.getString("message")
        } else {
            getString(R.string.um_message)
        }

        // Bind data to view components
        binding.tvAlertTitle.text = getString(R.string.um_title)
        binding.tvAlertMessage.text = message
        binding.btnAction.text = getString(R.string.btn_um_message)

        binding.btnAction.setOnClickListener(MaintenanceClickListener(this, 0))

        binding.ivClose.setOnClickListener(MaintenanceClickListener(this, 1))
    }

    companion object
}
