package app.biometric

import android.view.View
import androidx.fragment.app.DialogFragment

/** Biometric alert: 0 action, 1 close; both close it so the MPIN can be typed instead. */
class AlertClickListener(private val dialog: DialogFragment, @Suppress("unused") private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismissAllowingStateLoss()
}
