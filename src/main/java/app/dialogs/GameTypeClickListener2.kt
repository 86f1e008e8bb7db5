/*
 * Click listener for the game type dialog. While the shared boolean ref is true, it reports "Open"
 * for index 0 and "Close" for any other index to the dialog's listener.
 */
package app.dialogs

import android.view.View
import com.bratelin.ui.dialog.jaskpotGame.DialogSelectGameType
import kotlin.jvm.internal.Ref

class GameTypeClickListener2(private val state: Ref.BooleanRef, private val dialog : DialogSelectGameType, private val index : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(index) {

            0 -> {
                // The ref is shared with whoever created this listener, so the flag is read at
                // click time and not when the listener was built.
                if (state.element) {
                    dialog.listener?.invoke("Open")
                }
            }
            else -> {
                if (state.element) {
                    dialog.listener?.invoke("Close")
                }
            }
        }
    }

}
