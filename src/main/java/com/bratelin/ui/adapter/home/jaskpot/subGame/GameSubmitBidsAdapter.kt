package com.bratelin.ui.adapter.home.jaskpot.subGame

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubmitGameMyBidsBinding
import app.games.Analytics
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel

/**
 * Rows of the bid confirm sheet: digit, session and points. The delete icon reports the row's
 * position to [callback]; the jackpot sheet has one fixed session, so its session column is hidden.
 */
class GameSubmitBidsAdapter(
    val activity: Activity,
    val bids: ArrayList<BidSubmitGameModel>,
    val gameType: Analytics,
    val callback: (Int) -> Unit
) : RecyclerView.Adapter<GameSubmitBidsAdapter.ViewHolder>() {

    class ViewHolder(val binding: SubmitGameMyBidsBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SubmitGameMyBidsBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = bids.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bid = bids[position]
        holder.binding.tvDigit.text = bid.bidDigit
        holder.binding.tvGameType.text = bid.gameSession
        holder.binding.tvGameType.visibility = if (gameType == Analytics.GAME_JACKPOT) View.GONE else View.VISIBLE
        holder.binding.tvPoint.text = bid.amount.toString()
        holder.binding.ivDelete.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) callback(pos)
        }
    }
}
