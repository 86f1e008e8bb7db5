/*
 * Handles a tap on a chat message's popup action, either copying the message text to the clipboard
 * or sending it through the system share sheet, and then dismissing the popup. The action is fixed
 * when the listener is built. The two constructors take the same arguments in a different order,
 * and that order alone decides the mode.
 */
package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow

class ChatMessageClickListener : View.OnClickListener {
    private val owner: ContextHolder
    private val popupWindow: PopupWindow
    private val message: String
    private val mode: Int

    constructor(owner: ContextHolder, popupWindow: PopupWindow, message: String) {
        this.mode = 1
        this.owner = owner
        this.popupWindow = popupWindow
        this.message = message
    }

    constructor(owner: ContextHolder, message: String, popupWindow: PopupWindow) {
        this.mode = 0
        this.owner = owner
        this.popupWindow = popupWindow
        this.message = message
    }

    override fun onClick(v: View?) {
        if (this.mode == 0) {
            val clipboard = this.owner.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("chat_message", this.message)
            clipboard.setPrimaryClip(clip)
            this.popupWindow.dismiss()
        } else {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, this@ChatMessageClickListener.message)
            }
            // createChooser shows the app picker every time instead of going to a remembered
            // default app.
            this.owner.activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
            this.popupWindow.dismiss()
        }
    }
}
