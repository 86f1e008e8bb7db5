package app.callback3

import android.view.View
import java.util.function.IntConsumer as IntCallback
import com.google.android.material.sidesheet.SideSheetBehavior
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity

/**
 * Runnable that dispatches by [kind] to the side sheet, the support chat list
 * or an [IntCallback], passing [arg].
 */
class DeferredAction(
    val target: Any,
    val arg: Int,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> with(target as SideSheetBehavior<*>) {
                state = arg
            }
            // The index passed is one less than arg, for example arg 5 gives 4.
            1 -> (target as SupportChatActivity).binding.rvChatSupport.scrollToPosition(arg - 1)
            else -> (target as IntCallback).accept(arg)
        }
    }
}
