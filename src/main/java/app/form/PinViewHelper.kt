/*
 * Sets up a PIN entry view. setupPinView masks the text with MaskingTransformation and moves the
 * cursor to the end of any existing text. It then attaches an OtpTextWatcher sized by the
 * otp_pin_item_count resource, which reports to the given callback. Nothing happens when the
 * activity is null or finishing. The helper instance is a lazily created singleton that reset
 * clears; setupPinView is static and doesn't touch it.
 */
package app.form

import android.graphics.Rect
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.callback.MPinCallback
import com.chaos.view.PinView
import com.papa888.R

internal class PinViewHelper {
    class MaskingTransformation : TransformationMethod {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return MaskedText(source) // Show a password character
        }

        override fun onFocusChanged(
            view: View?,
            sourceText: CharSequence?,
            focused: Boolean,
            direction: Int,
            previouslyFocusedRect: Rect?
        ) {
        }
    }

    private constructor()

    companion object {
        @Volatile
        var instance: PinViewHelper? = null
            get() = field ?: synchronized(this) {
                field ?: PinViewHelper().also { field = it }
            }

        /** Drops the shared helper, so the next screen starts from a fresh one. */
        @JvmStatic
        fun reset() {
            instance = null
        }

        @JvmStatic
        fun setupPinView(activity: FragmentActivity?, pinView: PinView, callback: MPinCallback?) {
            val local = activity?.let {
                // A finishing activity counts as absent, so no watcher is attached to a closing
                // screen.
                if (it.isFinishing) null else it
            } ?: return

            pinView.transformationMethod = MaskingTransformation()
            pinView.text?.let {
                pinView.setSelection(it.length) // place cursor at end
            }

            val listener: TextWatcher =
                OtpTextWatcher(local.resources.getInteger(R.integer.otp_pin_item_count), callback, 1)

            pinView.addTextChangedListener(listener)
        }
    }
}
