/*
 * Handles back presses in the support chat. It closes the emoji panel first, then the soft
 * keyboard, and only when neither is open finishes the activity with RESULT_OK and keyTicketStatus
 * 1.
 */
package app.support.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import androidx.activity.OnBackPressedCallback
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import app.money.ActivityHelper

class KeyboardBackCallback2(private val activity: SupportChatActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val rootView = activity.window.decorView.rootView
        val binding = activity.binding

        when {
            activity.isEmojiOpen -> {
                activity.closeEmojiPanel()
                ActivityHelper.hideKeyboard(activity.activityMy, binding.incSendMessageView.edtSendMessage)
            }
            else -> {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.rootView.height
                // The keyboard height is taken as the screen height minus the bottom of the
                // visible frame, and more than 15% counts as open; for example, a 2000 px screen
                // with the frame ending at 1300 gives 700 > 300.
                val keypadHeight = screenHeight - rect.bottom

                if (keypadHeight.toDouble() > screenHeight * 0.15) {
                    ActivityHelper.hideKeyboard(activity.activityMy, binding.incSendMessageView.edtSendMessage)
                } else {
                    val resultIntent = Intent()
                    resultIntent.putExtra("keyTicketStatus", 1)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            }
        }
    }
}
