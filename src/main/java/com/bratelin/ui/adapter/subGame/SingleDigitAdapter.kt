/*
 * Binds SingleDigitModel rows to a digit label and a point input in a RecyclerView. On each bind
 * the holder's previous SingleDigitTextWatcher is detached, the model's stored points are written
 * into the field, and the keyboard action is set by position. A new watcher built from this row's
 * model, the adapter, the holder and the position is then attached.
 */
package com.bratelin.ui.adapter.subGame

import action.BinaryAction
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import bid.BidAmountValidator
import app.binding.RawGameSingleDigitBinding
import com.bratelin.model.home.sugGame.SingleDigitModel

class SingleDigitAdapter(
    val activity: Activity,
    val adapterList: ArrayList<SingleDigitModel>,
    val bidAmountEnterMessage: String,
    val listener: BinaryAction?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewTypeDefault = 0
    }

    val bidValidator = BidAmountValidator()
    var minPoint = 1
    var maxPoint = 5000

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val data = adapterList[position]
        val binding = holder.binding

        binding.singleDigitLabel.text = data.gameDigit.toString()

        binding.valueInput.apply {
            // Removing the watcher first keeps the setText below from reaching a watcher bound to
            // the row this recycled holder showed earlier.
            holder.textWatcher?.let { this.removeTextChangedListener(it) }
            setText(data.gamePoint)

            // With 10 rows, positions 0 to 8 get Next, which moves focus on to the following
            // field, and position 9 gets Done.
            imeOptions = if (position == adapterList.lastIndex) {
                EditorInfo.IME_ACTION_DONE
            } else {
                EditorInfo.IME_ACTION_NEXT
            }

            setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only the Done action hides the soft keyboard, and only the last row is given
                    // that action.
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(textView.windowToken, 0)
                }
                // Returning false leaves the action unconsumed, so the platform's default
                // handling, such as moving focus on Next, still runs.
                false
            }

            holder.textWatcher = SingleDigitTextWatcher(data, this@SingleDigitAdapter, holder, position)
            addTextChangedListener(holder.textWatcher)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RawGameSingleDigitBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RawGameSingleDigitBinding) : RecyclerView.ViewHolder(binding.root) {
        var textWatcher: SingleDigitTextWatcher? = null
    }
}
