/*
 * Shows each KYCStatusModel as a step whose title, description and icon come from the resource ids
 * on its kycStatusCommon. The isSelected flag decides the title colour and whether the description
 * and arrow show. Taps pass the model out, and this adapter never changes the flag.
 */
package com.bratelin.ui.adapter.home.bottomMenu.fund.uploadKyc

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.KycStatusBinding
import com.bratelin.model.home.bottomMenu.fund.uploadKyc.KYCStatusModel
import com.papa888.R

/** KYC steps; the user's current state is selected and drawn in the primary colour with its description. */
class KycStatusAdapter(
    val activity: Activity,
    val statusList: ArrayList<KYCStatusModel>,
    val listener: (KYCStatusModel) -> Unit
) : RecyclerView.Adapter<KycStatusAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(KycStatusBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = statusList[position]
        // The title, description and icon resources all come from this one type.
        val type = data.kycStatusCommon
        holder.binding.apply {
            kycTitle.text = activity.getString(type.titleRes)
            kycMessage.text = activity.getString(type.descriptionRes)
            // Only the selected step shows its description.
            kycMessage.visibility = if (data.isSelected) View.VISIBLE else View.GONE
            kycStatusImage.setImageResource(type.iconRes)
            kycTitle.setTextColor(ContextCompat.getColor(activity, if (data.isSelected) R.color.primary_color else R.color.color_dark_white))
            // INVISIBLE keeps the arrow's space, so the row does not shift when selection moves.
            arrowImage.visibility = if (data.isSelected) View.VISIBLE else View.INVISIBLE
            // This view is hidden on every row, whatever its state.
            viewDocumentText.visibility = View.GONE
            // A tap only reports the model; moving the selection needs the caller to change the
            // flags and rebind.
            root.setOnClickListener { listener(data) }
        }
    }

    override fun getItemCount() = statusList.size

    class ViewHolder(val binding: KycStatusBinding) : RecyclerView.ViewHolder(binding.root)
}
