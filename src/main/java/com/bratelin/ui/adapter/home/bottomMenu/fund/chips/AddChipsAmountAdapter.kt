/*
 * Shows each AddChipsAmountModel as a formatted amount chip and reports taps with the model and
 * its current position. Selection is read from the models and never changed here.
 */
package com.bratelin.ui.adapter.home.bottomMenu.fund.chips

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddFundChipsBinding
import com.bratelin.healper.account.AccountBalanceHelper
import com.bratelin.model.home.bottomMenu.fund.addFund.chips.AddChipsAmountModel
import com.papa888.R

/** Quick-amount chips on the add-money screen; the selected chip is drawn highlighted. */
class AddChipsAmountAdapter(
    val activity: Activity,
    val chipsList: ArrayList<AddChipsAmountModel>,
    val listener: (AddChipsAmountModel, Int) -> Unit
) : RecyclerView.Adapter<AddChipsAmountAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AddFundChipsBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = chipsList[position]
        holder.binding.addFundChips.apply {
            // The chip text is the amount run through formatRupees, with no sign or extra label.
            text = AccountBalanceHelper.formatRupees(data.chipsAmount.toString())
            // The highlight comes only from isSelected, so moving it needs the caller to update
            // the flags and notify the adapter.
            setBackgroundResource(if (data.isSelected) R.drawable.bg_date_game_digit_selected else R.drawable.bg_date_game_digit_default)
            // bindingAdapterPosition is read at tap time, so it follows moves since the bind; it
            // is NO_POSITION (-1) while the row is being removed.
            setOnClickListener { listener(data, holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount() = chipsList.size

    class ViewHolder(val binding: AddFundChipsBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object { const val viewType = 0 }
    }
}
