/*
 * Shows each PassbookModel as a signed amount, description, market name, running balance and local
 * time. Amounts go through AccountBalanceHelper.formatRupees, and dates go through formatUtcToIst.
 */
package com.bratelin.ui.adapter.home.bottomMenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawPassbookNewBinding
import com.bratelin.healper.account.AccountBalanceHelper
import com.bratelin.model.home.bottomMenu.PassbookModel
import dateutils.formatUtcToIst

/** Passbook entries: credit/debit amount, what it was for, and the balance after it. */
class PassbookAdapter(
    val activity: Activity,
    val passbookList: ArrayList<PassbookModel>,
    val callback: Any? = null
) : RecyclerView.Adapter<PassbookAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RawPassbookNewBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = passbookList[position]
        // The match ignores case, so "Debit" and "DEBIT" give "-"; any other type, including an
        // unknown one, gives "+".
        val sign = if (data.type.equals("debit", true)) "-" else "+"
        holder.binding.apply {
            // The sign sits outside the formatted text: a debit of 500 becomes "-" followed by
            // formatRupees("500.0") if amount is a Double, or formatRupees("500") if it is an
            // integer.
            tvAmount.text = sign + AccountBalanceHelper.formatRupees(data.amount.toString())
            tvDescription.text = data.description.orEmpty()
            tvProviderName.text = data.providerName.orEmpty()
            // The balance after the entry carries no sign.
            tvAccountBalance.text = AccountBalanceHelper.formatRupees(data.currentBalance.toString())
            // The UTC createdAt is shown in IST as day/month/year, a bar, then 12-hour time with
            // an AM/PM marker.
            tvDateAndTime.text = data.createdAt.formatUtcToIst("dd/MM/yyyy | hh:mm aa")
        }
    }

    override fun getItemCount() = passbookList.size

    /**
     * The holder is not inner, so it keeps no reference to the adapter.
     */
    class ViewHolder(val binding: RawPassbookNewBinding) : RecyclerView.ViewHolder(binding.root)
}
