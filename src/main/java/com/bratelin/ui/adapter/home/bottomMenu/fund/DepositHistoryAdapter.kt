/*
 * Shows deposit rows from a list typed Any, casting each element to DepositHistoryList when it is
 * bound. The companion's bindStatus turns a free-text status into an icon, a label and a colour.
 * WithdrawHistoryAdapter calls bindStatus too, so changing its mapping changes both screens.
 */
package com.bratelin.ui.adapter.home.bottomMenu.fund

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DepositHistoryBinding3
import app.binding.LayoutTransactionStatusBinding
import com.bratelin.healper.account.AccountBalanceHelper
import com.bratelin.model.home.bottomMenu.fund.depositHistory.DepositHistoryList
import com.papa888.R
import dateutils.formatUtcToIst

/** One row per deposit: amount, order/transaction id, date and status. */
class DepositHistoryAdapter(
    val activity: Activity,
    val depositList: List<Any>
) : RecyclerView.Adapter<DepositHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DepositHistoryBinding3.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every element must be a DepositHistoryList, or this cast throws ClassCastException
        // during bind.
        val data = depositList[position] as DepositHistoryList
        holder.binding.amountText.text = AccountBalanceHelper.formatRupees(data.amount.toString())
        // txnId wins whenever it is non-null, even when it is empty; only a null txnId falls back
        // to orderId, and both null give empty text.
        holder.binding.transactionIdText.text = data.txnId ?: data.orderId.orEmpty()
        holder.binding.transactionDateText.text = data.createdAt.formatUtcToIst("dd/MM/yyyy | hh:mm aa")
        // The status badge is a nested layout binding, filled by the shared helper below.
        bindStatus(activity, holder.binding.transactionStatus, data.status)
    }

    override fun getItemCount() = depositList.size

    class ViewHolder(val binding: DepositHistoryBinding3) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** Green tick for done payments, red cross for failed ones, warning sign while still open. */
        @JvmStatic
        fun bindStatus(activity: Activity, binding: LayoutTransactionStatusBinding, status: String?) {
            // A null status becomes an empty string, and matching uses the lower-cased value, so
            // "SUCCESS" maps like "success".
            val value = status.orEmpty().lowercase()
            // There are three buckets: "Accepted" gives the tick with the verify colour,
            // "PG-Failed" lowers to "pg-failed" and gives the cross, and "pending" or an empty
            // value falls to the warning.
            val (icon, color) = when (value) {
                "success", "completed", "accepted" -> R.drawable.ic_good_luck to R.color.kyc_status_verify
                "failed", "failure", "declined", "pg-failed" -> R.drawable.ic_dialog_nope to R.color.kyc_status_reject
                else -> R.drawable.ic_alert_type_warning to R.color.kyc_status_pending
            }
            binding.statusLogo.setImageResource(icon)
            // The label is the lower-cased status with only its first character upper-cased:
            // "PG-FAILED" shows as "Pg-failed", and an empty status shows nothing.
            binding.statusText.text = value.replaceFirstChar { it.uppercase() }
            // The colour is a resource id, resolved against the activity through ContextCompat.
            binding.statusText.setTextColor(ContextCompat.getColor(activity, color))
        }
    }
}
