/*
 * Connects a search field and its clear icon to a TextInputListener. bind stores the listener and
 * binding, hides the icon, attaches a ClearTextWatcher that forwards every edit to the listener,
 * and gives the icon a ClickHandler with action 0, so a tap empties the field.
 * updateClearVisibility reads binding with !!, so it must only run after bind.
 */
package app.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.LayoutDialogSearchInputTextBinding

class ClearButtonController {

    var listener: TextInputListener? = null
    var binding: LayoutDialogSearchInputTextBinding? = null

    fun bind(
        activity: FragmentActivity?,
        binding: LayoutDialogSearchInputTextBinding,
        callback: TextInputListener,
    ) {
        this.listener = callback
        this.watcher = ClearTextWatcher(callback)

        this.binding = binding
        binding.ivSearchCancel.visibility = View.GONE

        this.binding!!.edtSearchPana.addTextChangedListener(watcher)
        this.binding!!.ivSearchCancel.setOnClickListener(ClickHandler(this, 0))
    }

    private var watcher: ClearTextWatcher? = null

    fun updateClearVisibility() {
        if (binding!!.edtSearchPana.text.toString().isNotEmpty()) {
            binding!!.ivSearchCancel.visibility = View.VISIBLE
        } else {
            binding!!.ivSearchCancel.visibility = View.GONE
        }
    }

    /**
     * onTextChanged calls onClear on every edit, including ones that leave text behind.
     * afterTextChanged, which Android calls next, hands the new Editable to onTextUpdated.
     */
    class ClearTextWatcher internal constructor(callBack: TextInputListener) : TextWatcher {
        private val callback: TextInputListener

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            callback.onClear()
        }

        override fun afterTextChanged(s: Editable) {
            callback.onTextUpdated(s)
        }

        init {
            callback = callBack
        }
    }
}
