package com.bratelin.ui.adapter.home.jaskpot.subGame

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubmitGameMyBidsBinding
import app.callbacks.BidResultCallback
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel

/**
 * The pending bids of a game screen (digit, session, points). The delete icon hands the row's
 * position and bid to [callback], which removes it from the screen's list.
 */
class SubGameMyBidsListAdapter(
    val context: Context,
    val bids: ArrayList<BidSubmitGameModel>,
    val callback: BidResultCallback?
) : RecyclerView.Adapter<SubGameMyBidsListAdapter.ViewHolder>() {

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
            if (pos in bids.indices) callback?.onBidRemoved(pos, bids[pos])
        }
    }
}
