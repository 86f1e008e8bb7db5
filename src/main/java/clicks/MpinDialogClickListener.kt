package clicks

import android.view.View
import com.bratelin.ui.dialog.DialogMpinRegistration

/** "MPIN set" sheet: 0 go to log-in, 1 close; both hand over to the sheet's callback. */
class MpinDialogClickListener(private val dialog: DialogMpinRegistration, @Suppress("unused") private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.callback?.invoke("") ?: dialog.dismissAllowingStateLoss()
    }
}
