/*
 * Shows each UnifiedModel's UPI id with copy and share icons and marks the default id. Both icons
 * hand this adapter and the row's model to UpiShareClickListener.
 */
package com.bratelin.ui.adapter.home.bottomMenu.fund.unified

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.UnifiedHistoryBinding
import app.ui.fund.UpiShareClickListener
import com.bratelin.model.auth.UnifiedModel

/** The user's UPI ids; each row can copy or share its id, and the default one is marked. */
class UnifiedHistoryAdapter(
    val context: Activity,
    val historyList: ArrayList<UnifiedModel>,
    val listener: Any? = null
) : RecyclerView.Adapter<UnifiedHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(UnifiedHistoryBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = historyList[position]
        // A null upiId shows as empty text.
        holder.binding.unifiedIdText.text = data.upiId.orEmpty()
        // The marker depends only on the model's isDefault, so several rows can show it if several
        // models have the flag set.
        holder.binding.defaultLayout.visibility = if (data.isDefault) View.VISIBLE else View.GONE
        // Copy and share use the same listener class with the same arguments; only the trailing 0
        // or 1 differs.
        holder.binding.copyImage.setOnClickListener(UpiShareClickListener(this, data, 0))
        holder.binding.shareImage.setOnClickListener(UpiShareClickListener(this, data, 1))
    }

    override fun getItemCount() = historyList.size

    class ViewHolder(val binding: UnifiedHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
