package app.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.PanaSearchDialogBinding
import app.filter.AdapterFilter
import app.support.AppUtils
import com.bratelin.ui.dialog.DialogSingleDoubleTriplePana
import wrapper.ObjectWrapper

class PanaInputController {
    var binding: PanaSearchDialogBinding? = null

    var owner: ObjectWrapper? = null

    private var watcher: PanaTextWatcher? = null

    /**
     * owner must be an ObjectWrapper wrapping a DialogSingleDoubleTriplePana, or onTextChanged
     * throws ClassCastException.
     */
    class PanaTextWatcher internal constructor(private val owner: PanaTextCallback) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The callback wraps the dialog that owns the search field and the list
            val target = (owner as ObjectWrapper).target as DialogSingleDoubleTriplePana
            val helper = target.searchHelper
            // Reads the dialog's own field rather than s, so both must refer to the same input.
            if (helper.binding!!.edtSearchPana.text.toString().isNotEmpty()) {
                helper.binding!!.ivSearchCancel.visibility = View.VISIBLE
            } else {
                helper.binding!!.ivSearchCancel.visibility = View.GONE
            }
            // Filtering uses trimmed text, so surrounding spaces don't change the results.
            val searchText = AppUtils.getTrimmedText(target.binding.incSearch.edtSearchPana)
            // Skips filtering when the dialog has no title adapter yet.
            target.titleAdapter?.let {
                AdapterFilter(it, 3).filter(searchText)
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }
}
