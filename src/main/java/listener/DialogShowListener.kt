package listener

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens a bottom sheet fully when it is shown; [kind] names the sheet. A sheet passed as [sheet]
 * is one the user must answer, so it is also kept from being dragged away.
 */
class DialogShowListener(private val sheet: BottomSheetDialog?, val kind: Int) : DialogInterface.OnShowListener {

    constructor(kind: Int) : this(null, kind)

    override fun onShow(dialog: DialogInterface) {
        val shown = sheet ?: dialog as? BottomSheetDialog ?: return
        val view = shown.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(view)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (sheet != null) {
            behavior.isHideable = false
            behavior.isDraggable = false
        }
    }
}
