/*
 * Handles the two actions on a UPI history row. Type 0 copies the row's UPI id to the system
 * clipboard and shows a confirmation. Any other type builds a "My UPI ID: …" message and opens a
 * share chooser. Both actions take the context from the adapter at click time.
 */
package app.ui.fund

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import app.support.AppUtils
import ui.pointer.ProgressHelper
import com.bratelin.model.auth.UnifiedModel
import com.bratelin.ui.adapter.home.bottomMenu.fund.unified.UnifiedHistoryAdapter

class UpiShareClickListener(
    private val adapter: UnifiedHistoryAdapter,
    private val model: UnifiedModel,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            // copy the UPI id to the clipboard
            0 -> {
                val activity = adapter.context
                val upiId = model.upiId
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the clip label is empty.
                val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("", upiId))
                ProgressHelper.showMessage(activity, "Copied to clipboard!")
            }
            // share the UPI id as plain text
            else -> {
                // A null upiId comes out as "My UPI ID: null" through concat.
                val message = AppUtils.concat("My UPI ID: ", model.upiId)
                val activity = adapter.context
                // These literals are the values of Intent.ACTION_SEND and Intent.EXTRA_TEXT.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", message)
                // Wrapping the intent in a chooser shows the app picker on every share, titled
                // "Share via".
                activity.startActivity(Intent.createChooser(intent, "Share via"))
            }
        }
    }
}
