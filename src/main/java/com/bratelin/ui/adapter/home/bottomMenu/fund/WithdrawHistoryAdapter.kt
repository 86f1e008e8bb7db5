/*
 * Shows withdraw rows from a list typed Any, casting each element to WithdrawHistoryList. A row
 * tap calls onItemClick with that row's model. By default onItemClick opens
 * DialogWithdrawInformation, and that default only works when activity is a FragmentActivity;
 * otherwise the cast throws on the tap. The status badge reuses DepositHistoryAdapter.bindStatus.
 */
package com.bratelin.ui.adapter.home.bottomMenu.fund

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.ui.dialog.fund.DialogWithdrawInformation
import app.binding.WithdrawHistoryBinding2
import com.bratelin.healper.account.AccountBalanceHelper
import com.bratelin.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryList
import dateutils.formatUtcToIst

/** One row per withdraw request with its bank account; a tap opens the request's detail sheet. */
class WithdrawHistoryAdapter(
    val activity: Activity,
    val withdrawList: List<Any>,
    val callback: Any?,
    val onItemClick: (WithdrawHistoryList) -> Unit = { row ->
        DialogWithdrawInformation(row).show((activity as FragmentActivity).supportFragmentManager, "tagWithdrawInfo")
    }
) : RecyclerView.Adapter<WithdrawHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(WithdrawHistoryBinding2.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every element must be a WithdrawHistoryList, or this cast throws during bind.
        val data = withdrawList[position] as WithdrawHistoryList
        holder.binding.apply {
            amountText.text = AccountBalanceHelper.formatRupees(data.amount.toString())
            orderIdText.text = data._id.orEmpty()
            transactionDateText.text = data.raisedAt.formatUtcToIst("dd/MM/yyyy | hh:mm aa")
            // Each bank field falls back to empty when bankAccount or the field itself is null.
            holderNameText.text = data.bankAccount?.accountHolderName.orEmpty()
            bankNameText.text = data.bankAccount?.bankName.orEmpty()
            accountNumberText.text = data.bankAccount?.accountNumber.orEmpty()
            ifscCodeText.text = data.bankAccount?.ifscCode.orEmpty()
            // The raw status text is written here as well, unformatted, next to the formatted
            // badge below.
            statusWhereHistoryText.text = data.status.orEmpty()
            // This reuses the deposit mapping, so a withdraw status gets the tick or the cross
            // only if it uses the same words; anything else shows the warning.
            DepositHistoryAdapter.bindStatus(activity, transactionStatusBinding, data.status)
            // The lambda captures this bind's data, and a later rebind replaces it.
            withdrawHistoryLayout.setOnClickListener { onItemClick(data) }
        }
    }

    override fun getItemCount() = withdrawList.size

    class ViewHolder(val binding: WithdrawHistoryBinding2) : RecyclerView.ViewHolder(binding.root)
}
