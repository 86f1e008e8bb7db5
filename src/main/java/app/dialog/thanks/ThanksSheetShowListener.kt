/*
 * Expands the bottom sheet as soon as the dialog appears. When the support dialog reports a closed
 * chat, it also locks the sheet: no cancel, no dismissal by touching outside, and no dragging. The
 * flag is logged on every show.
 */
package app.dialog.thanks

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.ui.dialog.support.DialogThanksForSupport
import com.papa888.R
import logging.ViewFinder as AppLogger

class ThanksSheetShowListener(
    private val dialog: DialogThanksForSupport,
    private val bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialog1: DialogInterface) {

        // The sheet container is looked up by the Material library's id. The safe cast gives null
        // when it is missing, and then both behavior steps below are skipped.
        val bottomSheet = (dialog1 as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Cancel settings apply to the dialog itself, so they take effect even when no sheet view
        // was found.
        if (dialog.isChatClosed) {
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.setCancelable(false)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.isDraggable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, the behavior never stops in the collapsed state, so the
                // sheet stays fully expanded.
                behavior.skipCollapsed = true
            }
        }

        AppLogger.info("tagThanksForSupport", dialog.isChatClosed.toString())
    }
}
