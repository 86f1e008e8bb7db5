package com.bratelin.ui.adapter.home.bottomMenu.myBids.resultHistory

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawGameResultHistoryBinding
import com.bratelin.model.home.bottomMenu.myBids.resultHistory.GameResultDocs

/**
 * One row per market result of the chosen day. The main market shows the full
 * "open-jodi-close" text, starline and jackpot their single digit group.
 */
class GameResultHistoryAdapter(
    private val activity: Activity,
    private val list: ArrayList<Any>,
    private val providerType: String,
    private val callBack: Any?
) : RecyclerView.Adapter<GameResultHistoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: RawGameResultHistoryBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RawGameResultHistoryBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position] as GameResultDocs
        val b = holder.binding
        val mainMarket = providerType == "game" || providerType == "gali"
        b.tvProviderName.text = item.providerName ?: ""
        b.tvWinDigitMainMarket.visibility = if (mainMarket) View.VISIBLE else View.GONE
        b.tvWinDigit.visibility = if (mainMarket) View.GONE else View.VISIBLE
        b.tvWinDigitMainMarket.text = item.result ?: ""
        b.tvWinDigit.text = if (providerType == "jackpot") item.jodi ?: "" else "${item.openPana ?: ""}-${item.jodi?.take(1) ?: ""}"
        b.llLine.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        b.rootView.setOnClickListener { onTap(item, holder.bindingAdapterPosition) }
    }

    /** [callBack] gets the tap only when it takes (item, position); a plain listener object ignores it. */
    @Suppress("UNCHECKED_CAST")
    private fun onTap(item: Any, position: Int) {
        (callBack as? Function2<Any?, Any?, Any?>)?.invoke(item, position)
    }
}
