package com.bratelin.ui.adapter.home.bottomMenu.fund.paymentOption

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PgProviderSelectBinding
import com.bratelin.model.paymentGetway.PgProviderListingModel

/** Special payment gateways a special user can pick from; a tap hands the gateway to the listener. */
class PgProviderSelectAdapter(
    val activity: Activity,
    val pgProviderList: ArrayList<PgProviderListingModel>,
    val listener: (PgProviderListingModel, Int) -> Unit
) : RecyclerView.Adapter<PgProviderSelectAdapter.ViewHolder>() {

    /** Same pick with the label shown for it (name plus an optional suffix). */
    val onItemSelected: (PgProviderListingModel, Int, String) -> Unit = { model, position, _ -> listener(model, position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PgProviderSelectBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = pgProviderList[position]
        holder.binding.pgName.text = data.pgName.orEmpty()
        holder.binding.choosePgLayout.alpha = if (data.isActive) 1f else 0.5f
        holder.binding.choosePgLayout.setOnClickListener { listener(data, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = pgProviderList.size

    class ViewHolder(val binding: PgProviderSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
