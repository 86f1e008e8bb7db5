/*
 * Click listener for the bid status dialog that passes the OK button's string to the dialog's
 * listener. Both index branches send the same text, and nothing is sent while listener is null.
 */
package app.dialogs

import android.view.View
import com.bratelin.ui.dialog.jaskpotGame.DialogBidPlaceStatus
import com.papa888.R

class BidStatusClickListener(private val dialog : DialogBidPlaceStatus, private val index: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (index) {

                0 -> dialog.listener?.invoke(dialog.getString(R.string.btn_ok))
                else -> dialog.listener?.invoke(dialog.getString(R.string.btn_ok))
            }
        }

}
