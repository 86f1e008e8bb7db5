/*
 * Shows each FundMenuModel as an icon-and-title row and sends taps through GameItemClickListener,
 * which gets this adapter, the row position, the constant 4 and the model.
 */
package com.bratelin.ui.adapter.home.bottomMenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FundMenuBinding
import com.bratelin.model.home.bottomMenu.FundMenuModel
import listeners.GameItemClickListener
import menu.FundMenuListener

/** Funds tab entries (icon and title); the last row has no divider. */
class FundMenuAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<FundMenuModel>,
    val callback: FundMenuListener,
) : RecyclerView.Adapter<FundMenuAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterList[position]
        with(holder.binding) {
            ivMenuLogo.setImageResource(model.icon)
            tvMenuName.text = model.title
            // The divider hides only at the last position: with 3 items, position 2 hides it and 0
            // and 1 show it. Because this depends on list size, appending an item needs the old
            // last row rebound to get its divider back.
            llBottomLine.visibility = if (position == adapterList.size - 1) View.GONE else View.VISIBLE
            // The position is captured at bind time, so it can be stale if rows move without a
            // rebind.
            llFund.setOnClickListener(GameItemClickListener(this@FundMenuAdapter, position, 4, model))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FundMenuBinding.inflate(LayoutInflater.from(activity), parent, false))

    inner class ViewHolder(val binding: FundMenuBinding) : RecyclerView.ViewHolder(binding.root)
}
