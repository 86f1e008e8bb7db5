/*
 * Shows one row per UPI payment app, labelled with that app's name string, and a tap on the row
 * passes the option and its current adapter position to the listener.
 */
package com.bratelin.ui.adapter.home.bottomMenu.fund.paymentOption

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawPaymentOptionBinding
import com.bratelin.model.paymentGetway.PaymentChooseOption

/** UPI apps to pay with; a tap hands the chosen app to the listener. */
class PaymentChooseOptionAdapter(
    val activity: Activity,
    val options: ArrayList<PaymentChooseOption>,
    val listener: (PaymentChooseOption, Int) -> Any?
) : RecyclerView.Adapter<PaymentChooseOptionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RawPaymentOptionBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = options[position]
        // appName is passed to getString, so it must be a string resource id.
        holder.binding.paymentName.text = activity.getString(data.paymentType.appName)
        // The position is read when the tap happens, so it follows later moves in the list; a row
        // already removed reports RecyclerView.NO_POSITION (-1).
        holder.binding.paymentOption.setOnClickListener { listener(data, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = options.size

    class ViewHolder(val binding: RawPaymentOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object { const val viewType = 0 }
    }
}
