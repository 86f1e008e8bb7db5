/*
 * Shows one titled row per pana group, each with its own five-column grid adapter over that
 * group's panas. adapterList is a var so the filter from getFilter can swap in another list, while
 * originalList stays the copy taken at construction.
 */
package com.bratelin.ui.adapter.home.jaskpot.panaGroup

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SpDpTpGroupTitleBinding
import app.filter.AdapterFilter
import app.suggest.adapters.PanaTitleClickCallback
import com.bratelin.model.home.sugGame.SingleDoubleTripleGroupModel
import com.bratelin.model.home.sugGame.SingleDoubleTriplePanaModel
import com.bratelin.ui.adapter.home.jaskpot.SingleDoubleTriplePanaAdapter

/**
 * One titled row per pana digit, each holding a grid of its panas; the filter replaces [adapterList]
 * while [originalList] keeps every group.
 */
class SingleDoubleTriplePanaTitleAdapter(
    private val activity: Activity,
    var adapterList: ArrayList<SingleDoubleTripleGroupModel>,
    val callback: ((SingleDoubleTriplePanaModel, Int, Int) -> Unit)?
) : RecyclerView.Adapter<SingleDoubleTriplePanaTitleAdapter.ViewHolder>(), Filterable {

    /**
     * A new ArrayList over the same group objects: later changes to the list passed in are not
     * seen here, but edits to a group are.
     */
    val originalList = ArrayList(adapterList)

    class ViewHolder(val binding: SpDpTpGroupTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SpDpTpGroupTitleBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = adapterList[position]
        holder.binding.tvPanaDigitTitle.text = group.panaDigit
        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // keeps the previous group's grid.
        holder.binding.rvSpDpTp.layoutManager = GridLayoutManager(activity, 5)
        // The inner adapter gets its own copy of the pana list and a click callback tied to this
        // row's bind-time position.
        holder.binding.rvSpDpTp.adapter =
            SingleDoubleTriplePanaAdapter(activity, ArrayList(group.spDpTpArray), PanaTitleClickCallback(this, position))
    }

    override fun getFilter(): Filter = AdapterFilter(this, 3)
}
