/*
 * Binds TriplePanaGameModel rows to a label showing gameDigitString and a point input. Each bind
 * swaps the holder's TriplePanaGameTextWatcher. The old watcher is detached, the model's gamePoint
 * is written into the field, and the editor action is chosen by position. A new watcher built from
 * this row's model, the adapter, the holder and the position is then attached.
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
import app.binding.GameTriplePanaGameBinding
import com.bratelin.model.home.sugGame.TriplePanaGameModel

class TriplePanaGameAdapter(
    val activity: Activity,
    val adapterList: ArrayList<TriplePanaGameModel>,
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

        binding.tvSingleDigit.text = data.gameDigitString

        binding.edtValueSingleDigit.apply {
            // Detaching before setText stops the recycled holder's old watcher from reacting to
            // this row's value and from writing it into another row's model.
            holder.textWatcher?.let { this.removeTextChangedListener(it) }
            setText(data.gamePoint)

            // Only the last index gets Done; with 3 rows, positions 0 and 1 get Next and position
            // 2 gets Done.
            imeOptions = if (position == adapterList.lastIndex) {
                EditorInfo.IME_ACTION_DONE
            } else {
                EditorInfo.IME_ACTION_NEXT
            }

            setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(textView.windowToken, 0)
                }
                // Returning false leaves the event unconsumed, so the default editor-action
                // handling still runs.
                false
            }

            holder.textWatcher = TriplePanaGameTextWatcher(data, this@TriplePanaGameAdapter, holder, position)
            addTextChangedListener(holder.textWatcher)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GameTriplePanaGameBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: GameTriplePanaGameBinding) : RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TriplePanaGameTextWatcher? = null
    }
}
