/*
 * Handles the back press on the media preview screen in three stages. If the emoji panel is open,
 * it closes the panel together with the keyboard. Otherwise, if the soft keyboard appears open, it
 * only hides the keyboard. The activity finishes only when neither is showing.
 */
package app.support.chat

import android.graphics.Rect
import backpress.BackPressCallback
import com.fiftyonemoon.emojilibrary.EmojiEditText
import com.bratelin.ui.activity.dashboard.support.MediaPreviewActivity
import keyboard.KeyboardUtils

class KeyboardBackCallback(val activity: MediaPreviewActivity) : BackPressCallback(true) {
    override fun handleOnBackPressed() {
        val activity = this.activity
        val rootView = activity.window.decorView.rootView
        // Each early return consumes the press, so one back press removes one layer of input UI
        // before the screen itself closes.
        if (activity.isEmojiVisible) {
            activity.hideEmojiLayout()
            val activityMy = activity.activityMy
            val messageInput: EmojiEditText = activity.binding.inputLayout.messageInput
            KeyboardUtils.hideKeyboard(activityMy, messageInput)
            return
        }
        // getWindowVisibleDisplayFrame fills rect with the uncovered part of the window, so the
        // gap below its bottom estimates the keyboard height. For example, with a root height of
        // 2000 px and a frame bottom of 1200, the 800 px gap exceeds 300, so the keyboard is
        // hidden instead of the screen closing.
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val height = rootView.rootView.height
        // The soft keyboard is treated as open when it covers more than 15% of the screen
        if (height - rect.bottom > height * 0.15) {
            val activityMy = activity.activityMy
            val messageInput: EmojiEditText = activity.binding.inputLayout.messageInput
            KeyboardUtils.hideKeyboard(activityMy, messageInput)
            return
        }
        activity.finish()
    }
}
