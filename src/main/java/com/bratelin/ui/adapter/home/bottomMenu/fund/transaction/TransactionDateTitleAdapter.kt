/*
 * Shows one title row per TransactionDateTitleModel with its date, and inside it a nested
 * RecyclerView that lists that group's dateWiseList. This is the same structure as the withdraw
 * version, but the inner rows use TransactionHistoryDateWiseBinding. Status names come from
 * WithdrawDateTitleAdapter.statusName.
 */
package com.bratelin.ui.adapter.home.bottomMenu.fund.transaction

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransactionHistoryDateWiseBinding
import app.binding.TransactionHistoryTitleBinding
import com.bratelin.model.home.bottomMenu.fund.transaction.TransactionDateTitleModel
import com.bratelin.ui.adapter.home.bottomMenu.fund.myWallet.WithdrawDateTitleAdapter

/** Transactions grouped under a date title; each amount row carries its status text. */
class TransactionDateTitleAdapter(
    val activity: Activity,
    val historyList: List<TransactionDateTitleModel>
) : RecyclerView.Adapter<TransactionDateTitleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TransactionHistoryTitleBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = historyList[position]
        holder.binding.date.text = group.date
        // A fresh layout manager on each bind keeps a recycled title row from reusing the previous
        // group's nested list.
        holder.binding.dateWiseHistory.layoutManager = LinearLayoutManager(activity)
        // A new inner adapter is made on each bind and captures this group; its rows change only
        // when the title row is rebound.
        holder.binding.dateWiseHistory.adapter = object : RecyclerView.Adapter<RowHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                RowHolder(TransactionHistoryDateWiseBinding.inflate(LayoutInflater.from(activity), parent, false))
            override fun onBindViewHolder(row: RowHolder, index: Int) {
                val item = group.dateWiseList[index]
                // Status 2 with amount 100 gives "₹100 · Pending"; an unknown code reads
                // "Processing".
                row.binding.amountWithStatus.text = "₹${item.amount} · ${WithdrawDateTitleAdapter.statusName(item.status)}"
            }
            // An empty dateWiseList leaves the title with no rows under it.
            override fun getItemCount() = group.dateWiseList.size
        }
    }

    override fun getItemCount() = historyList.size

    class ViewHolder(val binding: TransactionHistoryTitleBinding) : RecyclerView.ViewHolder(binding.root)
    class RowHolder(val binding: TransactionHistoryDateWiseBinding) : RecyclerView.ViewHolder(binding.root)
}
