/*
 * Manages the search field of the owner dialog. initSearch wires it directly: after each edit, the
 * clear icon shows only for non-empty text, and the trimmed text goes to onQuery. Tapping the icon
 * empties the field and hides the keyboard. PanaTextWatcher is a separate path that reaches
 * through the owner's searchHelper and titleAdapter to toggle the icon and filter rows. setHint
 * does nothing until a binding is set.
 */
package app.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.PanaSearchDialogBinding
import app.filter.AdapterFilter
import app.support.AppUtils
import com.bratelin.ui.dialog.DialogSingleDoubleTriplePana
import android.app.Activity
import androidx.core.widget.doAfterTextChanged
import keyboard.KeyboardUtils

class PanaInputController {
    var binding: PanaSearchDialogBinding? = null

    var owner: DialogSingleDoubleTriplePana? = null

    private var watcher: PanaTextWatcher? = null

    /** Binds the search field: the clear icon follows the text, each change hands the trimmed text to [onQuery]. */
    fun initSearch(activity: Activity, binding: PanaSearchDialogBinding, onQuery: (String) -> Unit) {
        this.binding = binding
        binding.edtSearchPana.doAfterTextChanged {
            binding.ivSearchCancel.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            onQuery(AppUtils.getTrimmedText(binding.edtSearchPana))
        }
        binding.ivSearchCancel.setOnClickListener {
            // Emptying the field re-enters the listener above, so the icon hides and onQuery runs
            // again with the cleared text.
            binding.edtSearchPana.setText("")
            KeyboardUtils.hideKeyboard(activity, binding.edtSearchPana)
        }
    }

    fun setHint(hint: String) {
        binding?.edtSearchPana?.hint = hint
    }

    /** Shows the clear icon while the search has text, and filters the dialog's groups. */
    class PanaTextWatcher internal constructor(private val owner: DialogSingleDoubleTriplePana) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val target = owner
            val helper = target.searchHelper
            // Reads the field through the owner's searchHelper rather than s, so
            // searchHelper.binding must be set before typing starts, or this throws.
            if (helper.binding!!.edtSearchPana.text.toString().isNotEmpty()) {
                helper.binding!!.ivSearchCancel.visibility = View.VISIBLE
            } else {
                helper.binding!!.ivSearchCancel.visibility = View.GONE
            }
            // The query comes from the owner's own incSearch field, trimmed; when titleAdapter is
            // null, nothing is filtered.
            val searchText = AppUtils.getTrimmedText(target.binding.incSearch.edtSearchPana)
            target.titleAdapter?.let {
                // A new AdapterFilter is built for each keystroke.
                AdapterFilter(it, 3).filter(searchText)
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }
}
