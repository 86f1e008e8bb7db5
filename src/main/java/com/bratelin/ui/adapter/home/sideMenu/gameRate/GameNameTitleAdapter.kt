/*
 * Each section row binds its title and message, then a nested list of its rates that shows only
 * while the model is expanded. Expansion lives on the model: a tap flips isExpanded, asks for that
 * row to be rebound, and then forwards the tap through onTap.
 */
package com.bratelin.ui.adapter.home.sideMenu.gameRate

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GamesRatesSubBinding
import app.binding.GamesRatesTitleBinding
import com.bratelin.model.home.sideMenu.gameRate.GamesRateDataList
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesTitleModel
import com.papa888.R

/**
 * One section per main game (title, message, its games with their rates); tapping the header
 * expands or collapses the section and tells [callBack] the section and its position.
 */
class GameNameTitleAdapter(
    private val activity: Activity,
    private val titleList: ArrayList<GamesRatesTitleModel>,
    private val callBack: Any?
) : RecyclerView.Adapter<GameNameTitleAdapter.ViewHolder>() {

    class ViewHolder(val binding: GamesRatesTitleBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = titleList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(GamesRatesTitleBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = titleList[position]
        val b = holder.binding
        b.tvGameName.text = model.title
        b.tvGameMessage.text = model.message
        b.llSubGame.visibility = if (model.isExpanded) View.VISIBLE else View.GONE
        // The arrow is turned 180 degrees while expanded and 0 while collapsed.
        b.ivExpandAllGame.rotation = if (model.isExpanded) 180f else 0f
        b.rvSubGame.layoutManager = LinearLayoutManager(activity)
        // A new layout manager and RateAdapter are made on every bind; the nested adapter reads
        // the model's own rate list rather than a copy.
        b.rvSubGame.adapter = RateAdapter(model.gamesRateList)
        b.llGameRates.setOnClickListener {
            model.isExpanded = !model.isExpanded
            // Rebinding this row is what applies the new visibility and arrow rotation; changing
            // isExpanded alone does not redraw it.
            notifyItemChanged(holder.bindingAdapterPosition)
            onTap(model, holder.bindingAdapterPosition)
        }
    }

    /**
     * Declared inner so it can use the outer activity to inflate its rows.
     */
    inner class RateAdapter(private val rates: ArrayList<GamesRateDataList>) : RecyclerView.Adapter<RateAdapter.RateHolder>() {
        inner class RateHolder(val binding: GamesRatesSubBinding) : RecyclerView.ViewHolder(binding.rootView)

        override fun getItemCount(): Int = rates.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RateHolder(GamesRatesSubBinding.inflate(LayoutInflater.from(activity), parent, false))

        override fun onBindViewHolder(holder: RateHolder, position: Int) {
            // A null name or price shows as empty text.
            holder.binding.gameType.text = rates[position].name ?: ""
            holder.binding.gamePrice.text = rates[position].price ?: ""
        }
    }

    /** [callBack] gets the tap only when it takes (item, position); a plain listener object ignores it. */
    @Suppress("UNCHECKED_CAST")
    private fun onTap(item: Any, position: Int) {
        (callBack as? Function2<Any?, Any?, Any?>)?.invoke(item, position)
    }
}
