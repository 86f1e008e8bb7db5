package com.bratelin.ui.dialog.base

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listener.DialogShowListener

/** Parent of the app's bottom sheets: opens fully expanded, skipping the collapsed state. */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(0))
        return dialog
    }
}
