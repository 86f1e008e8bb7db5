/*
 * Binds each queued bid's digit, session and points into a row. A tap on the delete icon becomes a
 * call to onRemove with the row's current position; the adapter itself changes neither bids nor
 * the view.
 */
package com.bratelin.ui.adapter.home.jaskpot.subGame

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubmitGameMyBidsBinding
import bidlisteners.BulkResultCallback
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel

/** The queued bids of the single/double/triple pana bulk screen; the delete icon calls [onRemove]. */
class SpDpTpBulkBidsAdapter(
    val context: Context,
    val bids: ArrayList<BidSubmitGameModel>,
    val listener: BulkResultCallback?,
    private val onRemove: (Int) -> Unit
) : RecyclerView.Adapter<SpDpTpBulkBidsAdapter.ViewHolder>() {

    class ViewHolder(val binding: SubmitGameMyBidsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SubmitGameMyBidsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = bids.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bid = bids[position]
        holder.binding.tvDigit.text = bid.bidDigit
        holder.binding.tvGameType.text = bid.gameSession
        holder.binding.tvPoint.text = bid.amount.toString()
        holder.binding.ivDelete.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION (-1) while a row is being removed, and it can
            // lag behind the list; checking against bids.indices drops both cases. For example,
            // with 3 bids only 0, 1 and 2 pass.
            if (pos in bids.indices) onRemove(pos)
        }
    }
}
