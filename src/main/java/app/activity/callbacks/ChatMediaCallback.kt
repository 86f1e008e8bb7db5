package app.activity.callbacks

import com.bratelin.model.home.bottomMenu.support.ChatMediaModel
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.base.BasePopUsActivity

/**
 * Case 0 forwards an empty result to [next], or dismisses the bottom sheet when there is none;
 * otherwise forwards the picked chat media and dismisses the chat media dialog.
 */
class ChatMediaCallback(
    val next: ((Any?) -> Any?)?,
    val activity: BasePopUsActivity,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 passes an empty string rather than null because the callback takes a
                // non-null Any.
                next?.invoke("")
                if (next == null) {
                    (activity as BaseActivity).dismissBottomSheet()
                }
            }

            else -> {
                val model = arg as ChatMediaModel
                // Throws if next is null or arg is not a ChatMediaModel; the chat media dialog is
                // dismissed only after next returns.
                next!!.invoke(model)
                activity.dismissDialogSafe(activity.chatMediaDialog)
            }
        }
        return Unit
    }
}
