package com.bratelin.ui.adapter.home.bottomMenu.fund.bank

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BankHistoryItemBinding
import com.bratelin.model.auth.BankAccountsModel
import com.papa888.R

/**
 * Bank accounts of the user. Mode 6 (history) shows each account's status; mode 7 (add bank)
 * shows a radio per account, and a tap on another account asks the listener to make it the default;
 * in history a tap hands the account to the listener.
 */
class BankHistoryAdapter(
    val activity: Activity,
    val bankList: MutableList<Any>,
    val mode: Int,
    val listener: (BankAccountsModel, Int) -> Any?
) : RecyclerView.Adapter<BankHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(BankHistoryItemBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = bankList[position] as BankAccountsModel
        holder.binding.apply {
            holderName.text = data.accountHolderName.orEmpty()
            bankName.text = data.bankName.orEmpty()
            accountNo.text = data.accountNumber.orEmpty()
            ifscCode.text = data.ifscCode.orEmpty()
            currentlyActive.visibility = if (data.isDefault) View.VISIBLE else View.GONE
            bankStatus.statusText.text = activity.getString(if (data.isDefault) R.string.bank_default else R.string.bank_active)
            bankStatus.statusLogo.setImageResource(R.drawable.ic_good_luck)
            radioBankDefault.visibility = if (mode == 7) View.VISIBLE else View.GONE
            radioBankDefault.setImageResource(if (data.isDefault) R.drawable.ic_radio_check else R.drawable.ic_radio_default)
            manageBank.setOnClickListener {
                if (mode != 7 || !data.isDefault) listener(data, holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount() = bankList.size

    class ViewHolder(val binding: BankHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object { const val viewType = 0 }
    }
}
