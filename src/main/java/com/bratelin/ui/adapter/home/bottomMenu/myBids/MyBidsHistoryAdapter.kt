package com.bratelin.ui.adapter.home.bottomMenu.myBids

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyBidsHistoryBinding2
import com.bratelin.model.home.bottomMenu.myBids.MyBidsModel
import dateutils.formatUtcToIst

/**
 * One row per bid: market, session (main market and Gali only), digit, points, bid date, placed
 * time and the win message for a winning bid. A row tap goes to [callBack] with bid and position.
 */
class MyBidsHistoryAdapter(
    private val myBidsActivity: Activity,
    private val menuId: Int,
    private val bidList: ArrayList<Any>,
    private val callBack: Any?
) : RecyclerView.Adapter<MyBidsHistoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: MyBidsHistoryBinding2) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = bidList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MyBidsHistoryBinding2.inflate(LayoutInflater.from(myBidsActivity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bid = bidList[position] as MyBidsModel.BidDocs
        val b = holder.binding
        b.gameNameText.text = bid.providerName ?: ""
        b.bidIdText.text = bid._id ?: ""
        b.gameTypeLayout.visibility = if (menuId == 1 || menuId == 7) View.VISIBLE else View.GONE
        b.gameTypeText.text = bid.gameSession ?: ""
        b.digitText.text = bid.bidDigit ?: ""
        b.pointText.text = bid.amount.toLong().toString()
        b.bidDateText.text = bid.bidDate ?: ""
        b.transactionDateText.text = bid.createdAt.formatUtcToIst("dd/MM/yyyy")
        b.transactionTimeText.text = bid.createdAt.formatUtcToIst("hh:mm a")
        val won = bid.bidStatus.equals("win", true) || bid.winAmount > 0
        b.bidWinMessageText.visibility = if (won) View.VISIBLE else View.GONE
        b.bidWinMessageText.text = if (won) "Won ${bid.winAmount.toLong()} points" else ""
        b.rootView.setOnClickListener { onTap(bid, holder.bindingAdapterPosition) }
    }

    /** [callBack] gets the tap only when it takes (item, position); a plain listener object ignores it. */
    @Suppress("UNCHECKED_CAST")
    private fun onTap(item: Any, position: Int) {
        (callBack as? Function2<Any?, Any?, Any?>)?.invoke(item, position)
    }
}
