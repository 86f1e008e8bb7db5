/*
 * Binds GroupJodiJackpotModel rows to a digit label, a game-type label and an editable point
 * field. Each bind detaches the holder's previous GroupJodiJackpotTextWatcher, writes the model's
 * stored points into the field, then attaches a new watcher tied to this row's model and position.
 * That watcher writes edits back into the model, validates them and calls listener.
 */
package com.bratelin.ui.adapter.subGame

import action.BinaryAction
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bid.BidAmountValidator
import app.binding.GameGroupJodiJackpotBinding
import com.bratelin.model.home.sugGame.GroupJodiJackpotModel

class GroupJodiJackpotAdapter(
    val activity: Activity,
    val adapterList: ArrayList<GroupJodiJackpotModel>,
    val listener: BinaryAction?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val bidValidator = BidAmountValidator()

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val data = adapterList[position]
        val binding = holder.binding

        binding.gameDigit.text = data.gameDigit.toString()
        binding.gameType.text = data.gameTypeDisplayed.toString()

        binding.point.apply {
            // The old watcher is removed before setText, so loading this row's value neither fires
            // validation nor writes into the model of the row the recycled holder showed before.
            holder.textWatcher?.let { removeTextChangedListener(it) }
            setText(data.gamePoint)

            holder.textWatcher = GroupJodiJackpotTextWatcher(data, this@GroupJodiJackpotAdapter, holder, position)
            addTextChangedListener(holder.textWatcher)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GameGroupJodiJackpotBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: GameGroupJodiJackpotBinding) : RecyclerView.ViewHolder(binding.root) {
        var textWatcher: GroupJodiJackpotTextWatcher? = null
    }
}
