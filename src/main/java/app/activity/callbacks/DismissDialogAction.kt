package app.activity.callbacks

import com.bratelin.ui.base.BaseGamePlayActivity

/** Dismisses the enter amount dialog (case 0) or the bid place status dialog (otherwise). */
class DismissDialogAction(
    val activity: BaseGamePlayActivity,
    val caseIndex: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (caseIndex) {
            0 -> {
                activity.enterAmountDialog?.dismissAllowingStateLoss()
                // Only the amount dialog reference is cleared; the bid place status dialog
                // reference stays set after it is dismissed.
                activity.enterAmountDialog = null
            }

            else -> {
                activity.bidPlaceStatusDialog?.dismissAllowingStateLoss()
            }
        }
        return Unit
    }
}
