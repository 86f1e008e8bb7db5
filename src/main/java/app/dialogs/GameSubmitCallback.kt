/*
 * Action callback for the game submit dialog that always hides the activity loader and then acts
 * according to caseIndex.
 */
package app.dialogs

import android.view.View
import callback.ActionCallback
import com.bratelin.ui.dialog.jaskpotGame.DialogGameSubmit

class GameSubmitCallback(private val dialog : DialogGameSubmit, private val caseIndex : Int) : ActionCallback {

    override fun invoke(input: Any?) : Any {
        // The cast fails at runtime when the input is null or is not a View.
        val view = input as View
        // Case 0 only closes the dialog. Case 1 closes it and then asks the callback to reset
        // bids. Any other index keeps the dialog open and hands its bids to onItemsLoaded.
        when (caseIndex) {
           0 -> {
               dialog.hideActivityLoader()
               dialog.dismissAllowingStateLoss()
           }
            1 -> {
                dialog.hideActivityLoader()
                dialog.dismissAllowingStateLoss()
                dialog.callback?.onBidReset()
            }
            else -> {
                dialog.hideActivityLoader()
                dialog.callback?.onItemsLoaded(dialog.bids)
            }
        }

        return Unit
    }

}
