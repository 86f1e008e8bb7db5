/*
 * Callback whose mode picks the work. Mode 0 casts the argument to AuthResult and passes it to the
 * fragment's handleBackPress. Any other mode casts it to String, then dismisses and clears the
 * fragment's alertMessage.
 */
package ui.mpin

import auth.AuthResult
import com.bratelin.ui.dialog.manageSecurity.DialogMPinTouchIdFragment

class MPinDialogAction (
    private val fragment: DialogMPinTouchIdFragment,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (mode) {

            0 -> {

                DialogMPinTouchIdFragment.handleBackPress(fragment, p1 as AuthResult)
            }

            else -> {

                (p1 as String)
                fragment.alertMessage?.dismissAllowingStateLoss()
                fragment.alertMessage = null
            }
        }
    }
}
