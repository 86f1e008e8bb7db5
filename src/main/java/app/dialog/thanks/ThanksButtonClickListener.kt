/*
 * Routes the two buttons of the rating sheet either to its submit listener or, when there is none,
 * to simply closing the sheet.
 */
package app.dialog.thanks

import android.view.View
import com.bratelin.ui.dialog.support.DialogThanksForSupport

/** The rating sheet's buttons: 0 submits the selected rating, 1 closes the sheet. */
class ThanksButtonClickListener(val dialog: DialogThanksForSupport, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = dialog.submitListener
        if (kind == 0) {
            // If no rating is selected, the submit button does nothing and the sheet stays open.
            val selected = dialog.items.firstOrNull { it.isSelected } ?: return
            if (listener != null) listener.sendFeedback(selected) else dialog.dismissAllowingStateLoss()
        } else {
            // With a listener, the close button hands over to dismissAndFinish instead of only
            // closing the sheet.
            if (listener != null) listener.dismissAndFinish() else dialog.dismissAllowingStateLoss()
        }
    }
}
